package screens;

import best.gallery.albums.professional.activities.ExcludedFoldersActivity;
import extensions.AppUtils;

/** Folder picked in the excluded-folders screen: it is added to the excluded set and the list reloads. */
public final class ExcludedFolderCallback extends d8.h_2 implements c8.l_2 {
    public final int kind;
    public final ExcludedFoldersActivity activity;

    public ExcludedFolderCallback(int kind, ExcludedFoldersActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b(Object path) {
        AppUtils.getConfig(activity).addExcludedPath((String) path);
        activity.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
