package app.picker;

import androidx.appcompat.app.AlertDialog;

/**
 * Keeps the AlertDialog a dialog builder created, so it can be dismissed later.
 */
public final class DialogHolder {
    public AlertDialog dialog;

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
