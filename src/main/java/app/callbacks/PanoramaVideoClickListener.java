/*
 * Maps the VR video screen's controls to actions on PanoramaVideoActivity, chosen by the action
 * index: set the display mode, toggle touch tracking, call skip with false or true, toggle the
 * controls, and toggle play or pause. Several branches flip a boolean field on the activity and
 * then push the new value to the view. Those activity fields therefore hold the state between
 * clicks and are shared with PanoramaVideoEventListener.
 */
package app.callbacks;

import android.view.View;

import views.ViewUtils;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.PanoramaVideoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PanoramaVideoClickListener implements View.OnClickListener {
    public final PanoramaVideoActivity activity;
    public final int action;

    public PanoramaVideoClickListener(PanoramaVideoActivity panoramaVideoActivity, int i) {
        this.action = i;
        this.activity = panoramaVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PanoramaVideoActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = PanoramaVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Passes the activity's seekStepCount as the display-mode value; the field is only
                // read here, never changed.
                this$0.getBinding().vrVideoView.setDisplayMode(this$0.seekStepCount);
                return;
            case 1:
                int i3 = PanoramaVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The flag is flipped before it is used, so the video view and the icon both get
                // the new value: the explore icon when true and the explore-off icon when false.
                this$0.autoStart = !this$0.autoStart;
                this$0.getBinding().vrVideoView.setPureTouchTracking(this$0.autoStart);
                this$0.getBinding().exploreToggle.setImageResource(this$0.autoStart ? R.drawable.ic_explore_vector : R.drawable.ic_explore_off_vector);
                return;
            case 2:
                int i4 = PanoramaVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.skip(false);
                return;
            case 3:
                int i5 = PanoramaVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.skip(true);
                return;
            case 4:
                int i6 = PanoramaVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This is the same toggle as the video view's own onClick. The flag changes first,
                // the controls are updated from it, and then the system bars are hidden or shown
                // to match.
                this$0.hideControls = !this$0.hideControls;
                this$0.updateControlsVisibility();
                if (this$0.hideControls) {
                    ViewUtils.hideSystemUi(this$0, false);
                    return;
                } else {
                    ViewUtils.showSystemUi(this$0, false);
                    return;
                }
            // Any action above 4 lands here. playAfterSeek is inverted first and then decides
            // whether playVideo or pausePlayback runs.
            default:
                int i7 = PanoramaVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.playAfterSeek = !this$0.playAfterSeek;
                if (this$0.playAfterSeek) {
                    this$0.playVideo();
                    return;
                } else {
                    this$0.pausePlayback();
                    return;
                }
        }
    }
}
