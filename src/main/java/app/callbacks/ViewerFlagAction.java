/*
 * Copies or moves the shown file through three nested steps: c() opens the destination picker, its
 * callback builds a one-item list and calls copyMoveFilesTo, and that call's callback scans the
 * file at its new place.
 */
package app.callbacks;

import java.util.ArrayList;

import app.files.FileOps;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;
import extensions.AppUtils;
import models.FolderItem;
import views.ViewUtils;
import kotlin.Unit;

/**
 * "Copy to" of the show-all viewer (kind 3): asks for the destination folder, then copies (or, with
 * isCopy false, moves) the shown file there; the new file is scanned afterwards.
 */
public final class ViewerFlagAction extends d8.h_2 implements c8.a_2 {
    public final ViewPagerShowAllActivity activity;
    public final boolean isCopy;
    public final int kind;

    public ViewerFlagAction(ViewPagerShowAllActivity activity, boolean isCopy, int kind) {
        super(0);
        this.activity = activity;
        this.isCopy = isCopy;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        ViewPagerShowAllActivity host = activity;
        ViewUtils.pickDestination(host, (c8.l_2) p0 -> {
            String destination = (String) p0;
            // The current path is read when a destination is chosen, not when c() runs.
            String path = host.getCurrentPath();
            String name = AppUtils.getFilenameFromPath(path);
            ArrayList list = ViewUtils.toList(new FolderItem[]{new FolderItem(path, name, false, 0, 0L, 0L, 124)});
            host.copyMoveFilesTo(list, AppUtils.getParentPath(path), destination, isCopy, true, (c8.l_2) newPath -> {
                // The scanned path is the destination folder joined with the original file name,
                // e.g. /a/b and photo.jpg give /a/b/photo.jpg.
                FileOps.scanPaths(host, ViewUtils.arrayListOf(new String[]{destination + "/" + name}), null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
