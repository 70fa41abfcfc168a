/*
 * Runs one of six UI steps on ViewPagerRecentActivity as a Runnable, chosen by the action index:
 * write the current medium's date and time labels, advance the slideshow, show the bottom actions,
 * show the app bar, forward a fragment click, or refresh the current info. Each instance performs
 * one fixed step, and every step reads the activity's live state at the moment it runs.
 */
package app.callbacks;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.files.FileOps;
import models.FolderItem;
import models.Medium;
import extensions.AppUtils;
import views.ViewUtils;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerRecentUpdateRunnable implements Runnable {
    public final ViewPagerRecentActivity activity;
    public final int action;

    public ViewPagerRecentUpdateRunnable(ViewPagerRecentActivity viewPagerRecentActivity, int i) {
        this.action = i;
        this.activity = viewPagerRecentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ViewPagerRecentActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Medium it = this$0.getCurrentItem();
                if (it != null) {
                    TextView textView = this$0.getBinding().mediumDate;
                    String str = it.path;
                    // A temporary FolderItem is built from the medium's path, file name and parent
                    // path only to read its date value; its other constructor arguments are fixed.
                    textView.setText(AppUtils.formatDateLabel(new FolderItem(str, AppUtils.getFilenameFromPath(str), FileOps.getParentPath(this$0, it.path), 0, 0L, 0L, 120).getDateValue(this$0), this$0));
                    TextView textView2 = this$0.getBinding().mediumTime;
                    String str2 = it.path;
                    // A second FolderItem is built the same way for the time label, so the date
                    // and the time come from two separate getDateValue calls.
                    textView2.setText(AppUtils.formatTimeLabel(new FolderItem(str2, AppUtils.getFilenameFromPath(str2), FileOps.getParentPath(this$0, it.path), 0, 0L, 0L, 120).getDateValue(this$0), this$0));
                    return;
                }
                // With no current item, both labels keep their previous text.
                return;
            case 1:
                int i3 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The slideshow flag and the destroyed state are checked when the runnable
                // executes, so a stopped slideshow or a destroyed activity turns this into a
                // no-op.
                if (this$0.slideshowRunning && !this$0.isDestroyed()) {
                    this$0.slideToNext();
                    return;
                }
                return;
            case 2:
                int i4 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This step only shows the bar; no action of this class hides it.
                ConstraintLayout root = this$0.getBinding().bottomActions.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(root, "binding.bottomActions.root");
                ViewUtils.showView(root);
                return;
            case 3:
                int i5 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppBarLayout mediumViewerAppbar = this$0.getBinding().mediumViewerAppbar;
                Intrinsics.checkNotNullExpressionValue(mediumViewerAppbar, "binding.mediumViewerAppbar");
                ViewUtils.showView(mediumViewerAppbar);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onFragmentClicked();
                return;
            // Action 5 and any higher index refresh the current info.
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.refreshCurrentInfo();
                return;
        }
    }
}
