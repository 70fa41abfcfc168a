// Shim: renamed ExoPlayer util.Log (warn = w); hands on to the real class.
package mediautil;

import com.google.android.exoplayer2.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
