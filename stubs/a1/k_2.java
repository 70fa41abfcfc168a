// Shim: renamed ExoPlayer MediaSourceList.ForwardingEventListener runnable (kind 1 = onDrmSessionAcquired with a state),
// posted on the event handler and handed on to the list's event listener.
package a1;

import android.util.Pair;

import app.favorites.MediaDispatcher;

public final class k_2 implements Runnable {
    public final MediaDispatcher dispatcher;
    public final Pair eventParameters;
    public final int value;
    public final int kind;

    public k_2(MediaDispatcher dispatcher, Pair eventParameters, int value, int kind) {
        this.dispatcher = dispatcher;
        this.eventParameters = eventParameters;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        h1.o_2 listener = (h1.o_2) ((e1.u0_2) dispatcher.owner).h;
        listener.D((Integer) eventParameters.first, (k1.s_2) eventParameters.second, value);
    }
}
