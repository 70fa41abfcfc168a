package app.callbacks;

import search.ui.MediaViewerState;

import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

/**
 * Access callback of a pending rotation: once write access to the file is granted (the Boolean
 * argument), the page is turned by degrees and the shown info refreshed. Kind 6: the recent viewer.
 */
public final class ValueCallback extends d8.h_2 implements c8.l_2 {
    public final int degrees;
    public final int kind;
    public final ViewPagerRecentActivity activity;

    public ValueCallback(int degrees, int kind, ViewPagerRecentActivity activity) {
        super(1);
        this.degrees = degrees;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b(Object p0) {
        if (((Boolean) p0).booleanValue()) {
            MediaViewerState page = activity.getCurrentFragment();
            if (page != null) {
                page.rotateBy(degrees);
            }
            activity.refreshCurrentInfo();
        }
        return q7.k_2.a;
    }
}
