// Shim: R8 API outline for a WindowInsetsController call (API 30+): clears the light-status-bar appearance.
package insets;

import android.view.WindowInsetsController;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void applyTo(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
