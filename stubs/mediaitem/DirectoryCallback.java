// Shim: renamed ExoPlayer MediaItem.DrmConfiguration (uri = licenseUri, method = forceDefaultLicenseUri, headers,
// uuid = scheme, ignoreRedirects = multiSession, allowRefresh = playClearContentWithoutKey, types = forced track types,
// body = keySetId); takes its values from the real class.
package mediaitem;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DirectoryCallback {
    public final Uri uri;
    public final boolean method;
    public final Map<String, String> headers;
    public final UUID uuid;
    public final boolean ignoreRedirects;
    public final boolean allowRefresh;
    public final List<Integer> types;
    public final byte[] body;

    public DirectoryCallback(MediaItem.DrmConfiguration configuration) {
        this.uri = configuration.licenseUri;
        this.method = configuration.forceDefaultLicenseUri;
        this.headers = configuration.licenseRequestHeaders;
        this.uuid = configuration.scheme;
        this.ignoreRedirects = configuration.multiSession;
        this.allowRefresh = configuration.playClearContentWithoutKey;
        this.types = configuration.forcedSessionTrackTypes;
        this.body = configuration.getKeySetId();
    }
}
