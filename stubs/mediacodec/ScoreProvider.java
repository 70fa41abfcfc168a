// Shim: renamed ExoPlayer MediaCodecUtil.ScoreProvider (private in the library, so declared here).
package mediacodec;

public interface ScoreProvider {
    int getScore(Object item);
}
