package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

/**
 * Receives the new path typed in the show-all viewer (a String); the steps are those of
 * ShowAllStringCallback for the same kind: 0 applies a rename, 1 asks for access to the new path
 * and then saves the rotated file there.
 */
public final class ShowAllPathCallback extends d8.h_2 implements c8.l_2 {
    public final ViewPagerShowAllActivity activity;
    public final String path;
    public final int kind;

    public ShowAllPathCallback(ViewPagerShowAllActivity activity, String path, int kind) {
        super(1);
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        return new ShowAllStringCallback(activity, path, kind).b(p0);
    }
}
