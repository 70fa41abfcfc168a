// Shim: renamed ExoPlayer drm.DrmSession (release(eventDispatcher)); hands on to the real interface.
package h1;

import com.google.android.exoplayer2.drm.DrmSession;

public interface Request extends DrmSession {
}
