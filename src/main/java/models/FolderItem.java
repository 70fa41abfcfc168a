package models;

import android.content.Context;

import java.io.File;

/**
 * A file or folder on storage (path plus cached name/size/date). The 7-argument constructor is the
 * decompiled form of the Kotlin default-argument constructor; its last argument is the default
 * mask and carries no value.
 */
public class FolderItem {
    public final String path;
    public final String sourcePath;
    public final String name;
    public boolean isDirectory;
    public int children;
    public long size;
    public long modified;

    public FolderItem(String path, String name, boolean isDirectory, int children, long size, long modified, int mask) {
        this.path = path;
        this.sourcePath = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.children = children;
        this.size = size;
        this.modified = modified;
    }

    public FolderItem(String path, String name, boolean isDirectory, int children, long size, long modified) {
        this(path, name, isDirectory, children, size, modified, 0);
    }

    public FolderItem(String path, String name, boolean isDirectory, int children) {
        this(path, name, isDirectory, children, 0L, 0L, 0);
    }

    public FolderItem(String path, String name, boolean isDirectory) {
        this(path, name, isDirectory, 0, 0L, 0L, 0);
    }

    /** Number of files below this item (1 for a plain file); hidden ones only when countHidden. */
    public int getFileCount(Context context, boolean countHidden) {
        File file = new File(path);
        return file.isDirectory() ? countFiles(file, countHidden) : (file.exists() ? 1 : 0);
    }

    public int countItems(Context context, boolean countHidden) {
        return getFileCount(context, countHidden);
    }

    /** Size in bytes of the file, or of every file below the folder. */
    public long getProperSize(Context context, boolean countHidden) {
        File file = new File(path);
        return file.isDirectory() ? sizeOf(file, countHidden) : file.length();
    }

    public long getTotalSize(Context context, boolean countHidden) {
        return getProperSize(context, countHidden);
    }

    public long resolvePath(Context context, boolean countHidden) {
        return getProperSize(context, countHidden);
    }

    /** Last-modified time in ms: the stored value when set, else the file's own. */
    public long getLastModified(Context context) {
        return modified != 0L ? modified : new File(path).lastModified();
    }

    public long getTimestamp(Context context) {
        return getLastModified(context);
    }

    public long lastModified(Context context) {
        return getLastModified(context);
    }

    public long getDateValue(Context context) {
        return getLastModified(context);
    }

    private static int countFiles(File dir, boolean countHidden) {
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        int count = 0;
        for (File f : files) {
            if (!countHidden && f.getName().startsWith(".")) {
                continue;
            }
            count += f.isDirectory() ? countFiles(f, countHidden) : 1;
        }
        return count;
    }

    private static long sizeOf(File dir, boolean countHidden) {
        File[] files = dir.listFiles();
        if (files == null) {
            return 0L;
        }
        long total = 0L;
        for (File f : files) {
            if (!countHidden && f.getName().startsWith(".")) {
                continue;
            }
            total += f.isDirectory() ? sizeOf(f, countHidden) : f.length();
        }
        return total;
    }

    @Override
    public String toString() {
        return "FolderItem(path=" + path + ", name=" + name + ", isDirectory=" + isDirectory + ", children=" + children + ", size=" + size + ", modified=" + modified + ")";
    }
}
