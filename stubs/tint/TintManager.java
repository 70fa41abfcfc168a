// Shim: renamed androidx.appcompat.widget.ResourceManagerInternal (DEFAULT_TINT_MODE, createColorFilter = getPorterDuffColorFilter); hands on to the real class.
package tint;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class TintManager {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private TintManager() {
    }

    public static PorterDuffColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}
