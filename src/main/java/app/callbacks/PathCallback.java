package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

/**
 * Receives the path typed in a rename or "save as" dialog (a String). Kind 0 belongs to the recent
 * viewer and applies a rename (RecentPathCallback 0). Kind 1 (and any other) belongs to the folder
 * or one-picture viewer and first asks for access to the new path before the rotated file is saved
 * there.
 */
public final class PathCallback extends d8.h_2 implements c8.l_2 {
    public final Object activity;
    public final String path;
    public final int kind;

    public PathCallback(Object activity, String path, int kind) {
        super(1);
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        switch (kind) {
            case 0:
                return new RecentPathCallback((ViewPagerRecentActivity) activity, path, 0).invoke(p0);
            default:
                if (activity instanceof ViewPagerOnePictureActivity) {
                    return new OnePictureResultHandler((ViewPagerOnePictureActivity) activity, path, 1).invoke(p0);
                }
                return new FileRenameCallback((ViewPagerActivity) activity, path, 1).b(p0);
        }
    }
}
