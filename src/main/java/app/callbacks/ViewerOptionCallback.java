package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

/**
 * Receives the option picked in a radio dialog of the one-picture viewer. Kind 3 is the
 * "set as" choice (1 home screen, 2 lock screen, 3 both): it is handled as ViewPagerAction2
 * does for the folder viewer.
 */
public final class ViewerOptionCallback extends d8.h_2 implements c8.l_2 {
    public final ViewPagerOnePictureActivity activity;
    public final int kind;

    public ViewerOptionCallback(ViewPagerOnePictureActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object b(Object p0) {
        return new ViewPagerAction2(activity, kind).b(p0);
    }
}
