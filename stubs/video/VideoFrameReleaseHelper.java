// Shim: renamed ExoPlayer video.VideoFrameReleaseHelper, only the vsync fields (private in the library) that the code sets.
package video;

import com.google.android.exoplayer2.C;

public final class VideoFrameReleaseHelper {
    public long vsyncDurationNs = C.TIME_UNSET;
    public long vsyncOffsetNs = C.TIME_UNSET;
}
