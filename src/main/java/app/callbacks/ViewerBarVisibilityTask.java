/*
 * Shows or hides bars of the main media viewer according to a stored slide offset when run. Kinds
 * 0 and 1 both target the bottom actions bar but with opposite tests, and other kinds target the
 * viewer app bar.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import best.gallery.albums.professional.activities.ViewPagerActivity;

import com.google.android.material.appbar.AppBarLayout;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerBarVisibilityTask implements Runnable {
    public final int kind;
    public final ViewPagerActivity activity;
    public final float slideOffset;

    public ViewerBarVisibilityTask(ViewPagerActivity act, float off, int type) {
        this.kind = type;
        this.activity = act;
        this.slideOffset = off;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ViewPagerActivity this_ = this.activity;
                int i = ViewPagerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                ConstraintLayout constraintLayout = this_.getBinding().bottomActions.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.bottomActions.root");
                // Kind 0 passes true for every offset except exactly 1.0f, the reverse of kind 1:
                // an offset of 0.5f gives true here and false there.
                ViewUtils.applyVisibility(constraintLayout, this.slideOffset != 1.0f);
                return;
            }
            case 1: {
                ViewPagerActivity this_2 = this.activity;
                int i2 = ViewPagerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                ConstraintLayout constraintLayout2 = this_2.getBinding().bottomActions.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.bottomActions.root");
                // Float equality is exact, so only an offset of precisely 1.0f passes true; values
                // a rounding step below it pass false.
                ViewUtils.applyVisibility(constraintLayout2, this.slideOffset == 1.0f);
                return;
            }
            default: {
                ViewPagerActivity this_3 = this.activity;
                int i3 = ViewPagerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                AppBarLayout appBarLayout = this_3.getBinding().mediumViewerAppbar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.mediumViewerAppbar");
                // Uses the same test as kind 1, so for one offset the app bar and a kind 1 bottom
                // bar get the same state.
                ViewUtils.applyVisibility(appBarLayout, this.slideOffset == 1.0f);
                return;
            }
        }
    }
}
