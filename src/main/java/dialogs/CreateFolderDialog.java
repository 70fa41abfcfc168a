package dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.BaseActivity;
import app.callbacks.ClickHandler2;
import best.gallery.albums.professional.R;
import bindings.CreateFolderBinding;
import views.ViewUtils;

/**
 * "Create new folder" dialog inside path. The OK button (ClickHandler2 3) checks the typed name and
 * creates the folder, asking for storage access when needed; onFolderCreated then hands the new
 * path to callback. isDirectory picks the "name taken" message (null counts as a folder).
 */
public final class CreateFolderDialog {
    public final BaseActivity activity;
    public final String path;
    public final Boolean isDirectory;
    public final kotlin.jvm.functions.Function1 callback;

    public CreateFolderDialog(BaseActivity activity, String path, Boolean isDirectory, kotlin.jvm.functions.Function1 callback) {
        this.activity = activity;
        this.path = path;
        this.isDirectory = isDirectory;
        this.callback = callback;
        CreateFolderBinding view = CreateFolderBinding.inflate(activity.getLayoutInflater());
        view.folderPath.setText(path + "/");
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.create_new_folder)
                .setView(view.getRoot())
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            ViewUtils.showKeyboard(dialog, view.folderName);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickHandler2(view, this, dialog, 3));
        });
        dialog.show();
    }

    /** The folder exists now: its path (without a trailing "/") goes to callback and the dialog closes. */
    public final void onFolderCreated(AlertDialog dialog, String newPath) {
        String trimmed = newPath;
        while (trimmed.length() > 1 && trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        callback.invoke(trimmed);
        dialog.dismiss();
    }
}
