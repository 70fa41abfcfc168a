package theme;

import android.content.Context;
import android.content.res.TypedArray;
import best.gallery.albums.professional.R;

/**
 * Colours of the current app theme.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The theme's primary text colour. */
    public static int getTextColor(Context context) {
        return themeColor(context, android.R.attr.textColorPrimary, 0xFF212121);
    }

    /** The theme's window background colour, the app's default background when unset. */
    public static int getBackgroundColor(Context context) {
        return themeColor(context, android.R.attr.colorBackground, context.getColor(R.color.default_background_color));
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
