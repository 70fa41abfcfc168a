// Shim: R8 class-initialisation marker read by the merged ExoPlayer code; the value is never used.
package e1;

public final class z0_2 {
    public static int k;

    private z0_2() {
    }
}
