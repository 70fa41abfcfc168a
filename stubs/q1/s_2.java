// Shim: renamed ExoPlayer extractor.ExtractorOutput (h = track); hands on to the real interface and its TrackOutput.
package q1;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;

public interface s_2 extends ExtractorOutput {
    default d0_2 h(int id, int type) {
        TrackOutput output = track(id, type);
        return format -> output.format(format.format());
    }
}
