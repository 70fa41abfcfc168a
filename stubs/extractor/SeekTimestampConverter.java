// Shim: renamed ExoPlayer BinarySearchSeeker.SeekTimestampConverter (protected in the library, so declared here).
package extractor;

public interface SeekTimestampConverter {
    long timeUsToTargetTime(long timeUs);
}
