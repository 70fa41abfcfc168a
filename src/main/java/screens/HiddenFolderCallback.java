package screens;

import app.callbacks.ActionTask;
import best.gallery.albums.professional.activities.HiddenFoldersActivity;
import extensions.AppUtils;
import sort.BackgroundExecutor;

/**
 * Folder picked in the hidden-folders screen: remembers it as last_filepicker_path and hides it
 * (ActionTask kind 2 creates the .nomedia file and refreshes the list).
 */
public final class HiddenFolderCallback extends d8.h_2 implements c8.l_2 {
    public final HiddenFoldersActivity activity;
    public final int kind;

    public HiddenFolderCallback(HiddenFoldersActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object b(Object path) {
        AppUtils.getConfig(activity).prefs.edit().putString("last_filepicker_path", (String) path).apply();
        BackgroundExecutor.execute(new ActionTask(activity, 2, path));
        return kotlin.Unit.INSTANCE;
    }
}
