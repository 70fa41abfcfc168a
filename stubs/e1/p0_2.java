// Shim: renamed ExoPlayer MediaSourceList.ForwardingEventListener runnable for load events (kind 0 started,
// 1 completed, 2 canceled); handed on to the list's listener.
package e1;

import android.util.Pair;

import app.favorites.MediaDispatcher;
import k1.j_2;
import k1.o_2;

public final class p0_2 implements Runnable {
    public final MediaDispatcher dispatcher;
    public final Pair eventParameters;
    public final j_2 loadEventInfo;
    public final o_2 mediaLoadData;
    public final int kind;

    public p0_2(MediaDispatcher dispatcher, Pair eventParameters, j_2 loadEventInfo, o_2 mediaLoadData, int kind) {
        this.dispatcher = dispatcher;
        this.eventParameters = eventParameters;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        k1.w_2 listener = (k1.w_2) ((u0_2) dispatcher.owner).h;
        int windowIndex = (Integer) eventParameters.first;
        k1.s_2 mediaPeriodId = (k1.s_2) eventParameters.second;
        switch (kind) {
            case 0:
                listener.K(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
                break;
            case 1:
                listener.e(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
                break;
            default:
                listener.z(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
                break;
        }
    }
}
