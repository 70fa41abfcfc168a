// Shim: renamed ExoPlayer drm.ExoMediaDrm.Provider; hands on to the real interface.
package mediadrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

public interface Factory extends ExoMediaDrm.Provider {
}
