package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Dismisses the given dialog (the cancel button of a dialog); the kind is not used otherwise. */
public final class DismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DismissListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
