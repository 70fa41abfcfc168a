// Shim: obfuscated name of Glide's Util (c = getBitmapByteSize); hands on to the real class.
package f5;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public final class o_2 {
    private o_2() {
    }

    public static int c(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
