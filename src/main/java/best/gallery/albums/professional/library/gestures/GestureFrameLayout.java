/*
 * Lets the first child of a frame be pinch-zoomed and, while zoomed, dragged with one finger. The
 * scale detector and the move handling both feed apply. apply sets the child's scale and clamps
 * its translation so the scaled child never leaves a gap at the frame edges. scale, lastX and
 * lastY are the state carried from one touch event to the next.
 */
package best.gallery.albums.professional.library.gestures;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame whose single child (the video surface) can be zoomed with two fingers and moved while
 * zoomed. Scale stays between 1 and 4; at scale 1 the child is centred again.
 */
public class GestureFrameLayout extends FrameLayout {
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public GestureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the running scale by this step's factor and clamps it to 1..4: scale
                // 3 with factor 1.5 gives 4.5, which is kept at 4. apply(0, 0) then clamps the
                // position to the new bounds.
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                apply(0f, 0f);
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes the gesture from the child as soon as a second finger is down or the child is
        // zoomed; one-finger touches at scale 1 still reach the child.
        return event.getPointerCount() > 1 || scale > 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed every event first, so its pinch state is current before the one-finger handling
        // below checks isInProgress.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger, while zoomed and not pinching. The last point is
                // updated in every case, so the next move is measured from here.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1f) {
                    apply(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to a finger still down (index 1 if index 0
                // lifted, else 0). Otherwise the next move would jump by the distance between the
                // fingers.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            default:
                break;
        }
        return true;
    }

    /** Back to scale 1 with the child centred (used when the frame is laid out anew). */
    public void resetState() {
        scale = 1f;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            child.setTranslationX(0f);
            child.setTranslationY(0f);
        }
        apply(0f, 0f);
    }

    private void apply(float dx, float dy) {
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        child.setScaleX(scale);
        child.setScaleY(scale);
        // Half the extra size is how far the scaled child may shift each way: width 1000 at scale
        // 2 gives maxX 500. At scale 1 the bound is 0, so translation snaps to 0 and the child is
        // centred.
        float maxX = child.getWidth() * (scale - 1f) / 2f;
        float maxY = child.getHeight() * (scale - 1f) / 2f;
        child.setTranslationX(Math.max(-maxX, Math.min(maxX, child.getTranslationX() + dx)));
        child.setTranslationY(Math.max(-maxY, Math.min(maxY, child.getTranslationY() + dy)));
    }
}
