// Shim: renamed ExoPlayer util.TimestampAdjuster (b = adjustTsTimestamp); hands on to the real (final) class it wraps.
package a1;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class z_2 {
    public final TimestampAdjuster adjuster;

    public z_2(long firstSampleTimestampUs) {
        this.adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }

    public long b(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
