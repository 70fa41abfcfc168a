// Shim: renamed ExoPlayer ExoPlayerImpl internals the merged code reads (q = analytics collector, L = video output,
// l = player listeners with sendEvent named l, mediaMetadata); the listener set is the real ListenerSet.
package e1;

import android.os.Looper;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

public final class b0_2 {
    /** The player's listener set; l = sendEvent. */
    public static final class Listeners {
        public final ListenerSet<Player.Listener> set;

        public Listeners(ListenerSet<Player.Listener> set) {
            this.set = set;
        }

        public void l(int eventFlag, ListenerSet.Event<Player.Listener> event) {
            set.sendEvent(eventFlag, event);
        }
    }

    public final f1.PlaybackEventCollector q;
    public final Listeners l;
    public Object L;
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;

    public b0_2(Looper looper, f1.PlaybackEventCollector analyticsCollector) {
        this.q = analyticsCollector;
        this.l = new Listeners(new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> { }));
    }
}
