// Shim: renamed ExoPlayer C UUID constant (DEFAULT = the DRM builder's default scheme, C.WIDEVINE_UUID); hands on to the real value.
package mediaitem;

import com.google.android.exoplayer2.C;

import java.util.UUID;

public final class Uuids {
    public static final UUID DEFAULT = C.WIDEVINE_UUID;

    private Uuids() {
    }
}
