/*
 * Runs one of three deferred actions on the video player screen, chosen by the mode fixed at
 * construction. Mode 0 reports fullscreen as on, mode 1 resumes playback, and every other mode
 * hides the app bar.
 */
package app.callbacks;

import best.gallery.albums.professional.activities.VideoPlayerActivity;

import com.google.android.material.appbar.AppBarLayout;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerRunnable implements Runnable {

    public final int mode;

    public final VideoPlayerActivity activity;

    public VideoPlayerRunnable(VideoPlayerActivity videoPlayerActivity, int i) {
        this.mode = i;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void run() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = VideoPlayerActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.onFullscreenChanged(true);
                break;
            case 1:
                int i2 = VideoPlayerActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                // The player may not exist yet or may already be gone; without a player, the
                // runnable does nothing. Setting play-when-ready to true starts playback as soon
                // as the player is ready, without seeking or re-preparing it.
                com.google.android.exoplayer2.Player player = videoPlayerActivity.player;
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                break;
            default:
                int i3 = VideoPlayerActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                // The binding must supply the app bar; the not-null check fails fast otherwise.
                AppBarLayout appBarLayout = videoPlayerActivity.getBinding().videoAppbar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.videoAppbar");
                ViewUtils.hideView(appBarLayout);
                break;
        }
    }
}
