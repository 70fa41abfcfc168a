package app.callbacks;

import java.util.ArrayList;

import app.files.FileOps;
import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import extensions.AppUtils;
import models.FolderItem;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Receives the destination folder picked for "copy to" (a String) and copies (or, with isCopy
 * false, moves) the file shown in the viewer there; the new file is scanned afterwards. Kind 0 is
 * the folder viewer, 1 the one-picture viewer (both ViewPagerActivity), 2 the recent viewer.
 */
public final class CopyDestinationCallback extends d8.h_2 implements c8.l_2 {
    public final BaseActivity activity;
    public final boolean isCopy;
    public final int kind;

    public CopyDestinationCallback(BaseActivity activity, boolean isCopy, int kind) {
        super(1);
        this.activity = activity;
        this.isCopy = isCopy;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        String destination = (String) p0;
        Intrinsics.checkNotNullParameter(destination, "it");
        String path;
        switch (kind) {
            case 2:
                path = ((ViewPagerRecentActivity) activity).getCurrentPath();
                break;
            default:
                path = ((ViewPagerActivity) activity).getCurrentPath();
                break;
        }
        String name = AppUtils.getFilenameFromPath(path);
        ArrayList list = ViewUtils.toList(new FolderItem[]{new FolderItem(path, name, false, 0, 0L, 0L, 124)});
        BaseActivity host = activity;
        activity.copyMoveFilesTo(list, AppUtils.getParentPath(path), destination, isCopy, true, (c8.l_2) newPath -> {
            FileOps.scanPaths(host, ViewUtils.arrayListOf(new String[]{destination + "/" + name}), null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
