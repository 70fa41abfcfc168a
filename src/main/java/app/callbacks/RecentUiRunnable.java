package app.callbacks;

import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

/**
 * Posted on the UI thread after a rename in the recent viewer; the steps are those of
 * ViewPagerRecentUpdateRunnable for the same code (0 shows the date and time of the current item).
 */
public final class RecentUiRunnable implements Runnable {
    public final ViewPagerRecentActivity activity;
    public final int kind;

    public RecentUiRunnable(ViewPagerRecentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new ViewPagerRecentUpdateRunnable(activity, kind).run();
    }
}
