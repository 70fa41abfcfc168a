// Shim: renamed ExoPlayer Player.Listener event lambda (kind 9 = onRenderedFirstFrame); hands on to the real Player.Listener.
package x0;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class j1_2 implements ListenerSet.Event<Player.Listener> {
    public final int kind;

    public j1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onRenderedFirstFrame();
    }
}
