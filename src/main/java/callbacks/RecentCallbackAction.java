package callbacks;

import android.view.View;

import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import extensions.AppUtils;
import models.FolderItem;
import models.Medium;

/**
 * UI steps of the recent viewer, picked by kind: 0 shows the current item's date and time in the
 * title, 1 moves the slideshow on (only while it still runs), 2 and 3 make the bottom bar and the
 * toolbar visible when their fade starts.
 */
public final class RecentCallbackAction implements Runnable {
    public final ViewPagerRecentActivity activity;
    public final int kind;

    public RecentCallbackAction(ViewPagerRecentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Medium medium = activity.getCurrentItem();
                if (medium != null) {
                    long time = new FolderItem(medium.path, medium.name, false).getLastModified(activity);
                    activity.getBinding().titleText.setText(AppUtils.formatDate(time, activity));
                    activity.getBinding().subtitleText.setText(AppUtils.formatTime(time, activity));
                }
                return;
            }
            case 1:
                if (activity.slideshowRunning && !activity.isDestroyed()) {
                    activity.slideToNext();
                }
                return;
            case 2:
                activity.getBinding().bottomActions.getRoot().setVisibility(View.VISIBLE);
                return;
            default:
                activity.getBinding().toolbarHolder.setVisibility(View.VISIBLE);
                return;
        }
    }
}
