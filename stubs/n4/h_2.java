// Shim: obfuscated name of Glide's Key; extends the real interface.
package n4;

import com.bumptech.glide.load.Key;

public interface h_2 extends Key {
}
