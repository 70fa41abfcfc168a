/*
 * Builds a video page in code and drives one ExoPlayer bound to a TextureView. The player is
 * created lazily on resume or first play, paused on pause and released with the view, so player
 * and isPlaying follow those lifecycle calls. A tap first checks for a 360° video, then either
 * hands the path to the host when videos open on a separate screen, or toggles playback and
 * reports the click. Reaching the end clears isPlaying and asks the host for the next slideshow
 * step.
 */
package fragments;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;

import best.gallery.albums.professional.activities.PanoramaVideoActivity;
import extensions.AppUtils;
import models.Medium;
import search.ui.MediaViewerState;

/**
 * Viewer page of one video ("medium" argument), played with ExoPlayer on a TextureView. A tap
 * toggles play/pause, or for a 360° video opens its panorama screen; the end of the video is
 * reported to the host (slideshow).
 */
public class VideoFragment extends MediaViewerState {
    public static final int CLASS_INIT = 0;

    public Medium medium;
    public boolean isPlaying;
    /**
     * Null before the first onResume and after onDestroyView; every method here that touches it
     * checks for null first.
     */
    private ExoPlayer player;
    private TextureView textureView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        medium = (Medium) requireArguments().getSerializable("medium");
        path = medium.path;
        FrameLayout root = new FrameLayout(requireContext());
        textureView = new TextureView(requireContext());
        root.addView(textureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        root.setOnClickListener(v -> {
            if (isPanorama()) {
                startActivity(new Intent(requireContext(), PanoramaVideoActivity.class).putExtra("path", path));
                return;
            }
            // With "open videos on a separate screen" a tap hands the video on to the viewer, which opens it
            // in a player.
            if (listener != null && separateScreen()) {
                listener.onPathSelected(path);
                return;
            }
            togglePlayback();
            notifyClicked();
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player == null) {
            initPlayer();
        }
        // Autoplay needs the setting on, this page to be the visible one and videos to play in
        // place; a neighbouring page is prepared but stays paused.
        if (AppUtils.getConfig(requireContext()).autoplayVideos() && getUserVisibleHint() && !separateScreen()) {
            playVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing rather than releasing keeps the position, so playback continues from there.
        pauseVideo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is bound to the TextureView of the destroyed view, so it is released here; a
        // new view gets a new player on the next onResume.
        releasePlayer();
    }

    private boolean separateScreen() {
        return AppUtils.getConfig(requireContext()).prefs.getBoolean("open_videos_on_separate_screen", false);
    }

    private Uri uri() {
        return path.startsWith("content://") || path.startsWith("file://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    /** A 360° (equirectangular) video: its frames are twice as wide as high. */
    private boolean isPanorama() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(requireContext(), uri());
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Example: 3840x1920 is a 360° video; height 0 is rejected so 0x0 never counts. A
            // non-numeric value throws NumberFormatException, a RuntimeException, and yields
            // false.
            return width != null && height != null && Integer.parseInt(width) == 2 * Integer.parseInt(height) && Integer.parseInt(height) > 0;
        } catch (RuntimeException e) {
            return false;
        } finally {
            // release may throw too; catching it keeps the result already computed.
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }

    private void initPlayer() {
        player = new ExoPlayer.Builder(requireContext()).build();
        player.setVideoTextureView(textureView);
        Uri uri = uri();
        player.setMediaItem(MediaItem.fromUri(uri));
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Only STATE_ENDED matters here; buffering and ready states leave isPlaying as
                // play and pause set it.
                if (state == Player.STATE_ENDED) {
                    isPlaying = false;
                    if (listener != null) {
                        listener.slideshowStep();
                    }
                }
            }
        });
        // prepare loads the media without starting it; playback starts only through playVideo.
        player.prepare();
    }

    public final void playVideo() {
        if (player == null) {
            // Without a view there is no surface to bind, so the call is ignored.
            if (textureView == null) {
                return;
            }
            initPlayer();
        }
        // In the ended state play alone does not restart, so seeking to 0 replays from the start.
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0);
        }
        player.play();
        isPlaying = true;
    }

    public final void pauseVideo() {
        if (player != null) {
            player.pause();
        }
        isPlaying = false;
    }

    private void togglePlayback() {
        if (isPlaying) {
            pauseVideo();
        } else {
            playVideo();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        isPlaying = false;
    }
}
