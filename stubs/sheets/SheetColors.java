// Stand-in: renamed material scrim colour holder (not public in the real library); only baseColor, read by the
// renamed library animator listener (AnimationHandler kind 1) before it throws.
package sheets;

public final class SheetColors {
    public static int baseColor;

    private SheetColors() {
    }
}
