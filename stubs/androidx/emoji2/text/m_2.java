// Shim: R8-merged ExoPlayer MediaSourceList.ForwardingEventListener runnable (kind 2 = format changed with media load
// data, 3 = DRM session manager error); handed on to the list's listener.
package androidx.emoji2.text;

import android.util.Pair;

import app.favorites.MediaDispatcher;

public final class m_2 implements Runnable {
    public final MediaDispatcher dispatcher;
    public final Pair eventParameters;
    public final Object value;
    public final int kind;

    public m_2(MediaDispatcher dispatcher, Pair eventParameters, Object value, int kind) {
        this.dispatcher = dispatcher;
        this.eventParameters = eventParameters;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = ((e1.u0_2) dispatcher.owner).h;
        int windowIndex = (Integer) eventParameters.first;
        k1.s_2 mediaPeriodId = (k1.s_2) eventParameters.second;
        if (kind == 2) {
            ((k1.w_2) listener).y(windowIndex, mediaPeriodId, (k1.o_2) value);
        } else {
            ((h1.o_2) listener).s(windowIndex, mediaPeriodId, (Exception) value);
        }
    }
}
