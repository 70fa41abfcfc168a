package app.callbacks;

import search.ui.MediaViewerState;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

/**
 * Access callback of a pending rotation: once write access to the file is granted (the Boolean
 * argument), the page is turned by degrees and the shown info refreshed. Kind 5: the one-picture viewer.
 */
public final class IntValueCallback extends d8.h_2 implements c8.l_2 {
    public final int degrees;
    public final int kind;
    public final ViewPagerOnePictureActivity activity;

    public IntValueCallback(int degrees, int kind, ViewPagerOnePictureActivity activity) {
        super(1);
        this.degrees = degrees;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b(Object p0) {
        if (((Boolean) p0).booleanValue()) {
            MediaViewerState page = activity.getViewerState();
            if (page != null) {
                page.rotateBy(degrees);
            }
            activity.refreshRotation();
        }
        return q7.k_2.a;
    }
}
