// Shim: renamed ExoPlayer MediaSourceList.ForwardingEventListener runnable for the DRM events without extra data
// (kind 0 keys loaded, 1 keys restored, 2 keys removed, 3 session released); handed on to the list's listener.
package e1;

import android.util.Pair;

import app.favorites.MediaDispatcher;

public final class q0_2 implements Runnable {
    public final MediaDispatcher dispatcher;
    public final Pair eventParameters;
    public final int kind;

    public q0_2(MediaDispatcher dispatcher, Pair eventParameters, int kind) {
        this.dispatcher = dispatcher;
        this.eventParameters = eventParameters;
        this.kind = kind;
    }

    @Override
    public void run() {
        h1.o_2 listener = (h1.o_2) ((u0_2) dispatcher.owner).h;
        int windowIndex = (Integer) eventParameters.first;
        k1.s_2 mediaPeriodId = (k1.s_2) eventParameters.second;
        switch (kind) {
            case 0:
                listener.p(windowIndex, mediaPeriodId);
                break;
            case 1:
                listener.o(windowIndex, mediaPeriodId);
                break;
            case 2:
                listener.I(windowIndex, mediaPeriodId);
                break;
            default:
                listener.f(windowIndex, mediaPeriodId);
                break;
        }
    }
}
