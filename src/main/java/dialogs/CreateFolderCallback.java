package dialogs;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import app.files.FileOps;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

/**
 * Storage-access result (a Boolean) while creating a folder in a CreateFolderDialog. Code 0 follows
 * a folder-tree grant: the folder is created now. Code 1 (document access) and the three-argument
 * form (storage access) follow a request that creates the folder itself. On success the dialog
 * reports the new folder; a refused request does nothing.
 */
public final class CreateFolderCallback extends d8.h_2 implements c8.l_2 {
    public final CreateFolderDialog owner;
    public final String path;
    public final AlertDialog dialog;
    public final int kind;

    public CreateFolderCallback(CreateFolderDialog owner, String path, AlertDialog dialog, int kind) {
        super(1);
        this.owner = owner;
        this.path = path;
        this.dialog = dialog;
        this.kind = kind;
    }

    public CreateFolderCallback(CreateFolderDialog owner, AlertDialog dialog, String path) {
        this(owner, path, dialog, 2);
    }

    @Override
    public final Object b(Object p0) {
        if (!((Boolean) p0).booleanValue()) {
            return Unit.INSTANCE;
        }
        if (kind == 0 && !createFolder(owner.activity, path)) {
            AppUtils.showToast(owner.activity, owner.activity.getString(R.string.could_not_create_folder, AppUtils.getFilenameFromPath(path)), null, ContextCompat.getDrawable(owner.activity, R.drawable.bg_toast_red), false);
            return Unit.INSTANCE;
        }
        owner.onFolderCreated(dialog, path);
        return Unit.INSTANCE;
    }

    static boolean createFolder(android.content.Context context, String path) {
        return FileOps.tryCreateFolder(context, path) || new File(path).mkdirs() || new File(path).isDirectory();
    }
}
