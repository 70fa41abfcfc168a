// Stand-in for Picasso's LruCache (Picasso is not on the class path): the image loader's memory cache, an LRU of bitmaps holding at most 1/7 of the app heap.
package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class MemoryCache {
    private final LruCache<String, Bitmap> map;

    public MemoryCache(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int maxBytes = (int) (1024L * 1024L * activityManager.getMemoryClass() / 7);
        this.map = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
    }

    public Bitmap get(String key) {
        return map.get(key);
    }

    public void set(String key, Bitmap bitmap) {
        map.put(key, bitmap);
    }
}
