// Shim: renamed ExoPlayer ts.TsExtractor.PmtReader (the extractor and the PMT's PID).
package s2;

public final class e0_2 {
    public final f0_2 extractor;
    public final int pid;

    public e0_2(f0_2 extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
