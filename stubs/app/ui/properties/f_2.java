// Shim: renamed ExoPlayer VideoRendererEventListener.EventDispatcher (a = handler, b = listener).
package app.ui.properties;

import android.os.Handler;

public final class f_2 {
    public final Handler a;
    public final t_2 b;

    public f_2(Handler handler, t_2 listener) {
        this.a = handler;
        this.b = listener;
    }
}
