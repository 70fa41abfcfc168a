// Shim: renamed ExoPlayer MediaSourceList.MediaSourceHolder (b = uid, c = active media period ids,
// d = first window index in the child).
package e1;

import java.util.ArrayList;
import java.util.List;

public final class t0_2 {
    public final Object b;
    public final List<k1.s_2> c = new ArrayList<>();
    public int d;

    public t0_2(Object uid) {
        this.b = uid;
    }
}
