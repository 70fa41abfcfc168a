// Shim: renamed ExoPlayer source.MediaLoadData; carries the real (final) object.
package k1;

import com.google.android.exoplayer2.source.MediaLoadData;

public final class o_2 {
    public final MediaLoadData data;

    public o_2(MediaLoadData data) {
        this.data = data;
    }
}
