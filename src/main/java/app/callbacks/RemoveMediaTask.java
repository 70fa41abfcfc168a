package app.callbacks;

import java.util.ArrayList;

import best.gallery.albums.professional.activities.MediaActivity;
import extensions.AppUtils;
import models.FolderItem;
import kotlin.Unit;

/**
 * Background part of a delete in MediaActivity: the media rows of the deleted files are removed.
 */
public final class RemoveMediaTask extends d8.h_2 implements c8.a_2 {
    public final MediaActivity activity;
    public final ArrayList files;

    public RemoveMediaTask(MediaActivity activity, ArrayList files) {
        super(0);
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final Object c() {
        for (Object file : files) {
            AppUtils.deleteDbPath(activity, file instanceof FolderItem ? ((FolderItem) file).path : String.valueOf(file));
        }
        return Unit.INSTANCE;
    }
}
