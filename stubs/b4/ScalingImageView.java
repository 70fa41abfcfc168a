// Stand-in: renamed internal of a zoomable image view library (not served); only the fling fields the app reads.
package b4;

import android.os.Handler;
import android.widget.OverScroller;

public class ScalingImageView {
    public OverScroller flingScroller;
    public Handler flingHandler;
}
