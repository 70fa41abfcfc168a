// Shim: renamed androidx.core.app.ActivityCompat.requestPermissions; hands on to the real class.
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
