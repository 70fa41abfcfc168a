package app.callbacks;

import best.gallery.albums.professional.activities.MediaActivity;
import extensions.AppUtils;
import kotlin.Unit;

/**
 * Background work of MediaActivity. Kind 1 (the folder became empty after a delete) removes the
 * folder's row from the directory table.
 */
public final class MediaActivityTask extends d8.h_2 implements c8.a_2 {
    public final MediaActivity activity;
    public final int kind;

    public MediaActivityTask(MediaActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        String folder = activity.directory.isEmpty() ? activity.currentPath : activity.directory;
        if (!folder.isEmpty()) {
            AppUtils.deleteFolder(activity, folder);
        }
        return Unit.INSTANCE;
    }
}
