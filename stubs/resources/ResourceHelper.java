// Shim: renamed androidx.core.content.ContextCompat.getDrawable (+ the ResourcesCompat lock object the callers read); hands on to the real class.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResourceHelper {
    public static final Object lock = new Object();

    private ResourceHelper() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
