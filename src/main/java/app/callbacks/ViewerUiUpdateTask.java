/*
 * Holds one of six UI actions for the single-picture viewer, chosen by action. Action 0 fills the
 * current medium's date and time labels, 1 advances the slideshow, and 2 and 3 show the bottom
 * actions and the app bar. Action 4 updates the system UI, and any other value refreshes the view
 * pager. Every branch touches views or activity UI state, so the task is meant for the UI thread.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

import com.google.android.material.appbar.AppBarLayout;

import extensions.AppUtils;
import app.files.FileOps;
import models.FolderItem;
import models.Medium;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerUiUpdateTask implements Runnable {
    public final int action;
    public final ViewPagerOnePictureActivity activity;

    public ViewerUiUpdateTask(ViewPagerOnePictureActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        ViewPagerOnePictureActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultFlag = ViewPagerOnePictureActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With no current medium, both labels keep their previous text.
                Medium medium = activity.getCurrentMedium();
                if (medium != null) {
                    String path1 = medium.path;
                    // Date and time come from last-modified values, but a separate FolderItem is
                    // built for each label, so getLastModified is called twice.
                    activity.getBinding().dateText.setText(AppUtils.formatDate(new FolderItem(path1, AppUtils.getFilenameFromPath(path1), FileOps.getIsPathDirectory(activity, medium.path), 0, 0L, 0L, 120).getLastModified(activity), activity));
                    String path2 = medium.path;
                    activity.getBinding().timeText.setText(AppUtils.formatTime(new FolderItem(path2, AppUtils.getFilenameFromPath(path2), FileOps.getIsPathDirectory(activity, medium.path), 0, 0L, 0L, 120).getLastModified(activity), activity));
                }
                return;
            }
            case 1: {
                int defaultFlag = ViewPagerOnePictureActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Advances only while the slideshow is still active and the activity is not
                // destroyed, so a run posted before the slideshow stopped or the screen closed
                // does nothing.
                if (activity.isSlideshowActive) {
                    if (!activity.isDestroyed()) {
                        activity.swipeToNextMedium();
                    }
                }
                return;
            }
            case 2: {
                int defaultFlag = ViewPagerOnePictureActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ConstraintLayout layout = activity.getBinding().bottomActions.getRoot();
                Intrinsics.checkNotNullExpressionValue(layout, "binding.bottomActions.root");
                ViewUtils.beVisible(layout);
                return;
            }
            case 3: {
                int defaultFlag = ViewPagerOnePictureActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppBarLayout appbar = activity.getBinding().mediumViewerAppbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "binding.mediumViewerAppbar");
                ViewUtils.beVisible(appbar);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateSystemUi();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every action value above 4 lands here.
                activity.refreshViewPager();
                return;
            }
        }
    }
}
