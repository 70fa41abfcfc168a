// Shim: renamed ExoPlayer ExoPlayerImpl.ComponentListener (a = the player); a real VideoRendererEventListener.
package e1;

import app.ui.properties.t_2;

public final class y_2 implements t_2 {
    public final b0_2 a;

    public y_2(b0_2 player) {
        this.a = player;
    }
}
