// Shim: renamed ExoPlayer VideoFrameReleaseHelper.DisplayHelper.Listener (private in the library, so declared here).
package display;

import android.view.Display;

public interface DisplayListener {
    void updateRefreshRate(Display display);
}
