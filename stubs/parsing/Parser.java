// Shim: renamed ExoPlayer upstream.DefaultLoadErrorHandlingPolicy (the DRM manager's retry policy); hands on to the real class.
package parsing;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class Parser extends DefaultLoadErrorHandlingPolicy {
}
