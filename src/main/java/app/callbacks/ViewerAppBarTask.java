/*
 * Shows or hides a viewer's top bar according to a stored slide offset when run. Kind 0 expects a
 * PhotoVideoActivity and targets its toolbar, and other kinds expect a VideoPlayerActivity and
 * target its app bar, so the host passed in must match the kind or the cast fails.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.PhotoVideoActivity;
import best.gallery.albums.professional.activities.VideoPlayerActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerAppBarTask implements Runnable {
    public final int kind;
    public final BaseGalleryActivity activity;
    public final float slideOffset;

    public ViewerAppBarTask(BaseGalleryActivity act, float off, int type) {
        this.kind = type;
        this.activity = act;
        this.slideOffset = off;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PhotoVideoActivity activity2 = (PhotoVideoActivity) this.activity;
                int i = PhotoVideoActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                MaterialToolbar materialToolbar = activity2.getBinding().fragmentViewerToolbar;
                Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.fragmentViewerToolbar");
                // True is passed only for an offset of exactly 1.0f; 0.5f or 0.999f give false.
                ViewUtils.applyVisibility(materialToolbar, this.slideOffset == 1.0f);
                return;
            }
            default: {
                // The host is cast before the null check, so a PhotoVideoActivity host with a
                // non-zero kind throws ClassCastException here.
                VideoPlayerActivity activity3 = (VideoPlayerActivity) this.activity;
                int i2 = VideoPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                AppBarLayout appBarLayout = activity3.getBinding().videoAppbar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.videoAppbar");
                ViewUtils.applyVisibility(appBarLayout, this.slideOffset == 1.0f);
                return;
            }
        }
    }
}
