package app.callbacks;

import search.ui.MediaViewerState;

import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import kotlin.Unit;

/**
 * Access callback of the "rotate right" menu item: once write access is granted (the Boolean
 * argument), the open page is turned by degrees and the info refreshed. Kind 4 holds a
 * ViewPagerActivity, kind 6 (and any other) a ViewPagerRecentActivity.
 */
public final class RotateAction extends d8.h_2 implements c8.l_2 {
    public final int degrees;
    public final int kind;
    public final Object activity;

    public RotateAction(int degrees, int kind, Object activity) {
        super(1);
        this.degrees = degrees;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b(Object p0) {
        if (!((Boolean) p0).booleanValue()) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 4: {
                ViewPagerActivity host = (ViewPagerActivity) activity;
                MediaViewerState page = host.getCurrentVideoFragment();
                if (page != null) {
                    page.rotate(degrees);
                }
                host.refreshCurrentInfo();
                break;
            }
            default: {
                ViewPagerRecentActivity host = (ViewPagerRecentActivity) activity;
                MediaViewerState page = host.getCurrentFragment();
                if (page != null) {
                    page.rotate(degrees);
                }
                host.refreshCurrentInfo();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
