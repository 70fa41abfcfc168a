// Shim: obfuscated name of Glide's Util (assertMainThread); hands on to the real class.
package f5;

import com.bumptech.glide.util.Util;

public final class SharedMemoryCache {
    private SharedMemoryCache() {
    }

    public static void assertMainThread() {
        Util.assertMainThread();
    }
}
