// Shim: renamed ExoPlayer drm.DefaultDrmSession, reduced to the provisioning-error entry (j) the code calls.
package h1;

import com.google.android.exoplayer2.drm.DrmSession;

public class d_2 {
    public int state = DrmSession.STATE_OPENING;
    public Exception lastError;
    public int lastErrorCode;

    /** onProvisionError: the session moves to the error state and keeps the error and its code. */
    public void j(Exception error, int errorCode) {
        lastError = error;
        lastErrorCode = errorCode;
        state = DrmSession.STATE_ERROR;
    }
}
