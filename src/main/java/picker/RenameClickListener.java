package picker;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.databinding.BottomCropRotateBinding;
import app.picker.RenameDialog;

import java.io.File;

import extensions.AppUtils;

import kotlin.jvm.internal.Ref;

/**
 * OK button of the rename-several-items dialog: the entered text is added to every name (before
 * the extension of a file). ignoreClicks blocks a second run while the renames are going on.
 */
public final class RenameClickListener implements View.OnClickListener {
    public final Ref.BooleanRef ignoreClicks;
    public final BottomCropRotateBinding binding;
    public final RenameDialog dialog;
    public final AlertDialog alertDialog;
    public final int kind;

    public RenameClickListener(Ref.BooleanRef ignoreClicks, BottomCropRotateBinding binding, RenameDialog dialog, AlertDialog alertDialog, int kind) {
        this.ignoreClicks = ignoreClicks;
        this.binding = binding;
        this.dialog = dialog;
        this.alertDialog = alertDialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // 1 and any other value: append the text to each name.
            default: {
                if (this.ignoreClicks.element) {
                    return;
                }
                String append = ((TextView) this.binding.renameItemsValue).getText().toString().trim();
                // Nothing entered: the dialog closes and the callback still runs.
                if (append.length() == 0) {
                    this.dialog.callback.invoke();
                    this.alertDialog.dismiss();
                    return;
                }
                this.ignoreClicks.element = true;
                for (String path : this.dialog.paths) {
                    String name = AppUtils.getFilenameFromPath(path);
                    int dot = name.lastIndexOf('.');
                    String newName = new File(path).isDirectory() || dot <= 0
                            ? name + append
                            : name.substring(0, dot) + append + name.substring(dot);
                    this.dialog.renameOne(path, newName);
                }
                this.alertDialog.dismiss();
                this.dialog.callback.invoke();
            }
        }
    }
}
