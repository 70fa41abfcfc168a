// Stand-in: obfuscated Glide LruPoolStrategy (package-private in Glide): b = get, d = put, h = getSize, k/n = logBitmap, removeLast; implemented by MediaDispatcher.
package q4;

import android.graphics.Bitmap;

public interface k_2 {
    Bitmap b(int width, int height, Bitmap.Config config);

    void d(Bitmap bitmap);

    int h(Bitmap bitmap);

    String k(int width, int height, Bitmap.Config config);

    String n(Bitmap bitmap);

    Bitmap removeLast();
}
