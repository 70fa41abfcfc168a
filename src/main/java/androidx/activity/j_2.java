package androidx.activity;

import android.widget.SeekBar;

import best.gallery.albums.professional.activities.PanoramaVideoActivity;

import views.ViewUtils;

/**
 * Posted action that runs one of several operations on b, selected by a.
 */
public final class j_2 implements Runnable {
    public final int a;
    public final Object b;

    public j_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (this.a) {
            // 10 and any other value: the once-a-second progress tick of PanoramaVideoActivity.
            default: {
                PanoramaVideoActivity activity = (PanoramaVideoActivity) this.b;
                // While the video plays and the bar is not being dragged, the bar and the current
                // time follow the playback position (whole seconds).
                if (activity.playAfterSeek && !activity.isSeeking) {
                    activity.currentSecond = (int) (activity.getBinding().vrVideoView.getCurrentPosition() / 1000);
                    ((SeekBar) activity.getBinding().bottomVideoTimeHolder.videoSeekbar).setProgress(activity.currentSecond);
                    activity.getBinding().bottomVideoTimeHolder.videoCurrTime.setText(ViewUtils.formatSeconds(activity.currentSecond));
                }
                // Reposts itself; onDestroy clears the handler's callbacks.
                activity.handler.postDelayed(this, 1000L);
            }
        }
    }
}
