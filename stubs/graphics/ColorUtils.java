// Shim: renamed androidx.core.graphics.ColorUtils (compositeColors); hands on to the real class.
package graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
