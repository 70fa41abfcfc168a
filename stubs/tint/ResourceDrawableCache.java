// Shim: renamed androidx.appcompat.widget.ResourceManagerInternal (getDrawable); hands on to the real singleton.
package tint;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public class ResourceDrawableCache {
    public Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
