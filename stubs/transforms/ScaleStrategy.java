// Shim: Glide's DownsampleStrategy constants (cropScale = CENTER_OUTSIDE, the one centerCrop uses); hands on to the real class.
package transforms;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ScaleStrategy {
    public static final DownsampleStrategy cropScale = DownsampleStrategy.CENTER_OUTSIDE;

    private ScaleStrategy() {
    }
}
