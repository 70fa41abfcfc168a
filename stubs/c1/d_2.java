// Shim: renamed ExoPlayer checked exception on the extractor read path; an IOException.
package c1;

import java.io.IOException;

public class d_2 extends IOException {
    public d_2(String message) {
        super(message);
    }
}
