// Shim: renamed ExoPlayer drm.HttpMediaDrmCallback (licence url, force flag, data source factory, request headers).
package drm;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.HashMap;
import java.util.Map;

public final class RequestSpec {
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final DataSource.Factory dataSourceFactory;
    public final Map<String, String> requestHeaders = new HashMap<>();

    /**
     * Unlike HttpMediaDrmCallback, this allows forcing an empty default licence URL.
     */
    public RequestSpec(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, DataSource.Factory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
