/*
 * Runnable that sets the visibility of one viewer bar from a stored alpha, and kind chooses which
 * bar. Because the test is exact float equality with 1.0f, the bar is shown only at full opacity.
 * Any other value, such as 0.99f or 0.5f, hides it.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewUtils;

import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;

import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

/** Shows a viewer bar when [alpha] is 1 and hides it otherwise; kind 0 handles the
 *  bottom actions, any other kind the app bar. */
public final class ViewerChromeRunnable implements Runnable {
    public final int kind;
    public final ViewPagerOnePictureActivity activity;
    public final float alpha;

    /**
     * The arguments come as activity, alpha, kind, with kind last.
     */
    public ViewerChromeRunnable(ViewPagerOnePictureActivity activity, float alpha, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.alpha = alpha;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int flag = ViewPagerOnePictureActivity.defaultFlag;
                ViewPagerOnePictureActivity host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The bottom actions root view is shown or hidden, while the app bar keeps its
                // current state.
                ConstraintLayout root = host.getBinding().bottomActions.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.bottomActions.root");
                float value = alpha;
                ViewUtils.beVisibleIf(root, value == 1.0f);
                return;
            }
            default: {
                int flag = ViewPagerOnePictureActivity.defaultFlag;
                ViewPagerOnePictureActivity host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Only the app bar is toggled here; the bottom actions keep whatever visibility
                // they already had.
                AppBarLayout appBarLayout = host.getBinding().mediumViewerAppbar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.mediumViewerAppbar");
                float value = alpha;
                ViewUtils.beVisibleIf(appBarLayout, value == 1.0f);
                return;
            }
        }
    }
}
