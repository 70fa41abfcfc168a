package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

/**
 * Menu action of the recent viewer by step number (1 delete, 2 rename, 7 slideshow, 8 move,
 * 9 refresh after restore); the steps are those of ViewPagerRecentAction.
 */
public final class RecentCallbackAction extends d8.h_2 implements c8.a_2 {
    public final ViewPagerRecentActivity activity;
    public final int step;

    public RecentCallbackAction(ViewPagerRecentActivity activity, int step) {
        super(0);
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final Object c() {
        new ViewPagerRecentAction(activity, step).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
