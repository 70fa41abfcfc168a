package listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import app.databinding.ListItemBinding;
import app.favorites.FavoritesDialog;
import best.gallery.albums.professional.R;
import kotlin.jvm.functions.Function1;

/**
 * Buttons of the delete-with-remember dialog (FavoritesDialog(activity, question, onConfirm)):
 * kind 0 (confirm_button) confirms and hands the "remember" checkbox state to onConfirm, kind 1 (cancel_button) cancels.
 */
public final class ButtonListener implements View.OnClickListener {
    public final FavoritesDialog dialog;
    public final int kind;

    public ButtonListener(FavoritesDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = (AlertDialog) dialog.callbackHolder;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (kind == 0) {
            CheckBox remember = (CheckBox) ((ListItemBinding) dialog.pathCallback).root.findViewById(R.id.delete_remember_checkbox);
            ((Function1) dialog.favoritesDao).invoke(remember != null && remember.isChecked());
        }
    }
}
