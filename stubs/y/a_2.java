// Shim: obfuscated name of androidx.core.graphics.ColorUtils (d = compositeColors); hands on to the real class.
package y;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    public static int d(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
