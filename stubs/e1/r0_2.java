// Shim: renamed ExoPlayer MediaSourceList.ForwardingEventListener runnable for a load error; handed on to the list's listener.
package e1;

import android.util.Pair;

import app.favorites.MediaDispatcher;
import k1.j_2;
import k1.o_2;

import java.io.IOException;

public final class r0_2 implements Runnable {
    public final MediaDispatcher dispatcher;
    public final Pair eventParameters;
    public final j_2 loadEventInfo;
    public final o_2 mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public r0_2(MediaDispatcher dispatcher, Pair eventParameters, j_2 loadEventInfo, o_2 mediaLoadData,
                IOException error, boolean wasCanceled, int kind) {
        this.dispatcher = dispatcher;
        this.eventParameters = eventParameters;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        k1.w_2 listener = (k1.w_2) ((u0_2) dispatcher.owner).h;
        listener.m((Integer) eventParameters.first, (k1.s_2) eventParameters.second, loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
