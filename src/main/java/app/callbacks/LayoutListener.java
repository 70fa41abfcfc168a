package app.callbacks;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

import adapters.DirectoryAdapter;
import adapters.MediaAdapter;
import extensions.AppUtils;
import models.DirectoryItem;
import models.FolderItem;
import models.Medium;
import views.ViewUtils;
import kotlin.Unit;

/**
 * Background work picked by kind; first, second and third are cast by kind:
 * 3 (list, TopActivity, last used folder): the rows of the deleted folders leave the directory
 *   table.
 * 4 (DirectoryAdapter, renamed DirectoryItem, old path): the folder's row moves to its new path.
 * 5 (MediaAdapter, old path, new path): the media rows of a renamed file move to the new path,
 *   then the screen reloads and selection mode ends.
 * 14 (paths, activity, authority): the files are shared together.
 * 16 (fresh media, context, cached media): cached media no longer found leave the media table and
 *   the fresh ones are stored.
 */
public final class LayoutListener extends d8.h_2 implements c8.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LayoutListener(Object first, Object second, Object third, int kind) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 3: {
                Context context = (Context) second;
                for (Object item : (ArrayList) first) {
                    AppUtils.deleteFolder(context, item instanceof FolderItem ? ((FolderItem) item).path : String.valueOf(item));
                }
                break;
            }
            case 4: {
                DirectoryAdapter adapter = (DirectoryAdapter) first;
                DirectoryItem directory = (DirectoryItem) second;
                AppUtils.getDirectoryDao(adapter.activity).deleteDirPath((String) third);
                AppUtils.getDirectoryDao(adapter.activity).insert(directory);
                break;
            }
            case 5: {
                MediaAdapter adapter = (MediaAdapter) first;
                AppUtils.updateRenamedPath(adapter.activity, (String) second, (String) third);
                adapter.activity.runOnUiThread(() -> {
                    if (adapter.listener != null) {
                        adapter.listener.onCancel();
                    }
                    adapter.finishActMode();
                });
                break;
            }
            case 14: {
                Activity activity = (Activity) second;
                ArrayList paths = (ArrayList) first;
                activity.runOnUiThread(() -> ViewUtils.sharePaths(activity, paths));
                break;
            }
            default: {
                ArrayList fresh = (ArrayList) first;
                Context context = (Context) second;
                ArrayList cached = (ArrayList) third;
                HashSet<String> freshPaths = new HashSet<>();
                ArrayList<Medium> freshMedia = new ArrayList<>();
                for (Object item : fresh) {
                    if (item instanceof Medium) {
                        freshPaths.add(((Medium) item).path);
                        freshMedia.add((Medium) item);
                    }
                }
                try {
                    for (Object item : cached) {
                        if (item instanceof Medium && !freshPaths.contains(((Medium) item).path)) {
                            AppUtils.deleteDbPath(context, ((Medium) item).path);
                        }
                    }
                    AppUtils.getMediaDao(context).insertAll(freshMedia);
                } catch (Exception ignored) {
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
