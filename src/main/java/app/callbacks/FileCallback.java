package app.callbacks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.TopActivity2;
import best.gallery.albums.professional.models.ThumbnailItem;
import extensions.AppUtils;
import models.FolderItem;
import sort.BackgroundExecutor;
import views.ViewUtils;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

/**
 * Result (a Boolean) of removing the selected files in TopActivity2, as MediaActionCallback does for
 * MediaActivity. Kind 1 follows the move into the recycle bin: on success the files are deleted
 * with a kind-0 callback. Kind 0 follows the delete: the files leave the shown list and their media
 * rows are removed in the background. A failure shows a red toast.
 */
public final class FileCallback extends d8.h_2 implements c8.l_2 {
    public final TopActivity2 activity;
    public final List files;
    public final int kind;

    public FileCallback(TopActivity2 activity, List files, int kind) {
        super(1);
        this.activity = activity;
        this.files = files;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        boolean success = ((Boolean) p0).booleanValue();
        if (!success) {
            AppUtils.showToast(activity, activity.getString(R.string.unknown_error_occurred), null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_red), false);
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                ViewUtils.deleteFileItems(activity, files, new FileCallback(activity, files, 0));
                break;
            default: {
                HashSet<String> paths = new HashSet<>();
                for (Object file : files) {
                    paths.add(((FolderItem) file).path);
                }
                ArrayList<ThumbnailItem> remaining = new ArrayList<>();
                for (ThumbnailItem item : TopActivity2.thumbnailItems) {
                    if (!(item instanceof models.Medium) || !paths.contains(((models.Medium) item).path)) {
                        remaining.add(item);
                    }
                }
                TopActivity2.thumbnailItems = remaining;
                TopActivity2 host = activity;
                BackgroundExecutor.execute(() -> {
                    for (String path : paths) {
                        AppUtils.deleteDbPath(host, path);
                    }
                    return Unit.INSTANCE;
                });
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
