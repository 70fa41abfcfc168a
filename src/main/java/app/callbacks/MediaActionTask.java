/*
 * A background job with four unrelated variants, chosen by the constructor that built it. Each
 * constructor stores its arguments in the same generic fields under different roles, and run casts
 * them back. Variant 0 reports a finished copy or move to the activity's listener. Variant 1
 * stores a new directory and its media, variant 2 applies a folder rename to an adapter item, and
 * variant 3 purges cached media whose files are gone. Each branch first checks that its captured
 * values are non-null.
 */
package app.callbacks;

import android.content.Context;

import best.gallery.albums.professional.activities.TopActivity;

import adapters.DirectoryAdapter;
import sort.BackgroundExecutor;
import dao.MediumDao;
import extensions.AppUtils;
import app.files.FileOps;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import models.DirectoryItem;
import models.Medium;
import strings.PathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MediaActionTask implements Runnable {
    /**
     * Only the constructors set this, to 0, 1, 2 or 3; run sends 3 to the purge branch as its
     * default.
     */
    public final int taskType;
    /**
     * owner, extra, path and items mean different things for each constructor; each run branch
     * casts them back to the types its constructor stored, so the two must stay in step.
     */
    public final Object owner;
    public final Object extra;
    public final String path;
    public final Object items;

    public MediaActionTask(ArrayList updatedPaths, BaseActivity activity, IntRef fileCountToCopy, String destination) {
        taskType = 0;
        this.items = updatedPaths;
        this.owner = activity;
        this.extra = fileCountToCopy;
        this.path = destination;
    }

    public MediaActionTask(TopActivity activity, DirectoryItem newDir, String folder, ArrayList newMedia) {
        taskType = 1;
        this.owner = activity;
        this.extra = newDir;
        this.path = folder;
        this.items = newMedia;
    }

    public MediaActionTask(DirectoryItem firstDir, DirectoryAdapter adapter, String it, String sourcePath) {
        taskType = 2;
        this.items = firstDir;
        this.owner = adapter;
        this.path = it;
        this.extra = sourcePath;
    }

    public MediaActionTask(ObjectRef media, ArrayList mediaToDelete, Context context, String OTGPath) {
        taskType = 3;
        this.owner = media;
        this.items = mediaToDelete;
        this.extra = context;
        this.path = OTGPath;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        boolean yes = true;
        String path = this.path;
        Object extra = this.extra;
        Object items = this.items;
        Object owner = this.owner;
        switch (taskType) {
            case 0: {
                ArrayList updatedPaths = (ArrayList) items;
                BaseActivity activity = (BaseActivity) owner;
                IntRef count = (IntRef) extra;
                Intrinsics.checkNotNullParameter(updatedPaths, "$updatedPaths");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(count, "$fileCountToCopy");
                Intrinsics.checkNotNullParameter(path, "$destination");
                // When nothing was updated, the second flag is true only if no files were
                // requested: a count of 0 gives true, and 4 gives false.
                if (updatedPaths.isEmpty()) {
                    CopyMoveListener callback = activity.copyMoveListener;
                    boolean displayMsg = false;
                    if (count.element != 0) {
                        yes = displayMsg;
                    }
                    callback.copySucceeded(false, yes, path, false);
                } else {
                    CopyMoveListener callback = activity.copyMoveListener;
                    // dismissed is true when at least as many paths came back as files were
                    // requested. For example, 3 requested with 3 updated gives true, and 5
                    // requested with 3 updated gives false. showSubtitle is true only for a single
                    // updated path.
                    boolean dismissed = count.element <= updatedPaths.size();
                    boolean showSubtitle = false;
                    if (updatedPaths.size() == 1) {
                        showSubtitle = yes;
                    }
                    callback.copySucceeded(false, dismissed, path, showSubtitle);
                }
                return;
            }
            case 1: {
                TopActivity activity = (TopActivity) owner;
                DirectoryItem newDir = (DirectoryItem) extra;
                ArrayList newMedia = (ArrayList) items;
                int defaultFlag = TopActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(newDir, "$newDir");
                Intrinsics.checkNotNullParameter(path, "$folder");
                Intrinsics.checkNotNullParameter(newMedia, "$newMedia");
                // Failures from either insert are swallowed, so a failed directory insert also
                // skips the media insert, and the caller gets no signal.
                try {
                    AppUtils.getDirectoryDao(activity).insert(newDir);
                    // Media rows are stored only for real folders; recycle_bin and favorites get
                    // their directory row but no media.
                    if (!Intrinsics.areEqual(path, "recycle_bin") && !Intrinsics.areEqual(path, "favorites")) {
                        AppUtils.getMediaDao(activity).insertAll(newMedia);
                    }
                } catch (Exception unused) {
                }
                return;
            }
            case 2: {
                DirectoryItem firstDir = (DirectoryItem) items;
                DirectoryAdapter adapter = (DirectoryAdapter) owner;
                String sourcePath = (String) extra;
                Intrinsics.checkNotNullParameter(firstDir, "$firstDir");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(path, "$it");
                Intrinsics.checkNotNullParameter(sourcePath, "$sourcePath");
                // The item takes the new path and name. Its thumbnail keeps the file name part but
                // moves under the new folder: if getFilenameFromPath gives img.jpg, new path
                // /a/New yields /a/New/img.jpg.
                firstDir.path = path;
                firstDir.name = AppUtils.getFilenameFromPath(path);
                String absolutePath = new File(path, AppUtils.getFilenameFromPath(firstDir.tmb)).getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "File(it, tmb.getFilenameFromPath()).absolutePath");
                firstDir.tmb = absolutePath;
                // The in-memory list is redrawn first; LayoutListener variant 4, given the old
                // sourcePath, is then queued on BackgroundExecutor.
                adapter.updateDirs(adapter.dirs);
                BackgroundExecutor.execute(new LayoutListener(adapter, firstDir, sourcePath, 4));
                return;
            }
            default: {
                ObjectRef media = (ObjectRef) owner;
                ArrayList mediaToDelete = (ArrayList) items;
                Context context = (Context) extra;
                Intrinsics.checkNotNullParameter(media, "$media");
                Intrinsics.checkNotNullParameter(mediaToDelete, "$mediaToDelete");
                Intrinsics.checkNotNullParameter(context, "$this_getCachedMedia");
                Intrinsics.checkNotNullParameter(path, "$OTGPath");
                // The first pass keeps only media whose path no longer exists, as checked by
                // FileOps.getDoesFilePathExist with the OTG path.
                Iterable all = (Iterable) media.element;
                ArrayList filtered = new ArrayList();
                for (Object element : all) {
                    Object item;
                    Object copy = item = element;
                    Medium medium = (Medium) item;
                    if (!FileOps.getDoesFilePathExist(context, medium.path, path)) {
                        filtered.add(copy);
                    }
                }
                Iterator iterator = filtered.iterator();
                while (iterator.hasNext()) {
                    Medium medium = (Medium) iterator.next();
                    String str = medium.path;
                    // Missing entries under the recycle bin path are deleted by path at once. All
                    // others are appended to the caller's mediaToDelete list, so the caller sees
                    // them too; entries the list already held are deleted as well.
                    if (PathUtils.startsWith(str, FileOps.getRecycleBinPath(context), false)) {
                        AppUtils.deleteDbPath(context, medium.path);
                    } else {
                        mediaToDelete.add(medium);
                    }
                }
                // Deletes every entry of mediaToDelete in one call, then clears the favorite path
                // of each one flagged as favorite. Any exception ends the cleanup silently, so
                // favorites can remain if a delete throws.
                if (!mediaToDelete.isEmpty()) {
                    try {
                        MediumDao store = AppUtils.getMediaDao(context);
                        Medium[] mediumArray = (Medium[]) mediaToDelete.toArray(new Medium[0]);
                        store.deleteMedia(Arrays.copyOf(mediumArray, mediumArray.length));
                        ArrayList favoriteMedia = new ArrayList();
                        for (Object element : mediaToDelete) {
                            Object item;
                            Object copy = item = element;
                            Medium medium = (Medium) item;
                            if (medium.isFavorite) {
                                favoriteMedia.add(copy);
                            }
                        }
                        Iterator favoritesIterator = favoriteMedia.iterator();
                        while (favoritesIterator.hasNext()) {
                            Medium medium = (Medium) favoritesIterator.next();
                            AppUtils.getFavoritesDao(context).deleteFavoritePath(medium.path);
                        }
                    } catch (Exception unused2) {
                    }
                }
                return;
            }
        }
    }
}
