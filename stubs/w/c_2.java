// Shim: obfuscated name of androidx.core.content.ContextCompat (b = getDrawable); hands on to the real class.
package w;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
