// Shim: Glide's ObjectKey (final in Glide, so this Key hands on to one); signature.MediumKey is the same key under another name.
package signatures;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

public class MediaSignature implements Key {
    private final ObjectKey key;

    public MediaSignature(Object object) {
        this.key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaSignature && key.equals(((MediaSignature) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
