package app.callbacks;

import java.util.ArrayList;

import best.gallery.albums.professional.activities.SearchActivity;
import extensions.AppUtils;
import models.FolderItem;
import kotlin.Unit;

/**
 * Background part of a delete on the search screen (kind 7): the media rows of the deleted files
 * are removed.
 */
public final class ActivityTask extends d8.h_2 implements c8.a_2 {
    public final SearchActivity activity;
    public final int kind;
    public final ArrayList files;

    public ActivityTask(SearchActivity activity, int kind, ArrayList files) {
        super(0);
        this.activity = activity;
        this.kind = kind;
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
