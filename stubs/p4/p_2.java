// Shim: obfuscated name of Glide's DiskCacheStrategy (a = NONE); the real constants hand on, and the type is the base of p4.o_2.
package p4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class p_2 extends DiskCacheStrategy {
    public static final DiskCacheStrategy a = DiskCacheStrategy.NONE;
}
