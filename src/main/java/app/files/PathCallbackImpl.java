package app.files;

import java.util.List;

import app.callbacks.BaseActivity;
import models.FolderItem;
import sort.BackgroundExecutor;
import kotlin.Unit;

/**
 * Storage-access result (a Boolean) before deleting files (kind 1): once granted, every file of
 * files is deleted (a folder only with allowDeleteFolder) off the main thread, and callback gets
 * on the UI thread whether at least one delete worked. A refusal does nothing.
 */
public final class PathCallbackImpl extends d8.h_2 implements c8.l_2 {
    public final BaseActivity activity;
    public final FolderItem firstFile;
    public final List files;
    public final boolean allowDeleteFolder;
    public final c8.l_2 callback;
    public final int kind;

    public PathCallbackImpl(BaseActivity activity, FolderItem firstFile, List files, boolean allowDeleteFolder, c8.l_2 callback, int kind) {
        super(1);
        this.activity = activity;
        this.firstFile = firstFile;
        this.files = files;
        this.allowDeleteFolder = allowDeleteFolder;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        if (!((Boolean) p0).booleanValue()) {
            return Unit.INSTANCE;
        }
        BackgroundExecutor.execute(() -> {
            boolean[] wasSuccess = {false};
            for (Object file : files) {
                FileOps.deleteFile(activity, ((FolderItem) file).path, allowDeleteFolder, ok -> {
                    if (ok) {
                        wasSuccess[0] = true;
                    }
                    return Unit.INSTANCE;
                });
            }
            if (callback != null) {
                activity.runOnUiThread(() -> callback.b(wasSuccess[0]));
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
