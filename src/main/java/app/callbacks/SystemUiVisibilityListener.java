/*
 * Keeps eight viewer screens in step with system bar visibility, picking the screen by the mode
 * set at construction: 0 panorama photo, 1 panorama video, 2 photo-video, 3 video player, 4 view
 * pager, 5 one-picture pager, 6 recent pager, and any other mode the show-all pager. Each branch
 * first works out whether the system UI is hidden, by asking ViewUtils on API level 35 and above
 * and by testing bits of the visibility mask below it. It then pushes that result into the
 * screen's own state. The target must be the activity class its mode expects, or the cast fails.
 */
package app.callbacks;

import android.os.Build;
import android.view.View;

import best.gallery.albums.professional.activities.PanoramaPhotoActivity;
import best.gallery.albums.professional.activities.PanoramaVideoActivity;
import best.gallery.albums.professional.activities.PhotoVideoActivity;
import best.gallery.albums.professional.activities.VideoPlayerActivity;
import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;

import sort.BackgroundExecutor;
import fragments.PageItem;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final int mode;

    public final BaseGalleryActivity target;

    public SystemUiVisibilityListener(BaseGalleryActivity baseGalleryActivity, int i) {
        this.mode = i;
        this.target = baseGalleryActivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        BaseGalleryActivity baseGalleryActivity = this.target;
        // Starts as false, so on older API levels a mask without the tested bits always reads as
        // visible system UI.
        boolean z2 = false;
        switch (this.mode) {
            case 0:
                PanoramaPhotoActivity panoramaPhotoActivity = (PanoramaPhotoActivity) baseGalleryActivity;
                int i2 = PanoramaPhotoActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(panoramaPhotoActivity, "this$0");
                // From API level 35 on, the mask passed in is not consulted at all.
                if (Build.VERSION.SDK_INT >= 35) {
                    z2 = ViewUtils.isSystemUiHidden(panoramaPhotoActivity);
                } else if ((i & 4) != 0) {
                    z2 = true;
                }
                // The photo screen stores the result directly as its fullscreen flag before
                // onFullscreenChanged reads it.
                panoramaPhotoActivity.isFullscreen = z2;
                panoramaPhotoActivity.onFullscreenChanged();
                break;
            case 1:
                PanoramaVideoActivity panoramaVideoActivity = (PanoramaVideoActivity) baseGalleryActivity;
                int i3 = PanoramaVideoActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(panoramaVideoActivity, "this$0");
                if (Build.VERSION.SDK_INT >= 35) {
                    z2 = ViewUtils.isSystemUiHidden(panoramaVideoActivity);
                } else if ((i & 4) != 0) {
                    z2 = true;
                }
                // The video screen stores the result as its hide-controls flag and then redraws
                // its controls from that flag.
                panoramaVideoActivity.hideControls = z2;
                panoramaVideoActivity.updateControlsVisibility();
                break;
            case 2:
                PhotoVideoActivity photoVideoActivity = (PhotoVideoActivity) baseGalleryActivity;
                int i4 = PhotoVideoActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(photoVideoActivity, "this$0");
                if (Build.VERSION.SDK_INT >= 35) {
                    z2 = ViewUtils.isSystemUiHidden(photoVideoActivity);
                } else if ((i & 4) != 0) {
                    z2 = true;
                }
                PageItem mediaViewer = photoVideoActivity.mediaViewer;
                // Without a current media viewer, the change is dropped.
                if (mediaViewer != null) {
                    mediaViewer.onFullscreenChanged(z2);
                }
                break;
            case 3:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) baseGalleryActivity;
                int i5 = VideoPlayerActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                if (Build.VERSION.SDK_INT >= 35) {
                    z2 = ViewUtils.isSystemUiHidden(videoPlayerActivity);
                } else if ((i & 4) != 0) {
                    z2 = true;
                }
                videoPlayerActivity.onFullscreenChanged(z2);
                break;
            case 4:
                ViewPagerActivity viewPagerActivity = (ViewPagerActivity) baseGalleryActivity;
                int i6 = ViewPagerActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(viewPagerActivity, "this$0");
                if (Build.VERSION.SDK_INT >= 35) {
                    z2 = ViewUtils.isSystemUiHidden(viewPagerActivity);
                } else {
                    Object sharedState = BackgroundExecutor.sharedState;
                    // The ternary binds more loosely than &&. In multi-window mode bit 1 alone
                    // counts as hidden; otherwise bits 1 and 4 must both be set. A mask of 1
                    // therefore reads as hidden in multi-window but as shown in a full window,
                    // while 5 reads as hidden in both.
                    if (viewPagerActivity.isInMultiWindowMode() ? (i & 1) != 0 : (i & 1) != 0 && (i & 4) != 0) {
                        z2 = true;
                    }
                }
                // The result is stored before the bars change. Leaving immersive mode also stops
                // any running slideshow before the system UI comes back.
                viewPagerActivity.immersiveMode = z2;
                if (!z2) {
                    viewPagerActivity.stopSlideshow();
                    ViewUtils.showSystemUi(viewPagerActivity, true);
                } else {
                    ViewUtils.hideSystemUi(viewPagerActivity, true);
                }
                // Called last, so the screen's own chrome is redrawn from the stored flag after
                // the system bars have been updated.
                viewPagerActivity.updateImmersiveUi();
                break;
            case 5:
                ViewPagerOnePictureActivity viewPagerOnePictureActivity = (ViewPagerOnePictureActivity) baseGalleryActivity;
                int i7 = ViewPagerOnePictureActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(viewPagerOnePictureActivity, "this$0");
                if (Build.VERSION.SDK_INT >= 35) {
                    z2 = ViewUtils.isSystemUiHidden(viewPagerOnePictureActivity);
                } else {
                    Object sharedState2 = BackgroundExecutor.sharedState;
                    // Same mask rule as the view pager branch: bit 1 alone in multi-window, bits 1
                    // and 4 together otherwise.
                    if (viewPagerOnePictureActivity.isInMultiWindowMode() ? (i & 1) != 0 : (i & 1) != 0 && (i & 4) != 0) {
                        z2 = true;
                    }
                }
                viewPagerOnePictureActivity.immersiveMode = z2;
                if (!z2) {
                    viewPagerOnePictureActivity.stopSlideshow();
                    ViewUtils.showSystemUi(viewPagerOnePictureActivity, true);
                } else {
                    ViewUtils.hideSystemUi(viewPagerOnePictureActivity, true);
                }
                viewPagerOnePictureActivity.updateImmersiveUi();
                break;
            case 6:
                ViewPagerRecentActivity viewPagerRecentActivity = (ViewPagerRecentActivity) baseGalleryActivity;
                int i8 = ViewPagerRecentActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(viewPagerRecentActivity, "this$0");
                if (Build.VERSION.SDK_INT >= 35) {
                    z2 = ViewUtils.isSystemUiHidden(viewPagerRecentActivity);
                } else {
                    Object sharedState3 = BackgroundExecutor.sharedState;
                    if (viewPagerRecentActivity.isInMultiWindowMode() ? (i & 1) != 0 : (i & 1) != 0 && (i & 4) != 0) {
                        z2 = true;
                    }
                }
                // The recent pager stores the result through setFullscreen rather than a field,
                // and finishes with animateChrome rather than updateImmersiveUi.
                viewPagerRecentActivity.setFullscreen(z2);
                if (!z2) {
                    viewPagerRecentActivity.stopSlideshow();
                    ViewUtils.showSystemUi(viewPagerRecentActivity, true);
                } else {
                    ViewUtils.hideSystemUi(viewPagerRecentActivity, true);
                }
                viewPagerRecentActivity.animateChrome();
                break;
            default:
                ViewPagerShowAllActivity viewPagerShowAllActivity = (ViewPagerShowAllActivity) baseGalleryActivity;
                int i9 = ViewPagerShowAllActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(viewPagerShowAllActivity, "this$0");
                if (Build.VERSION.SDK_INT >= 35) {
                    z2 = ViewUtils.isSystemUiHidden(viewPagerShowAllActivity);
                } else {
                    Object sharedState4 = BackgroundExecutor.sharedState;
                    // Same mask rule again, so a mask of 4 alone never reads as hidden here,
                    // unlike in the four single-screen branches above.
                    if (viewPagerShowAllActivity.isInMultiWindowMode() ? (i & 1) != 0 : (i & 1) != 0 && (i & 4) != 0) {
                        z2 = true;
                    }
                }
                viewPagerShowAllActivity.immersiveMode = z2;
                if (!z2) {
                    // Leaving immersive mode stops the slideshow before the bars return, as in the
                    // other pager branches.
                    viewPagerShowAllActivity.stopSlideshow();
                    ViewUtils.showSystemUi(viewPagerShowAllActivity, true);
                } else {
                    ViewUtils.hideSystemUi(viewPagerShowAllActivity, true);
                }
                viewPagerShowAllActivity.updateImmersiveUi();
                break;
        }
    }
}
