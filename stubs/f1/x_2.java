// Shim: renamed ExoPlayer analytics.DefaultAnalyticsCollector under its R8 names (Q = current event time, R = sendEvent).
package f1;

import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public class x_2 extends PlaybackEventCollector {
    public x_2(Looper looper) {
        super(looper);
    }

    public final AnalyticsListener.EventTime Q() {
        return currentEventTime();
    }

    public final void R(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        sendEvent(eventTime, eventFlag, event);
    }
}
