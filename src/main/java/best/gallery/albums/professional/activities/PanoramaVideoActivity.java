/*
 * Plays a panoramic video in a VrVideoView from a path given in the launching intent, with a
 * bottom bar holding a play/pause toggle, a seek bar, current-time and duration labels, and
 * cardboard and explore buttons. Position is tracked in whole seconds in currentSecond and
 * maxSeconds, and every seek goes through seekToSecond so the player, seek bar and time label stay
 * in step. Starting and pausing playback also set and clear the keep-screen-on window flag.
 * Rendering follows the activity lifecycle: it resumes in onResume, pauses in onPause and shuts
 * down in onDestroy, while bottom-bar padding is recomputed on every configuration change.
 */
package best.gallery.albums.professional.activities;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.l0_2;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.PanoramaVideoClickListener;
import app.callbacks.PanoramaVideoEventListener;
import app.callbacks.ScreenBinder;
import app.callbacks.SystemUiVisibilityListener;

import com.google.vr.sdk.widgets.video.VrVideoView;

import sort.BackgroundExecutor;

import app.databinding.ActivityPanoramaVideoBinding;

import extensions.AppUtils;

import insets.InsetsHelper;

import java.io.File;

import strings.PathUtils;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public class PanoramaVideoActivity extends BaseGalleryActivity implements SeekBar.OnSeekBarChangeListener {
    public static final int DEFAULT_VALUE = 0;
    public final int seekStepCount = 3;
    /**
     * All pending callbacks and messages on this handler are cleared in onDestroy, unless the
     * activity is only being recreated for a configuration change.
     */
    public final Handler handler = new Handler();
    /**
     * Position and length are both in whole seconds; the seek bar's progress uses the same unit,
     * and playVideo treats currentSecond == maxSeconds as the end of the video.
     */
    public int currentSecond;
    public int maxSeconds;
    public boolean autoStart = true;
    public boolean playbackFinished;
    public boolean isSeeking;
    /**
     * True between onResume and onPause, matching when the VR view is rendering.
     */
    public boolean isResumed;
    /**
     * Set true when a seek bar drag ends, and by skip when skip starts playback itself.
     */
    public boolean playAfterSeek;
    public boolean hideControls;
    /**
     * The binding is created on the first getBinding call; onCreate calls it before
     * setContentView, so every view lookup goes through this one instance.
     */
    public final kotlin.Lazy binding = ViewUtils.lazy(new ScreenBinder(this, 7));

    public final ActivityPanoramaVideoBinding getBinding() {
        return (ActivityPanoramaVideoBinding) binding.getValue();
    }

    /**
     * Pauses the player, shows the play icon and clears the keep-screen-on flag so the screen may
     * turn off while paused.
     */
    public final void pausePlayback() {
        getBinding().vrVideoView.pauseVideo();
        ((ImageView) getBinding().bottomVideoTimeHolder.videoTogglePlayPause).setImageResource(best.gallery.albums.professional.R.drawable.ic_play_outline_vector);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Shows the pause icon first, then either starts playback with the screen kept on or, when the
     * position is at the end, rewinds to zero and sets playbackFinished without starting the
     * player.
     */
    public final void playVideo() {
        ((ImageView) getBinding().bottomVideoTimeHolder.videoTogglePlayPause).setImageResource(best.gallery.albums.professional.R.drawable.ic_pause_outline_vector);
        if (currentSecond == maxSeconds) {
            seekToSecond(0);
            playbackFinished = true;
            return;
        }
        getBinding().vrVideoView.playVideo();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void seekToSecond(int seconds) {
        // Seconds are converted to milliseconds for the player, so 12 becomes 12000. A setProgress
        // call from code reports fromUser as false, so onProgressChanged does not seek a second
        // time.
        getBinding().vrVideoView.seekTo(seconds * 1000L);
        ((SeekBar) getBinding().bottomVideoTimeHolder.videoSeekbar).setProgress(seconds);
        currentSecond = seconds;
        getBinding().bottomVideoTimeHolder.videoCurrTime.setText(ViewUtils.formatTime(seconds));
    }

    /**
     * Pads the bottom bar clear of the navigation bar: in portrait (orientation 1) only bottom
     * padding, otherwise right padding for a side bar plus bottom padding, and none when there is
     * no navigation bar. It also resets the toggle to the play icon and attaches the cardboard and
     * explore listeners; onConfigurationChanged runs it again after rotation.
     */
    public final void setupBottomControls() {
        int navigationBarHeight;
        int navigationBarWidth;
        if (ViewUtils.hasNavigationBar(this)) {
            if (getResources().getConfiguration().orientation == 1) {
                navigationBarHeight = AppUtils.getNavigationBarHeight(this);
                navigationBarWidth = 0;
            } else {
                navigationBarWidth = AppUtils.getNavigationBarWidth(this);
                navigationBarHeight = AppUtils.getNavigationBarHeight(this);
            }
        } else {
            navigationBarWidth = 0;
            navigationBarHeight = 0;
        }
        ((RelativeLayout) getBinding().bottomVideoTimeHolder.root).setPadding(0, 0, navigationBarWidth, navigationBarHeight);
        ((RelativeLayout) getBinding().bottomVideoTimeHolder.root).setBackground(getResources().getDrawable(best.gallery.albums.professional.R.drawable.gradient_background));
        RelativeLayout relativeLayout = (RelativeLayout) getBinding().bottomVideoTimeHolder.root;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.bottomVideoTimeHolder.root");
        ViewUtils.setOnApplyInsets(relativeLayout, new l0_2(5, this));
        ((ImageView) getBinding().bottomVideoTimeHolder.videoTogglePlayPause).setImageResource(best.gallery.albums.professional.R.drawable.ic_play_outline_vector);
        getBinding().cardboard.setOnClickListener(new PanoramaVideoClickListener(this, 0));
        getBinding().explore.setOnClickListener(new PanoramaVideoClickListener(this, 1));
    }

    /**
     * The step is a fiftieth of the duration, but at least 2000 ms. For a 300000 ms video the step
     * is 6000 ms, so a forward skip from 10500 ms lands at 16500 ms, which rounds to 17 s and is
     * clamped to 0..maxSeconds. For a 60000 ms video duration/50 is 1200, so the 2000 ms floor
     * applies. A forward skip at the end does nothing.
     */
    public final void skip(boolean forward) {
        if (forward && currentSecond == maxSeconds) {
            return;
        }
        long currentPosition = getBinding().vrVideoView.getCurrentPosition();
        long max = Math.max((int) (getBinding().vrVideoView.getDuration() / 50), 2000);
        if (forward) {
            currentPosition += max;
        } else {
            currentPosition -= max;
        }
        seekToSecond(Math.max(Math.min(maxSeconds, Math.round(((float) currentPosition) / 1000.0f)), 0));
        // If playAfterSeek is already true, the skip only seeks; otherwise the flag is set and
        // playback starts.
        boolean wasPlaying = playAfterSeek;
        if (wasPlaying) {
            return;
        }
        boolean shouldPlay = !wasPlaying;
        playAfterSeek = shouldPlay;
        if (shouldPlay) {
            playVideo();
        } else {
            pausePlayback();
        }
    }

    /**
     * Fades the cardboard and explore buttons and the time bar to alpha 0 when hideControls is
     * set, or to 1 otherwise. While hidden, five controls become unclickable and the seek bar
     * listener is removed, so touches on the invisible bar cannot seek.
     */
    public final void updateControlsVisibility() {
        float alpha = hideControls ? 0.0f : 1.0f;
        for (ImageView imageView : new ImageView[]{getBinding().cardboard, getBinding().explore}) {
            imageView.animate().alpha(alpha);
        }
        View[] views = new View[5];
        ImageView imageView2 = getBinding().cardboard;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.cardboard");
        views[0] = imageView2;
        ImageView imageView3 = getBinding().explore;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.explore");
        views[1] = imageView3;
        ImageView imageView4 = (ImageView) getBinding().bottomVideoTimeHolder.videoTogglePlayPause;
        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.bottomVideoTimeHolder.videoTogglePlayPause");
        views[2] = imageView4;
        TextView textView = getBinding().bottomVideoTimeHolder.videoCurrTime;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.bottomVideoTimeHolder.videoCurrTime");
        views[3] = textView;
        TextView textView2 = (TextView) getBinding().bottomVideoTimeHolder.videoDuration;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.bottomVideoTimeHolder.videoDuration");
        views[4] = textView2;
        for (int index = 0; index < 5; index++) {
            views[index].setClickable(!hideControls);
        }
        ((SeekBar) getBinding().bottomVideoTimeHolder.videoSeekbar).setOnSeekBarChangeListener(hideControls ? null : this);
        ((RelativeLayout) getBinding().bottomVideoTimeHolder.videoTimeHolder).animate().alpha(alpha).start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The action bar flag and the window feature request come before super.onCreate and
        // setContentView, because window features must be requested before content is set.
        showActionBar = false;
        requestWindowFeature(1);
        super.onCreate(bundle);
        applyTheme();
        setContentView(getBinding().root);
        applyDisplayCutout();
        String stringExtra = getIntent().getStringExtra("path");
        // With no path, a red toast is shown and the activity finishes; the API 30 insets step at
        // the end of this method still runs.
        if (stringExtra == null) {
            String string = getString(best.gallery.albums.professional.R.string.invalid_image_path);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.invalid_image_path)");
            AppUtils.showToast(this, string, null, ContextCompat.getDrawable(this, best.gallery.albums.professional.R.drawable.bg_toast_red), false);
            finish();
        } else {
            setupBottomControls();
            getIntent().removeExtra("path");
            getBinding().bottomVideoTimeHolder.videoCurrTime.setOnClickListener(new PanoramaVideoClickListener(this, 2));
            ((TextView) getBinding().bottomVideoTimeHolder.videoDuration).setOnClickListener(new PanoramaVideoClickListener(this, 3));
            try {
                VrVideoView.Options options = new VrVideoView.Options();
                options.inputType = 1;
                Uri parse = PathUtils.startsWith(stringExtra, "content://", false) ? Uri.parse(stringExtra) : Uri.fromFile(new File(stringExtra));
                VrVideoView vrVideoView = getBinding().vrVideoView;
                vrVideoView.loadVideo(parse, options);
                // The player is paused right after loading, so playback waits for the toggle.
                vrVideoView.pauseVideo();
                vrVideoView.setFlingingEnabled(true);
                vrVideoView.setPureTouchTracking(true);
                vrVideoView.setFullscreenButtonEnabled(false);
                vrVideoView.setInfoButtonEnabled(false);
                vrVideoView.setTransitionViewEnabled(false);
                vrVideoView.setStereoModeButtonEnabled(false);
                vrVideoView.setOnClickListener(new PanoramaVideoClickListener(this, 4));
                vrVideoView.setEventListener(new PanoramaVideoEventListener(this, vrVideoView));
                ((ImageView) getBinding().bottomVideoTimeHolder.videoTogglePlayPause).setOnClickListener(new PanoramaVideoClickListener(this, 5));
            } catch (Exception e) {
                // Any failure while loading or configuring the view is shown as an error toast,
                // and the activity stays open.
                AppUtils.showErrorToast(this, e);
            }
            // This listener is registered even when loading the video failed.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, 1));
        }
        // On API 30 and later, the window's insets controller is passed to InsetsHelper when one
        // exists, on both the missing-path and loaded branches.
        if (BackgroundExecutor.isApi30Plus()) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                InsetsHelper.applyTo(insetsController);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding().vrVideoView.resumeRendering();
        isResumed = true;
        getWindow().setStatusBarColor(getResources().getColor(best.gallery.albums.professional.R.color.circle_black_background));
        // When the brightness override setting is on, this window's screen brightness is forced to
        // full (1.0).
        if (AppUtils.getConfig(this).getBrightnessOverride()) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.screenBrightness = 1.0f;
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        getBinding().vrVideoView.pauseRendering();
        isResumed = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getBinding().vrVideoView.shutdown();
        if (!isChangingConfigurations()) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        setupBottomControls();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            seekToSecond(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The start of a drag pauses the player directly, leaving the icon and the keep-screen-on
        // flag unchanged; isSeeking marks the drag as in progress.
        getBinding().vrVideoView.pauseVideo();
        isSeeking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // On release, playVideo always runs, even if the video was paused before the drag, so a
        // release at the end rewinds instead of playing.
        playAfterSeek = true;
        playVideo();
        isSeeking = false;
    }
}
