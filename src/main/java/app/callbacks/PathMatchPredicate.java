package app.callbacks;

import java.util.ArrayList;

import models.FolderItem;
import models.Medium;

/**
 * Predicate over list entries: true for a Medium whose path is one of the given (deleted) files.
 */
public final class PathMatchPredicate extends d8.h_2 implements c8.l_2 {
    public final ArrayList files;
    public final int kind;

    public PathMatchPredicate(ArrayList files, int kind) {
        super(1);
        this.files = files;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        if (!(p0 instanceof Medium)) {
            return Boolean.FALSE;
        }
        String path = ((Medium) p0).path;
        for (Object file : files) {
            String filePath = file instanceof FolderItem ? ((FolderItem) file).path : String.valueOf(file);
            if (filePath.equals(path)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
