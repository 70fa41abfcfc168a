// Shim: renamed ExoPlayer VideoRendererEventListener.EventDispatcher runnable (kind 0 = onVideoDisabled); hands the real
// counters on to the dispatcher's listener.
package g1;

import app.favorites.MediaDispatcher;

public final class i_2 implements Runnable {
    public final MediaDispatcher dispatcher;
    public final e1.f_2 counters;
    public final int kind;

    public i_2(MediaDispatcher dispatcher, e1.f_2 counters, int kind) {
        this.dispatcher = dispatcher;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((e1.y_2) dispatcher.owner).onVideoDisabled(counters.counters);
    }
}
