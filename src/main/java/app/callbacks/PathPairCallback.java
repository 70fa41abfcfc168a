package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

/**
 * Access callback (a Boolean) of a "save as" in the one-picture viewer: on success the rotated file
 * is saved from oldPath to newPath, as MultiActionCallback kind 8 does.
 */
public final class PathPairCallback extends d8.h_2 implements c8.l_2 {
    public final ViewPagerOnePictureActivity activity;
    public final String oldPath;
    public final String newPath;
    public final int kind;

    public PathPairCallback(ViewPagerOnePictureActivity activity, String oldPath, String newPath, int kind) {
        super(1);
        this.activity = activity;
        this.oldPath = oldPath;
        this.newPath = newPath;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        return new MultiActionCallback(activity, (Comparable) oldPath, newPath, kind).b(p0);
    }
}
