// Shim: renamed ExoPlayer mediacodec.MediaCodecUtil (PROFILE_PATTERN, getAlternativeMimeType); hands on to the real class.
package mediacodec;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.regex.Pattern;

public final class CodecUtil {
    /** The library's (private) pattern for a numeric codec profile such as "1" or "P8". */
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecUtil() {
    }

    public static String getAlternativeMimeType(Format format) {
        return MediaCodecUtil.getAlternativeCodecMimeType(format);
    }
}
