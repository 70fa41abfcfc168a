// Shim: renamed ExoPlayer util.SystemHandlerWrapper (c = post); hands on to the platform Handler it wraps.
package a1;

import android.os.Handler;

public final class y_2 implements i_2 {
    public final Handler handler;

    public y_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean c(Runnable runnable) {
        return handler.post(runnable);
    }
}
