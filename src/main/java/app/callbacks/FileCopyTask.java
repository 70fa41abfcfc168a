package app.callbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.files.FileOps;
import extensions.AppUtils;
import kotlin.jvm.internal.Ref;
import models.FolderItem;
import sort.BackgroundExecutor;
import kotlin.Unit;

/**
 * Background move of plain files into folder (after the conflict questions): each item is renamed
 * into folder, with the answer in resolutions deciding an existing name (skip, keep both under a
 * free name, or overwrite). Moved files leave the media store; the new paths are scanned and
 * copyMoveListener is told the outcome on the UI thread. remaining counts the files still expected
 * (a skipped one is subtracted). A missing folder is made first.
 */
public final class FileCopyTask extends d8.h_2 implements c8.a_2 {
    public final ArrayList items;
    public final String folder;
    public final LinkedHashMap resolutions;
    public final Ref.IntRef remaining;
    public final BaseActivity activity;

    public FileCopyTask(ArrayList items, String folder, LinkedHashMap resolutions, Ref.IntRef remaining, BaseActivity activity) {
        super(0);
        this.items = items;
        this.folder = folder;
        this.resolutions = resolutions;
        this.remaining = remaining;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        ArrayList<String> updatedPaths = new ArrayList<>(items.size());
        File destinationFolder = new File(folder);
        destinationFolder.mkdirs();
        for (Object item : items) {
            FolderItem oldItem = (FolderItem) item;
            File newFile = new File(destinationFolder, oldItem.name);
            if (newFile.exists()) {
                int resolution = BackgroundExecutor.getConflictResolution(resolutions, newFile.getAbsolutePath());
                if (resolution == BackgroundExecutor.CONFLICT_SKIP) {
                    remaining.element--;
                } else if (resolution == BackgroundExecutor.CONFLICT_KEEP_BOTH) {
                    newFile = activity.getAlternativeFile(newFile);
                } else {
                    newFile.delete();
                }
            }
            if (!newFile.exists() && new File(oldItem.path).renameTo(newFile)) {
                if (!AppUtils.getConfig(activity).getKeepLastModified()) {
                    newFile.setLastModified(System.currentTimeMillis());
                }
                updatedPaths.add(newFile.getAbsolutePath());
                AppUtils.deleteFromMediaStore(activity, oldItem.path);
            }
        }
        activity.runOnUiThread(() -> {
            if (updatedPaths.isEmpty()) {
                activity.copyMoveListener.copySucceeded(false, remaining.element == 0, folder, false);
            } else {
                FileOps.rescanPaths(activity, updatedPaths, () -> {
                    activity.copyMoveListener.copySucceeded(false, remaining.element <= updatedPaths.size(), folder, updatedPaths.size() == 1);
                    return Unit.INSTANCE;
                });
            }
        });
        return Unit.INSTANCE;
    }
}
