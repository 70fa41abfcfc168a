package adapters;

import java.util.ArrayList;

import dao.MediumDao;
import extensions.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import models.DirectoryItem;
import models.Medium;
import sort.BackgroundExecutor;
import views.ViewUtils;

/**
 * Removes one of the two virtual albums. Kind 3 (on a background thread) clears every favourite
 * and drops the "favorites" album; kind 4 (after the confirmation) empties the recycle bin, and
 * kind 5 (on a background thread, the bin folder already emptied) drops its rows and its album.
 */
public final class PrefsAction extends Lambda implements Function0 {
    public final DirectoryAdapter adapter;
    public final int kind;

    public PrefsAction(DirectoryAdapter directoryAdapter, int kind) {
        super(0);
        this.adapter = directoryAdapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DirectoryAdapter adapter = this.adapter;
        switch (kind) {
            case 3: {
                MediumDao mediaDao = AppUtils.getMediaDao(adapter.activity);
                for (Medium medium : mediaDao.getAll()) {
                    if (medium.isFavorite()) {
                        mediaDao.clearFavorite(medium.path);
                    }
                }
                removeDirectory("favorites");
                break;
            }
            case 4:
                BackgroundExecutor.execute(new PrefsAction(adapter, 6));
                break;
            case 6:
                ViewUtils.emptyRecycleBin(adapter.activity);
                AppUtils.getMediaDao(adapter.activity).clearRecycleBin();
                removeDirectory("recycle_bin");
                break;
            default:
                AppUtils.getMediaDao(adapter.activity).clearRecycleBin();
                removeDirectory("recycle_bin");
                break;
        }
        return Unit.INSTANCE;
    }

    /** Drops the album row of the path and shows the albums without it (background thread). */
    private void removeDirectory(String path) {
        DirectoryAdapter adapter = this.adapter;
        AppUtils.getDirectoryDao(adapter.activity).deleteByPath(path);
        ArrayList remaining = new ArrayList();
        for (Object item : adapter.items) {
            if (!path.equals(((DirectoryItem) item).path)) {
                remaining.add(item);
            }
        }
        adapter.activity.runOnUiThread(() -> adapter.updateDirs(remaining));
    }
}
