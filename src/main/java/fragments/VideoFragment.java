package fragments;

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

import extensions.AppUtils;
import models.Medium;
import search.ui.MediaViewerState;

/**
 * Viewer page of one video ("medium" argument), played with ExoPlayer on a TextureView. A tap
 * toggles play/pause; the end of the video is reported to the host (slideshow).
 */
public class VideoFragment extends MediaViewerState {
    public static final int CLASS_INIT = 0;

    public Medium medium;
    public boolean isPlaying;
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
        if (AppUtils.getConfig(requireContext()).autoplayVideos() && getUserVisibleHint() && !separateScreen()) {
            playVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
    }

    private boolean separateScreen() {
        return AppUtils.getConfig(requireContext()).prefs.getBoolean("open_videos_on_separate_screen", false);
    }

    private void initPlayer() {
        player = new ExoPlayer.Builder(requireContext()).build();
        player.setVideoTextureView(textureView);
        Uri uri = path.startsWith("content://") || path.startsWith("file://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        player.setMediaItem(MediaItem.fromUri(uri));
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    isPlaying = false;
                    if (listener != null) {
                        listener.slideshowStep();
                    }
                }
            }
        });
        player.prepare();
    }

    public final void playVideo() {
        if (player == null) {
            if (textureView == null) {
                return;
            }
            initPlayer();
        }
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
