// Shim: renamed ExoPlayer checked exception on the extractor read path; an IOException.
package c1;

import java.io.IOException;

public class e0_2 extends IOException {
    public e0_2(String message) {
        super(message);
    }
}
