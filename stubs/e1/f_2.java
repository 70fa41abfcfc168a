// Shim: renamed ExoPlayer decoder.DecoderCounters; carries the real (final) object.
package e1;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class f_2 {
    public final DecoderCounters counters = new DecoderCounters();
}
