package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.favorites.MediaDispatcher;

/**
 * Buttons of the "delete folder" confirmation built by MediaDispatcher (kind 23): 0 closes the
 * dialog and runs the confirmed action (held in payload), 1 only closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final MediaDispatcher dialog;
    public final int kind;

    public ConfirmClickListener(MediaDispatcher dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Dialog shown = (Dialog) dialog.owner;
        if (shown != null) {
            shown.dismiss();
        }
        if (kind == 0) {
            ((kotlin.jvm.functions.Function0) dialog.payload).invoke();
        }
    }
}
