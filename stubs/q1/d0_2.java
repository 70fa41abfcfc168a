// Shim: renamed ExoPlayer extractor.TrackOutput, reduced to the format call (c).
package q1;

public interface d0_2 {
    void c(x0.u_2 format);
}
