// Shim: Glide's Downsampler.DecodeCallbacks with onDecodeComplete's parameters in R8's order (bitmap, pool); extends the real interface and bridges to it.
package bitmapdecoding;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public interface DecodeCallbacks extends Downsampler.DecodeCallbacks {
    void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool);

    @Override
    default void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
        onDecodeComplete(bitmap, bitmapPool);
    }
}
