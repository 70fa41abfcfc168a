// Shim: renamed androidx.core.os.BuildCompat extension-version helper (a = its instance, a(int) = the real
// android.os.ext.SdkExtensions.getExtensionVersion, API 30+).
package app.compat;

import android.os.ext.SdkExtensions;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public int a(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
