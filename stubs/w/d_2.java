// Shim: obfuscated name of androidx.core.content.ContextCompat (a = getColor); hands on to the real class.
package w;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
