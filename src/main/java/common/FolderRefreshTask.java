package common;

import android.content.Context;

import callbacks.FolderScanTask;
import models.FolderItem;

/** Same job as callbacks.FolderScanTask for the show-all viewer: drops its folder once empty. */
public final class FolderRefreshTask extends d8.h_2 implements c8.a_2 {
    public final FolderItem folder;
    public final int kind;
    public final Context context;

    public FolderRefreshTask(FolderItem folder, int kind, Context context) {
        super(0);
        this.folder = folder;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object c() {
        FolderScanTask.deleteIfEmpty(context, folder);
        return kotlin.Unit.INSTANCE;
    }
}
