// Shim: renamed ExoPlayer util.Util constant (f = EMPTY_BYTE_ARRAY); hands on to the real value.
package a1;

import com.google.android.exoplayer2.util.Util;

public final class a0_2 {
    public static final byte[] f = Util.EMPTY_BYTE_ARRAY;

    private a0_2() {
    }
}
