package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

import java.util.ArrayList;

import models.FolderItem;

/**
 * Delete result (a Boolean) of the one-picture viewer, the same steps as ViewPagerCallback: kind 1
 * deletes the file on success (else a red toast), kind 0/2 drop the path from the pending list and
 * close the viewer once nothing is left.
 */
public final class OnePictureCallback extends d8.h_2 implements c8.l_2 {
    public final ViewPagerOnePictureActivity activity;
    public final FolderItem file;
    public final ArrayList fileList;
    public final int kind;

    public OnePictureCallback(ViewPagerOnePictureActivity activity, FolderItem file, ArrayList fileList, int kind) {
        super(1);
        this.activity = activity;
        this.file = file;
        this.fileList = fileList;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        return new ViewPagerCallback(activity, file, fileList, kind).invoke(p0);
    }
}
