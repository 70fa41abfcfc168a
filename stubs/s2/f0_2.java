// Shim: renamed ExoPlayer ts.TsExtractor state (e = payload readers by PID, k = remaining PMTs).
package s2;

import android.util.SparseArray;

public final class f0_2 {
    public final SparseArray<Object> e = new SparseArray<>();
    public int k;
}
