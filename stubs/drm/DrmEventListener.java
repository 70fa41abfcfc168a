// Shim: renamed ExoPlayer drm.DrmSessionEventListener, reduced to the error callback the code delivers.
package drm;

public interface DrmEventListener {
    void onDrmError(Exception error);
}
