// Stand-in for Picasso's Transformation (Picasso is not on the class path): a bitmap step the image loader applies after decoding.
package imaging;

import android.graphics.Bitmap;

public interface Transformation {
    /** Returns the transformed bitmap; when it is a new one, the source is recycled. */
    Bitmap transform(Bitmap source);

    /** Part of the memory-cache key, so differently transformed copies are cached apart. */
    String key();
}
