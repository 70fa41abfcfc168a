// Shim: renamed ExoPlayer BinarySearchSeeker.TimestampSeeker (i = searchForTimestamp, q = onSeekFinished); protected in
// the library, so declared here.
package q1;

import java.io.IOException;

public interface i_2 {
    h_2 i(r_2 input, long targetTimestamp) throws IOException;

    void q();
}
