// Shim: renamed ExoPlayer source.LoadEventInfo; carries the real (final) object.
package k1;

import com.google.android.exoplayer2.source.LoadEventInfo;

public final class j_2 {
    public final LoadEventInfo info;

    public j_2(LoadEventInfo info) {
        this.info = info;
    }
}
