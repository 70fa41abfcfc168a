// Shim: renamed ExoPlayer mediacodec.MediaCodecInfo (mimeType, isFormatSupported); hands on to the real (final) class it wraps.
package mediacodec;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

public final class CodecInfo {
    public final MediaCodecInfo info;
    public final String mimeType;

    public CodecInfo(MediaCodecInfo info) {
        this.info = info;
        this.mimeType = info.mimeType;
    }

    /** A decoder query that fails counts as not supported. */
    public boolean isFormatSupported(Format format, boolean unused) {
        try {
            return info.isFormatSupported(format);
        } catch (MediaCodecUtil.DecoderQueryException e) {
            return false;
        }
    }
}
