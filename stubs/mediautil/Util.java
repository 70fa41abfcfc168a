// Shim: renamed ExoPlayer util.Util (constrainValue); hands on to the real class.
package mediautil;

public final class Util {
    private Util() {
    }

    public static long constrainValue(long value, long min, long max) {
        return com.google.android.exoplayer2.util.Util.constrainValue(value, min, max);
    }
}
