/*
 * Plays one video from the launching intent in ExoPlayer, rendered on the layout's TextureView.
 * onCreate resolves the URI, preferring a file path from the extras, and wires the toolbar, time
 * bar, previous/next buttons and touch handling before building the player. A main-thread runnable
 * refreshes the time bar every second until onDestroy clears the handler and releases the player.
 * Seek bar values are whole seconds, while player positions are milliseconds. Previous and next
 * return a result to the caller instead of switching videos here.
 */
package best.gallery.albums.professional.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.io.File;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.ScreenBinder;
import app.callbacks.SystemUiVisibilityListener;
import app.callbacks.VideoPlayerRunnable;
import app.callbacks.VideoTouchListener;
import app.databinding.ActivityVideoPlayerBinding;
import app.databinding.VideoPlayerBinding;
import app.ime.DispatchHandler;
import datasource.FileDataSource;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import views.ViewUtils;

/**
 * Full-screen video player: ExoPlayer on the layout's TextureView, play/pause button, tap
 * to toggle the bars, horizontal swipe to seek, toolbar menu open-with / share (DispatchHandler 21).
 */
public final class VideoPlayerActivity extends BaseGalleryActivity {
    public static final int defaultFlag = 0;
    public static final int CLASS_INIT = 0;
    public static final int INIT_MARKER = 0;
    /** Seek span of a swipe over the full screen width. */
    private static final long SWIPE_SEEK_SPAN_MS = 60000L;

    public Uri mUri;
    public Player player;
    private ActivityVideoPlayerBinding binding;
    /**
     * Carries the once-a-second time refresh and the autoplay post; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * X of the last ACTION_DOWN, read on ACTION_UP to measure the swipe.
     */
    private float touchDownX;

    /**
     * Inflated on first call and cached for later calls.
     */
    public final ActivityVideoPlayerBinding getBinding() {
        if (binding == null) {
            binding = (ActivityVideoPlayerBinding) new ScreenBinder(this, 18).inflateBinding();
        }
        return binding;
    }

