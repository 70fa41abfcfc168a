// Shim: renamed ExoPlayer ts.TsPayloadReader.TrackIdGenerator (a = generateNewId, b = the "ids generated" check,
// d = trackId, e = formatId); the library keeps these fields private.
package s2;

public final class h0_2 {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String formatIdPrefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    public int d = ID_UNSET;
    public String e;

    public h0_2(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void a() {
        d = d == ID_UNSET ? firstTrackId : d + trackIdIncrement;
        e = formatIdPrefix + d;
    }

    public void b() {
        if (d == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
