// Shim: renamed ExoPlayer holder whose player's mediaMetadata is read when the event fires.
package player;

public final class MediaHolder {
    public final e1.b0_2 player;

    public MediaHolder(e1.b0_2 player) {
        this.player = player;
    }
}
