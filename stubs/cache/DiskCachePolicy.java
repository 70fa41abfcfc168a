// Shim: Glide's DiskCacheStrategy constants (all = ALL); hands on to the real class.
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class DiskCachePolicy {
    public static final DiskCacheStrategy all = DiskCacheStrategy.ALL;

    private DiskCachePolicy() {
    }
}
