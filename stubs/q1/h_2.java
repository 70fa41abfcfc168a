// Shim: renamed ExoPlayer BinarySearchSeeker.TimestampSearchResult (a type, b timestamp, c byte position,
// d = NO_TIMESTAMP_IN_RANGE_RESULT); the library keeps its constructor private.
package q1;

public final class h_2 {
    public static final h_2 d = new h_2(-3, -9223372036854775807L, -1L);

    public final int a;
    public final long b;
    public final long c;

    public h_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.a = type;
        this.b = timestampToUpdate;
        this.c = bytePositionToUpdate;
    }
}
