package app.picker;

import java.io.File;

import extensions.AppUtils;
import models.FolderItem;

/**
 * Mapping functions over paths used in sequence chains.
 */
public final class PathMappers {
    /** A path becomes the FolderItem of that file (name, folder flag, size, last change). */
    public static final c8.l_2 toFileDirItem = path -> {
        String p = (String) path;
        File file = new File(p);
        return new FolderItem(p, AppUtils.getFilenameFromPath(p), file.isDirectory(), 0, file.length(), file.lastModified());
    };

    private PathMappers() {
    }
}
