// Shim: renamed ExoPlayer extractor.ExtractorInput (o = getPosition, f = getLength, l = peekFully); hands on to the real interface.
package q1;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public interface r_2 extends ExtractorInput {
    default long o() {
        return getPosition();
    }

    default long f() {
        return getLength();
    }

    default void l(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length);
    }
}
