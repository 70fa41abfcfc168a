// Shim: renamed ExoPlayer video.VideoRendererEventListener; hands on to the real interface.
package app.ui.properties;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public interface t_2 extends VideoRendererEventListener {
}
