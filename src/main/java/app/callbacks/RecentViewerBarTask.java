/*
 * Shows or hides a bar of the recent-media viewer according to a stored slide offset when run.
 * Kind 0 targets the bottom actions bar and any other kind targets the viewer app bar.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import best.gallery.albums.professional.activities.ViewPagerRecentActivity;

import com.google.android.material.appbar.AppBarLayout;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RecentViewerBarTask implements Runnable {
    public final int kind;
    public final ViewPagerRecentActivity activity;
    public final float slideOffset;

    public RecentViewerBarTask(ViewPagerRecentActivity act, float off, int type) {
        this.kind = type;
        this.activity = act;
        this.slideOffset = off;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ViewPagerRecentActivity this_ = this.activity;
                int i = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                ConstraintLayout constraintLayout = this_.getBinding().bottomActions.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.bottomActions.root");
                // True is passed only when the offset is exactly 1.0f; any smaller value, such as
                // 0.99f, counts as not fully slid.
                ViewUtils.applyVisibility(constraintLayout, this.slideOffset == 1.0f);
                return;
            }
            default: {
                ViewPagerRecentActivity this_2 = this.activity;
                int i2 = ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                AppBarLayout appBarLayout = this_2.getBinding().mediumViewerAppbar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.mediumViewerAppbar");
                // Uses the same exact comparison as kind 0 on the app bar, so tasks of both kinds
                // run with one offset give both bars the same state.
                ViewUtils.applyVisibility(appBarLayout, this.slideOffset == 1.0f);
                return;
            }
        }
    }
}
