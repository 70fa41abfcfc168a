// Shim: renamed androidx.appcompat.content.res.AppCompatResources.getColorStateList; hands on to the real class.
package content;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorHelper {
    private ColorHelper() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
