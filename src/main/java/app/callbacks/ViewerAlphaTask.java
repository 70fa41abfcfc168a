/*
 * Shows or hides one bar of the all-media viewer from an alpha value: action 0 targets the bottom
 * actions layout, and any other action the app bar. The bar counts as visible only when alpha is
 * exactly 1.0, so a value such as 0.99 during a fade leaves it not visible.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import com.google.android.material.appbar.AppBarLayout;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerAlphaTask implements Runnable {
    public final int action;
    public final ViewPagerShowAllActivity activity;
    /**
     * Compared exactly with 1.0, with no tolerance.
     */
    public final float alpha;

    public ViewerAlphaTask(ViewPagerShowAllActivity activity, float alpha, int action) {
        this.action = action;
        this.activity = activity;
        this.alpha = alpha;
    }

    @Override
    public final void run() {
        int action = this.action;
        boolean falseValue = false;
        float alpha = this.alpha;
        ViewPagerShowAllActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ConstraintLayout layout = activity.getBinding().bottomActions.getRoot();
                Intrinsics.checkNotNullExpressionValue(layout, "binding.bottomActions.root");
                ViewUtils.beVisibleIf(layout, alpha == 1.0f ? true : falseValue);
                return;
            }
            default: {
                int defaultFlag = ViewPagerShowAllActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppBarLayout appbar = activity.getBinding().mediumViewerAppbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "binding.mediumViewerAppbar");
                ViewUtils.beVisibleIf(appbar, alpha == 1.0f ? true : falseValue);
                return;
            }
        }
    }
}
