// Shim: renamed holder of ExoPlayer FrameworkMediaDrm.DEFAULT_PROVIDER; hands on to the real provider.
package drm;

import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import mediadrm.Factory;

public final class DefaultsHolder {
    public static final Factory DEFAULT_FACTORY = FrameworkMediaDrm.DEFAULT_PROVIDER::acquireExoMediaDrm;

    private DefaultsHolder() {
    }
}
