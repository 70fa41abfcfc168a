/*
 * Reacts to events from the VR video view for PanoramaVideoActivity, keeping the activity's time
 * fields, seek bar and play button in step with playback. Tapping the video toggles the controls
 * and the system bars. Completion parks the seek bar at its end and pauses. A successful load sets
 * up the duration once and then either starts playing or shows the play icon. The listener writes
 * directly into the activity's public fields, which PanoramaVideoClickListener also reads and
 * flips.
 */
package app.callbacks;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.j_2;

import extensions.AppUtils;
import views.ViewUtils;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.PanoramaVideoActivity;

import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.google.vr.sdk.widgets.video.VrVideoView;
import kotlin.jvm.internal.Intrinsics;

public final class PanoramaVideoEventListener extends VrVideoEventListener {
    public final PanoramaVideoActivity activity;
    /**
     * This view's duration is read on the first successful load, while onCompletion reads the
     * duration from the activity's binding instead.
     */
    public final VrVideoView videoView;

    public PanoramaVideoEventListener(PanoramaVideoActivity panoramaVideoActivity, VrVideoView vrVideoView) {
        this.activity = panoramaVideoActivity;
        this.videoView = vrVideoView;
    }

    @Override // com.google.vr.sdk.widgets.video.VrVideoEventListener
    public final void onClick() {
        int i = PanoramaVideoActivity.DEFAULT_VALUE;
        PanoramaVideoActivity panoramaVideoActivity = this.activity;
        panoramaVideoActivity.hideControls = !panoramaVideoActivity.hideControls;
        panoramaVideoActivity.updateControlsVisibility();
        if (panoramaVideoActivity.hideControls) {
            ViewUtils.hideSystemUi(panoramaVideoActivity, false);
        } else {
            ViewUtils.showSystemUi(panoramaVideoActivity, false);
        }
    }

    @Override // com.google.vr.sdk.widgets.video.VrVideoEventListener
    public final void onCompletion() {
        PanoramaVideoActivity panoramaVideoActivity = this.activity;
        panoramaVideoActivity.playAfterSeek = false;
        // Dividing by 1000 turns the millisecond duration into whole seconds and truncates, so
        // 90500 gives 90.
        panoramaVideoActivity.currentSecond = (int) (panoramaVideoActivity.getBinding().vrVideoView.getDuration() / 1000);
        ((SeekBar) panoramaVideoActivity.getBinding().bottomVideoTimeHolder.videoSeekbar).setProgress(((SeekBar) panoramaVideoActivity.getBinding().bottomVideoTimeHolder.videoSeekbar).getMax());
        panoramaVideoActivity.getBinding().bottomVideoTimeHolder.videoCurrTime.setText(ViewUtils.formatSeconds(panoramaVideoActivity.maxSeconds));
        // pausePlayback runs last, after the position fields and widgets already show the end of
        // the video.
        panoramaVideoActivity.pausePlayback();
    }

    @Override // com.google.vr.sdk.widgets.video.VrVideoEventListener
    public final void onLoadSuccess() {
        PanoramaVideoActivity panoramaVideoActivity = this.activity;
        // A maxSeconds of 0 marks a first load, so the seek range, the duration label and the seek
        // to the start happen only once. A video shorter than one second truncates to 0 and
        // repeats this setup on every load.
        if (panoramaVideoActivity.maxSeconds == 0) {
            panoramaVideoActivity.maxSeconds = (int) (this.videoView.getDuration() / 1000);
            ((SeekBar) panoramaVideoActivity.getBinding().bottomVideoTimeHolder.videoSeekbar).setMax(panoramaVideoActivity.maxSeconds);
            ((TextView) panoramaVideoActivity.getBinding().bottomVideoTimeHolder.videoDuration).setText(ViewUtils.formatSeconds(panoramaVideoActivity.maxSeconds));
            panoramaVideoActivity.seekToSecond(0);
            panoramaVideoActivity.runOnUiThread(new j_2(10, panoramaVideoActivity));
        }
        // Playback starts if a previous run finished or autoplay is enabled; otherwise only the
        // play icon is shown and the video stays paused.
        if (!panoramaVideoActivity.playbackFinished && !AppUtils.getConfig(panoramaVideoActivity).autoplayVideos()) {
            ((ImageView) panoramaVideoActivity.getBinding().bottomVideoTimeHolder.videoTogglePlayPause).setImageResource(R.drawable.ic_play_outline_vector);
        } else {
            // Starting playback clears playbackFinished and sets playAfterSeek to true, so the
            // play/pause toggle in PanoramaVideoClickListener next pauses.
            panoramaVideoActivity.playbackFinished = false;
            panoramaVideoActivity.playAfterSeek = true;
            panoramaVideoActivity.playVideo();
        }
        // The play/pause button is made visible on every successful load, whichever branch ran
        // above.
        ImageView videoTogglePlayPause = (ImageView) panoramaVideoActivity.getBinding().bottomVideoTimeHolder.videoTogglePlayPause;
        Intrinsics.checkNotNullExpressionValue(videoTogglePlayPause, "binding.bottomVideoTimeHolder.videoTogglePlayPause");
        ViewUtils.showView(videoTogglePlayPause);
    }
}
