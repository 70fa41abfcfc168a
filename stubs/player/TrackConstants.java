// Shim: R8 class-initialisation marker read by the merged ExoPlayer listener code; the value is never used.
package player;

public final class TrackConstants {
    public static int CLASS_INIT;

    private TrackConstants() {
    }
}
