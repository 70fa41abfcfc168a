// Shim: renamed ExoPlayer extractor.FlacStreamMetadata (sampleRate, totalSamples); takes them from the real class.
package extractor;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public final class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public StreamMetadata(FlacStreamMetadata metadata) {
        this.sampleRate = metadata.sampleRate;
        this.totalSamples = metadata.totalSamples;
    }
}
