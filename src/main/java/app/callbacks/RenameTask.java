package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

import extensions.AppUtils;

/**
 * Background part of a rename in the one-picture viewer: the stored records of oldPath move to
 * newPath.
 */
public final class RenameTask extends d8.h_2 implements c8.a_2 {
    public final ViewPagerOnePictureActivity activity;
    public final String oldPath;
    public final String newPath;
    public final int kind;

    public RenameTask(ViewPagerOnePictureActivity activity, String oldPath, String newPath, int kind) {
        super(0);
        this.activity = activity;
        this.oldPath = oldPath;
        this.newPath = newPath;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        AppUtils.updateRenamedPath(activity, oldPath, newPath);
        return q7.k_2.a;
    }
}
