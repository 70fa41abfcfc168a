/*
 * Runs one of seven UI steps on ViewPagerActivity as a Runnable, chosen by the action index:
 * advance the slideshow, write the current medium's date and time labels, hide or show the bottom
 * actions, show the app bar, update the UI, or refresh the current info. It matches
 * ViewPagerRecentUpdateRunnable but uses different action numbers and adds a hide step. An index
 * that is valid for one class therefore runs a different step in the other.
 */
package app.callbacks;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.files.FileOps;
import models.FolderItem;
import models.Medium;
import extensions.AppUtils;
import views.ViewUtils;
import best.gallery.albums.professional.activities.ViewPagerActivity;

import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerUpdateRunnable implements Runnable {
    public final ViewPagerActivity activity;
    public final int action;

    public ViewPagerUpdateRunnable(ViewPagerActivity viewPagerActivity, int i) {
        this.action = i;
        this.activity = viewPagerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ViewPagerActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The slideshow flag and the destroyed state are read when the runnable executes,
                // not when it was created, so a stopped slideshow or a destroyed activity makes
                // this a no-op.
                if (this$0.slideshowRunning && !this$0.isDestroyed()) {
                    this$0.slideToNext();
                    return;
                }
                return;
            case 1:
                int i3 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Medium currentItem = this$0.getCurrentItem();
                // With no current item, the date and time labels keep their previous text.
                if (currentItem != null) {
                    TextView textView = this$0.getBinding().mediumDate;
                    String str = currentItem.path;
                    // A temporary FolderItem wraps the medium's path only to read its date value;
                    // its other constructor arguments are fixed.
                    textView.setText(AppUtils.formatDateLabel(new FolderItem(str, AppUtils.getFilenameFromPath(str), FileOps.getParentPath(this$0, currentItem.path), 0, 0L, 0L, 120).getDateValue(this$0), this$0));
                    TextView textView2 = this$0.getBinding().mediumTime;
                    String str2 = currentItem.path;
                    // The time label comes from a second FolderItem built the same way, so the
                    // date and the time come from separate getDateValue calls.
                    textView2.setText(AppUtils.formatTimeLabel(new FolderItem(str2, AppUtils.getFilenameFromPath(str2), FileOps.getParentPath(this$0, currentItem.path), 0, 0L, 0L, 120).getDateValue(this$0), this$0));
                    return;
                }
                return;
            case 2:
                int i4 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Actions 2 and 3 form a pair on the same bottom action bar: action 2 hides it and
                // action 3 shows it.
                ConstraintLayout root = this$0.getBinding().bottomActions.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(root, "binding.bottomActions.root");
                ViewUtils.hideView(root);
                return;
            case 3:
                int i5 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ConstraintLayout root2 = this$0.getBinding().bottomActions.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(root2, "binding.bottomActions.root");
                ViewUtils.showView(root2);
                return;
            case 4:
                int i6 = ViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppBarLayout mediumViewerAppbar = this$0.getBinding().mediumViewerAppbar;
                Intrinsics.checkNotNullExpressionValue(mediumViewerAppbar, "binding.mediumViewerAppbar");
                ViewUtils.showView(mediumViewerAppbar);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateUi();
                return;
            // Action 6 and any higher index refresh the current info.
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.refreshCurrentInfo();
                return;
        }
    }
}
