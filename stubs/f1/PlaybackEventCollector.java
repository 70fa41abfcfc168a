// Shim: renamed ExoPlayer analytics.DefaultAnalyticsCollector (currentEventTime, sendEvent, listeners); the listener set
// is the real ListenerSet and event times are the real AnalyticsListener.EventTime built from the player.
package f1;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

public class PlaybackEventCollector {
    public final ListenerSet<AnalyticsListener> listeners;
    public Player player;

    public PlaybackEventCollector(Looper looper) {
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> { });
    }

    /** Event time for the player's current item and position; an empty timeline while no player is set. */
    public final AnalyticsListener.EventTime currentEventTime() {
        long now = SystemClock.elapsedRealtime();
        if (player == null) {
            return new AnalyticsListener.EventTime(now, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
        }
        Timeline timeline = player.getCurrentTimeline();
        int windowIndex = player.getCurrentMediaItemIndex();
        long position = player.getCurrentPosition();
        return new AnalyticsListener.EventTime(now, timeline, windowIndex, null, position, timeline, windowIndex, null,
                position, player.getTotalBufferedDuration());
    }

    public final void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
