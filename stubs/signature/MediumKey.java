// Shim: Glide's ObjectKey as the media thumbnails' cache signature; the same key as signatures.MediaSignature (which it extends, so ThumbnailLoadListener accepts it).
package signature;

import signatures.MediaSignature;

public final class MediumKey extends MediaSignature {
    public MediumKey(Object object) {
        super(object);
    }
}
