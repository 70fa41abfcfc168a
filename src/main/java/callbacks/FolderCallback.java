package callbacks;

import adapters.DirectoryAdapter;
import best.gallery.albums.professional.activities.RopIncludedFoldersActivity;
import dialogs.PropertiesDialog;
import extensions.AppUtils;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1: a folder picked in the included-folders screen is added to the included set, kept as
 * last_filepicker_path, and the follow-up (list reload) runs. Kind 11: once the folder may be
 * shown (true), its properties open.
 */
public final class FolderCallback extends d8.h_2 implements c8.l_2 {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public FolderCallback(Object owner, int kind, Object extra) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final Object b(Object value) {
        if (kind == 11) {
            if (((Boolean) value).booleanValue()) {
                DirectoryAdapter adapter = (DirectoryAdapter) owner;
                new PropertiesDialog(adapter.activity, (String) extra, adapter.config.showHidden);
            }
        } else {
            RopIncludedFoldersActivity activity = (RopIncludedFoldersActivity) owner;
            String path = (String) value;
            AppUtils.getConfig(activity).addIncludedFolder(path);
            AppUtils.getConfig(activity).prefs.edit().putString("last_filepicker_path", path).apply();
            ((Function0) extra).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
