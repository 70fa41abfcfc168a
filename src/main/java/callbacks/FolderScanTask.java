package callbacks;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import app.files.FileOps;
import models.FolderItem;

/**
 * Deletes the viewer's folder once it holds no files any more (the "delete empty folders"
 * setting) and tells the media store.
 */
public final class FolderScanTask extends d8.h_2 implements c8.a_2 {
    public final FolderItem folder;
    public final int kind;
    public final Context context;

    public FolderScanTask(FolderItem folder, int kind, Context context) {
        super(0);
        this.folder = folder;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object c() {
        deleteIfEmpty(context, folder);
        return kotlin.Unit.INSTANCE;
    }

    /** Removes the folder when it has no entries other than a .nomedia file. */
    public static void deleteIfEmpty(Context context, FolderItem folder) {
        File dir = new File(folder.path);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.getName().equals(".nomedia")) {
                return;
            }
        }
        if (FileOps.deleteRecursively(dir)) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(folder.path);
            FileOps.rescanPaths(context, paths, null);
        }
    }
}