    private VideoPlayerBinding getPlayerBinding() {
        return getBinding().bottomVideoTimeHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setupTheme();
        setContentView(getBinding().getRoot());
        mUri = getIntent().getData();
        // The viewer's VIEW intent carries the file's real path beside its content URI.
        String path = getIntent().hasExtra("real_file_path_2") ? getIntent().getStringExtra("real_file_path_2") : getIntent().getStringExtra("path");
        // A known path replaces the intent data with a file URI, which initPlayer routes through
        // FileDataSource.
        if (path != null) {
            mUri = Uri.fromFile(new File(path));
        }
        // With no URI at all there is nothing to play, so the screen closes before any view or
        // player is set up.
        if (mUri == null) {
            finish();
            return;
        }
        getBinding().videoToolbar.setNavigationOnClickListener(v -> finish());
        getBinding().videoToolbar.inflateMenu(R.menu.menu_video_player);
        getBinding().videoToolbar.setOnMenuItemClickListener(item -> new DispatchHandler(21, this).onMenuItemClick(item));
        // The title is built from the path when one is known; otherwise the whole URI string is
        // passed.
        getBinding().videoToolbar.setTitle(AppUtils.getFilenameFromPath(path != null ? path : mUri.toString()));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, 3));
        getPlayerBinding().togglePlayPause.setOnClickListener(v -> togglePlayPause());
        // Opened from the viewer, previous/next hand the step back to it (show_prev_item/show_next_item, go_to_*_item).
        getPlayerBinding().prevFile.setVisibility(getIntent().getBooleanExtra("show_prev_item", false) ? View.VISIBLE : View.INVISIBLE);
        getPlayerBinding().nextFile.setVisibility(getIntent().getBooleanExtra("show_next_item", false) ? View.VISIBLE : View.INVISIBLE);
        getPlayerBinding().prevFile.setOnClickListener(v -> goToItem("go_to_prev_item"));
        getPlayerBinding().nextFile.setOnClickListener(v -> goToItem("go_to_next_item"));
        ((SeekBar) getPlayerBinding().seekBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check leaves out the setProgress calls from showTime, which would
                // otherwise seek the player back to its own rounded-down position every second.
                if (fromUser && player != null) {
                    // Progress is in seconds, so progress 75 seeks to 75000 ms.
                    player.seekTo(progress * 1000L);
                    showTime();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        getBinding().videoBrightnessController.initialize(this, getBinding().slideInfo, true);
        getBinding().videoVolumeController.initialize(this, getBinding().slideInfo, false);
        GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleFullscreen();
                return true;
            }
        });
        getBinding().videoSurfaceFrame.setOnTouchListener(new VideoTouchListener(this, 0, gestureDetector));
        initPlayer();
        // Reposts itself every 1000 ms for the whole life of the activity; only
        // removeCallbacksAndMessages in onDestroy stops it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showTime();
                handler.postDelayed(this, 1000);
            }
        });
    }

    /** Shows the position and the duration (once known) in the time bar and its seek bar. */
    private void showTime() {
        if (player == null) {
            return;
        }
        int seconds = (int) (player.getCurrentPosition() / 1000);
        getPlayerBinding().currentTime.setText(ViewUtils.formatSeconds(seconds));
        ((SeekBar) getPlayerBinding().seekBar).setProgress(seconds);
        if (player.getDuration() > 0) {
            ((TextView) getPlayerBinding().durationText).setText(ViewUtils.formatSeconds((int) (player.getDuration() / 1000)));
            ((SeekBar) getPlayerBinding().seekBar).setMax((int) (player.getDuration() / 1000));
        }
    }

    /** Tells the viewer that opened this player to move to its previous or next item, and closes. */
    private void goToItem(String extra) {
        setResult(RESULT_OK, new Intent().putExtra(extra, true));
        finish();
    }

    /**
     * File URIs get a ProgressiveMediaSource whose data source factory is built around the
     * FileDataSource through DispatchHandler mode 22. Other schemes use ExoPlayer's default
     * handling of the MediaItem.
     */
    private void initPlayer() {
        ExoPlayer exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayer.setVideoTextureView(getBinding().videoSurface);
        MediaItem item = MediaItem.fromUri(mUri);
        if ("file".equals(mUri.getScheme())) {
            FileDataSource fileDataSource = new FileDataSource();
            exoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(new DispatchHandler(22, fileDataSource)::createDataSource).createMediaSource(item));
        } else {
            exoPlayer.setMediaItem(item);
        }
        // prepare starts loading but does not play; playback begins only when playWhenReady
        // becomes true.
        exoPlayer.prepare();
        // "Loop videos" starts the video again at its end.
        exoPlayer.setRepeatMode(AppUtils.getConfig(this).prefs.getBoolean("loop_videos", false) ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        // player is set only after setup is done, so showTime, the seek bar and togglePlayPause
        // see null until then and do nothing.
        player = exoPlayer;
        if (AppUtils.getConfig(this).autoplayVideos()) {
            handler.post(new VideoPlayerRunnable(this, 1));
        }
    }

    private void togglePlayPause() {
        if (player == null) {
            return;
        }
        // After the end, the video is rewound first, so the next play starts at 0 instead of at
        // the end.
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0);
        }
        player.setPlayWhenReady(!player.getPlayWhenReady());
    }

    /** Horizontal swipes seek: the whole screen width is one minute. */
    public final void handleTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && player != null) {
            float dx = event.getX() - touchDownX;
            int width = getBinding().videoSurfaceFrame.getWidth();
            // width > 0 avoids dividing by zero before the frame has been laid out.
            if (width > 0 && Math.abs(dx) > width / 8f) {
                long target = player.getCurrentPosition() + (long) (dx / width * SWIPE_SEEK_SPAN_MS);
                long duration = player.getDuration();
                player.seekTo(Math.max(0L, duration > 0 ? Math.min(target, duration) : target));
            }
        }
    }

    /**
     * Uses the inherited isFullscreen flag to hide or show the system bars, then updates the flag
     * and the bars through onFullscreenChanged.
     */
    private void toggleFullscreen() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (isFullscreen) {
            controller.show(WindowInsetsCompat.Type.systemBars());
            onFullscreenChanged(false);
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars());
            onFullscreenChanged(true);
        }
    }

    /** Hides (fullscreen) or shows the toolbar and the time bar. */
    public final void onFullscreenChanged(boolean fullscreen) {
        isFullscreen = fullscreen;
        float alpha = fullscreen ? 0f : 1f;
        getBinding().videoAppbar.animate().alpha(alpha).start();
        getPlayerBinding().getRoot().animate().alpha(alpha).start();
        // The app bar is also made INVISIBLE, so it stops taking touches; the time bar only fades
        // to alpha 0 and stays VISIBLE, so it still receives them.
        getBinding().videoAppbar.setVisibility(fullscreen ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Only playWhenReady is cleared; the player stays prepared at its position.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Messages are removed first so the time runnable cannot reach a released player. Nulling
        // player afterwards makes any late call return early.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
