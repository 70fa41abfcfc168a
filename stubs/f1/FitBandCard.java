// Shim: renamed ExoPlayer analytics event lambda (kind 2 = onPlayerReleased); hands on to the real AnalyticsListener.
package f1;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FitBandCard implements ListenerSet.Event<AnalyticsListener> {
    public final AnalyticsListener.EventTime eventTime;
    public final int kind;

    public FitBandCard(AnalyticsListener.EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onPlayerReleased(eventTime);
    }
}
