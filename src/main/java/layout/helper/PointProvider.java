package layout.helper;

import android.graphics.PointF;

/**
 * Returns the point for the given position; implementations decide what the point means.
 */
public interface PointProvider {
    /**
     * param position
     * return PointF
     */
    PointF pointAt(int position);
}
