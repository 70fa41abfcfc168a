/*
 * Finishes creating a folder for a FavoritesDialog once a storage-access request answers with a
 * Boolean. A false answer ends it silently. Kind 0 creates the folder here and shows a red toast
 * naming the folder if that fails; other kinds go straight to onFolderSelected with the dialog and
 * path.
 */
package dialogs;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.BaseActivity;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import app.favorites.FavoritesDialog;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

/**
 * Storage-access result (a Boolean) while a FavoritesDialog creates a folder; the same steps as
 * CreateFolderCallback, ending in FavoritesDialog.onFolderSelected.
 */
public final class FolderTaskCallback extends d8.h_2 implements c8.l_2 {
    public final FavoritesDialog owner;
    public final String path;
    public final AlertDialog dialog;
    public final int kind;

    public FolderTaskCallback(FavoritesDialog owner, String path, AlertDialog dialog, int kind) {
        super(1);
        this.owner = owner;
        this.path = path;
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * This form stands for kind 2, so the folder is not created here.
     */
    public FolderTaskCallback(FavoritesDialog owner, AlertDialog dialog, String path) {
        this(owner, path, dialog, 2);
    }

    @Override
    public final Object b(Object p0) {
        if (!((Boolean) p0).booleanValue()) {
            return Unit.INSTANCE;
        }
        // databaseHolder must be a BaseActivity or this cast throws; it supplies the Context for
        // createFolder and the toast.
        BaseActivity activity = (BaseActivity) owner.databaseHolder;
        if (kind == 0 && !CreateFolderCallback.createFolder(activity, path)) {
            AppUtils.showToast(activity, activity.getString(R.string.could_not_create_folder, AppUtils.getFilenameFromPath(path)), null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_red), false);
            return Unit.INSTANCE;
        }
        owner.onFolderSelected(dialog, path);
        return Unit.INSTANCE;
    }
}
