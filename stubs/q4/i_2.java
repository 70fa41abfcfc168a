// Shim: obfuscated name of Glide's ArrayPool; extends the real interface.
package q4;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface i_2 extends ArrayPool {
}
