// Shim: obfuscated name of Glide's RequestOptions (s = skipMemoryCache, d = diskCacheStrategy, f = fitCenter, g = disallowHardwareConfig, k = override); hands on to the real class.
package b5;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class g_2 extends RequestOptions implements a_2 {
    public g_2 s(boolean skip) {
        return (g_2) skipMemoryCache(skip);
    }

    public g_2 d(DiskCacheStrategy strategy) {
        return (g_2) diskCacheStrategy(strategy);
    }

    public g_2 f() {
        return (g_2) fitCenter();
    }

    public g_2 g() {
        return (g_2) disallowHardwareConfig();
    }

    public g_2 k(int width, int height) {
        return (g_2) override(width, height);
    }
}
