/*
 * Handles taps on the panorama photo screen, with the mode fixed at construction picking the
 * action. Mode 0 reapplies the activity's stored display mode to the panorama view, mode 1 toggles
 * explore mode, and every other mode toggles fullscreen. Each branch reads and writes fields on
 * the shared activity, so touch tracking, the button icon and the system bars follow those fields.
 */
package app.callbacks;

import android.view.View;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.PanoramaPhotoActivity;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PanoramaClickListener implements View.OnClickListener {

    public final int mode;

    public final PanoramaPhotoActivity activity;

    public PanoramaClickListener(PanoramaPhotoActivity panoramaPhotoActivity, int i) {
        this.mode = i;
        this.activity = panoramaPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        PanoramaPhotoActivity panoramaPhotoActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = PanoramaPhotoActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(panoramaPhotoActivity, "this$0");
                panoramaPhotoActivity.getBinding().panoramaView.setDisplayMode(panoramaPhotoActivity.displayMode);
                break;
            case 1:
                int i2 = PanoramaPhotoActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(panoramaPhotoActivity, "this$0");
                // Touch tracking and the icon are both read from the just-flipped flag. A tap from
                // false turns tracking on and shows the explore icon, and the next tap reverses
                // both.
                panoramaPhotoActivity.isExploreEnabled = !panoramaPhotoActivity.isExploreEnabled;
                panoramaPhotoActivity.getBinding().panoramaView.setPureTouchTracking(panoramaPhotoActivity.isExploreEnabled);
                panoramaPhotoActivity.getBinding().exploreButton.setImageResource(panoramaPhotoActivity.isExploreEnabled ? R.drawable.ic_explore_vector : R.drawable.ic_explore_off_vector);
                break;
            default:
                Intrinsics.checkNotNullParameter(panoramaPhotoActivity, "this$0");
                panoramaPhotoActivity.isFullscreen = !panoramaPhotoActivity.isFullscreen;
                // The activity is told of the new state first, and only then are the system bars
                // hidden or shown, using the same already-flipped value.
                panoramaPhotoActivity.onFullscreenChanged();
                if (panoramaPhotoActivity.isFullscreen) {
                    ViewUtils.hideSystemUi(panoramaPhotoActivity, false);
                } else {
                    ViewUtils.showSystemUi(panoramaPhotoActivity, false);
                }
                break;
        }
    }
}
