// Shim: renamed androidx.core.content.ContextCompat.checkSelfPermission (check); hands on to the real class.
package grants;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionCheck {
    private PermissionCheck() {
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
