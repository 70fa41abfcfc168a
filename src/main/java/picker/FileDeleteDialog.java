package picker;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.BaseActivity;
import app.callbacks.MultiActionCallback;
import best.gallery.albums.professional.R;
import extensions.AppUtils;

/**
 * Asks before deleting path; on OK the file (a folder only with allowDeleteFolder) is deleted by
 * MultiActionCallback 21, whose result reaches callback.
 */
public final class FileDeleteDialog {
    public final BaseActivity activity;
    public final boolean allowDeleteFolder;

    public FileDeleteDialog(BaseActivity activity, String path, boolean allowDeleteFolder, c8.l_2 callback) {
        this.activity = activity;
        this.allowDeleteFolder = allowDeleteFolder;
        String message = String.format(activity.getString(R.string.deletion_confirmation), AppUtils.getFilenameFromPath(path));
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.delete, (d, which) -> new MultiActionCallback(this, (Comparable) path, callback, 21).b(Boolean.TRUE))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
