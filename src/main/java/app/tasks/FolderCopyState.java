/*
 * Transfers a list of files and folders into one destination on a background thread and reports on
 * the UI thread. run settles name conflicts per top-level item and calls enqueue, which goes to
 * copyDirectory (recursing through enqueue for each child) or copyFile (streams bytes and, when
 * moving, deletes the source once sizes match). processedFolders, processedCount and
 * fileCountToCopy are written during run and read by finish to build the listener's result.
 */
package app.tasks;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.callbacks.BaseActivity;
import app.callbacks.CopyMoveListener;
import app.files.FileOps;
import app.models.FolderPathPair;
import extensions.AppUtils;
import models.FolderItem;
import sort.BackgroundExecutor;

/**
 * The copy/move task: execute(pair) copies (copyOnly) or moves the pair's items into its
 * destination folder off the main thread. An existing name follows the answer in resolutions
 * (skip, overwrite, keep both under a free name). Folders are copied with their content; with
 * copyMediaOnly only media files are taken. A moved file is deleted at its old place once its copy
 * is complete. At the end listener is told the outcome on the UI thread.
 */
public final class FolderCopyState {
    public final BaseActivity activity;
    public final Context context;
    public final boolean copyOnly;
    public final boolean copyMediaOnly;
    /**
     * Answers per destination path for names that already exist, read through
     * BackgroundExecutor.getConflictResolution.
     */
    public final LinkedHashMap resolutions;
    public final CopyMoveListener listener;
    public final boolean copyHidden;
    /** The items of the running pair and its destination folder. */
    public ArrayList folders = new ArrayList();
    public String destination = "";
    /** Items (files and folders) transferred completely. */
    public final ArrayList<FolderItem> processedFolders = new ArrayList<>();
    /**
     * Starts at the number of top-level items and drops by one per skipped conflict, so finish
     * compares completed items only against those actually attempted.
     */
    public int fileCountToCopy;
    /** Top-level items of the running pair transferred completely. */
    private int processedCount;

    public FolderCopyState(BaseActivity activity, boolean copyOnly, boolean copyMediaOnly, LinkedHashMap resolutions, CopyMoveListener listener, boolean copyHidden) {
        this.activity = activity;
        this.context = activity;
        this.copyOnly = copyOnly;
        this.copyMediaOnly = copyMediaOnly;
        this.resolutions = resolutions;
        this.listener = listener;
        this.copyHidden = copyHidden;
    }

    public final void execute(FolderPathPair... pairs) {
        // run does the file work off the main thread; finish is posted back to the UI thread
        // because it touches the activity and listener.
        BackgroundExecutor.execute(() -> {
            boolean success = run(pairs);
            activity.runOnUiThread(() -> finish(success));
            return kotlin.Unit.INSTANCE;
        });
    }

    private boolean run(FolderPathPair[] pairs) {
        if (pairs.length == 0) {
            return false;
        }
        folders = pairs[0].items;
        destination = pairs[0].destination;
        fileCountToCopy = folders.size();
        for (Object item : folders) {
            FolderItem file = (FolderItem) item;
            try {
                String newPath = destination + "/" + file.name;
                FolderItem newItem = new FolderItem(newPath, AppUtils.getFilenameFromPath(newPath), file.isDirectory);
                if (FileOps.pathExists(context, newPath, null)) {
                    int resolution = BackgroundExecutor.getConflictResolution(resolutions, newPath);
                    if (resolution == BackgroundExecutor.CONFLICT_SKIP) {
                        fileCountToCopy--;
                        continue;
                    } else if (resolution == BackgroundExecutor.CONFLICT_OVERWRITE) {
                        File existing = new File(newPath);
                        newItem = new FolderItem(newPath, newItem.name, existing.isDirectory());
                        // The existing item and any content are removed before the copy. A file is
                        // also removed from the MediaStore, so no stale entry remains.
                        deleteRecursively(existing);
                        if (!newItem.isDirectory) {
                            AppUtils.deleteFromMediaStore(context, newPath);
                        }
                    } else if (resolution == BackgroundExecutor.CONFLICT_KEEP_BOTH) {
                        // Keeping both targets a free name chosen by the activity next to the
                        // taken one, and newItem follows that path.
                        File newFile = activity.getAlternativeFile(new File(newPath));
                        newItem = new FolderItem(newFile.getPath(), newFile.getName(), newFile.isDirectory());
                    }
                }
                enqueue(file, newItem);
                // A completed item is the last one enqueue recorded.
                if (!processedFolders.isEmpty() && processedFolders.get(processedFolders.size() - 1) == file) {
                    processedCount++;
                }
            } catch (Exception e) {
                // Any exception stops the whole run: later items are not tried and finish reports
                // failure.
                AppUtils.showErrorToast(activity, e);
                return false;
            }
        }
        return true;
    }

