/*
 * Turns vertical drags on the view into a brightness or music-volume level from 0 to 100 percent.
 * initialize must be called first; until then no touch is consumed. At touch-down currentPercent
 * reads the starting level. Each move adds the dragged distance as a share of the height, passes
 * the result to applyPercent and shows it as text. The text fades out when the finger lifts.
 */
package best.gallery.albums.professional.views;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Invisible strip at a side of the video player: dragging up or down changes the screen
 * brightness or the music volume and shows the new level in the slide info view. viewHeight is
 * the height a full drag covers (set by the caller once the view is laid out).
 */
public class MediaSideScroll extends RelativeLayout {
    /**
     * Used instead of getHeight() whenever it is greater than 0.
     */
    public int viewHeight;
    private Activity activity;
    private TextView slideInfoView;
    private boolean isBrightnessScroll;
    private float touchDownY;
    private int touchDownValue;

    public MediaSideScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(Activity activity, TextView slideInfoView, boolean isBrightnessScroll) {
        this.activity = activity;
        this.slideInfoView = slideInfoView;
        this.isBrightnessScroll = isBrightnessScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (activity == null) {
            return false;
        }
        int height = viewHeight > 0 ? viewHeight : getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                // The level at touch-down is the base, so each move sets an absolute level instead
                // of adding up small steps.
                touchDownValue = currentPercent();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (height > 0) {
                    // Dragging up raises the level: height 800, base 40 and a 200 px upward drag
                    // give 40 + 200 × 100 / 800 = 65. The result is clamped to 0..100.
                    int percent = touchDownValue + (int) ((touchDownY - event.getY()) * 100 / height);
                    percent = Math.max(0, Math.min(100, percent));
                    applyPercent(percent);
                    slideInfoView.setText(percent + "%");
                    slideInfoView.setAlpha(1f);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                slideInfoView.animate().alpha(0f).start();
                return true;
            default:
                return false;
        }
    }

    private int currentPercent() {
        if (isBrightnessScroll) {
            float brightness = activity.getWindow().getAttributes().screenBrightness;
            // A negative window brightness means no override is set, so the start is taken as 50%.
            // Otherwise 0.0..1.0 maps to 0..100.
            return brightness < 0 ? 50 : (int) (brightness * 100);
        }
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division rounds down, so volume 7 of 15 reads as 46%; a maximum of 0 gives 0.
        return max == 0 ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    private void applyPercent(int percent) {
        if (isBrightnessScroll) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            // Kept at 1% or more, so a full downward drag sets 0.01 rather than 0.
            attributes.screenBrightness = Math.max(percent, 1) / 100f;
            activity.getWindow().setAttributes(attributes);
        } else {
            AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Scaled to the stream's steps and rounded down: 50% of 15 gives 7. Flag 0 changes the
            // volume without showing the system volume UI.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, percent * max / 100, 0);
        }
    }
}