    /** Copies (or moves) one item to destination; a folder is copied with its content. */
    public final void enqueue(FolderItem source, FolderItem destination) {
        if (source.isDirectory) {
            copyDirectory(source, destination.path);
        } else {
            copyFile(source, destination);
        }
    }

    private void copyDirectory(FolderItem source, String destinationPath) {
        File target = new File(destinationPath);
        // If the target folder cannot be made, nothing in this folder is copied and it is not
        // recorded as done.
        if (!target.exists() && !target.mkdirs()) {
            return;
        }
        String[] children = new File(source.path).list();
        if (children != null) {
            for (String child : children) {
                String newPath = destinationPath + "/" + child;
                // A child whose target name already exists is left alone; conflicts are settled
                // only for top-level items in run.
                if (new File(newPath).exists()) {
                    continue;
                }
                File oldFile = new File(source.path, child);
                if (!copyHidden && child.startsWith(".")) {
                    continue;
                }
                enqueue(new FolderItem(oldFile.getAbsolutePath(), child, oldFile.isDirectory(), 0, oldFile.length(), oldFile.lastModified()),
                        new FolderItem(newPath, child, oldFile.isDirectory()));
            }
        }
        // A folder counts as done after its children were tried, whether or not each child was
        // copied.
        processedFolders.add(source);
        if (!copyOnly) {
            String[] left = new File(source.path).list();
            // When moving, the source folder is deleted only if nothing is left in it, so children
            // that were skipped or failed keep it in place.
            if (left == null || left.length == 0) {
                new File(source.path).delete();
            }
        }
    }

    private void copyFile(FolderItem source, FolderItem destination) {
        // With copyMediaOnly, a non-media file returns without being recorded, so it does not
        // count as processed.
        if (copyMediaOnly && !AppUtils.isMediaFile(source.path)) {
            return;
        }
        File sourceFile = new File(source.path);
        File targetFile = new File(destination.path);
        File parent = targetFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return;
        }
        long copiedSize = 0L;
        // try-with-resources closes both streams even when the copy throws; FileOutputStream
        // truncates an existing target file.
        try (InputStream in = new FileInputStream(sourceFile); OutputStream out = new FileOutputStream(targetFile)) {
            byte[] buffer = new byte[8192];
            int bytes;
            while ((bytes = in.read(buffer)) >= 0) {
                out.write(buffer, 0, bytes);
                copiedSize += bytes;
            }
            out.flush();
        } catch (Exception e) {
            AppUtils.showErrorToast(activity, e);
            return;
        }
        // Only a copy whose byte count equals the source length counts. Otherwise the source is
        // kept, so a move deletes the source only when all bytes arrived.
        if (copiedSize != sourceFile.length() || !targetFile.exists()) {
            return;
        }
        processedFolders.add(source);
        if (AppUtils.getConfig(context).getKeepLastModified()) {
            targetFile.setLastModified(sourceFile.lastModified());
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(destination.path);
        FileOps.rescanPaths(context, paths, null);
        if (!copyOnly) {
            // The source is removed only after the size check above, and its MediaStore entry goes
            // with it.
            sourceFile.delete();
            AppUtils.deleteFromMediaStore(context, source.path);
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    private void finish(boolean success) {
        // No result is delivered to an activity that is finishing or destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (listener == null) {
            return;
        }
        if (success) {
            // Take three items with one skipped: fileCountToCopy is 2, and two completed items
            // make the second argument true. The last argument is true only when exactly one
            // top-level item was transferred.
            listener.copySucceeded(copyOnly, processedCount >= fileCountToCopy, destination, processedCount == 1);
        } else {
            listener.copyFailed();
        }
    }
}
