// Shim: renamed ExoPlayer source.MediaPeriodId (a = periodUid, d = windowSequenceNumber, b = copyWithPeriodUid); extends the real class.
package k1;

import com.google.android.exoplayer2.source.MediaPeriodId;

public class s_2 extends MediaPeriodId {
    public final Object a;
    public final long d;

    public s_2(Object periodUid, long windowSequenceNumber) {
        this(periodUid, windowSequenceNumber, -1);
    }

    public s_2(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        super(periodUid, windowSequenceNumber, nextAdGroupIndex);
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }

    public s_2(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }

    /**
     * Always builds a new s_2, while ExoPlayer's copyWithPeriodUid returns the same instance for
     * an equal uid.
     */
    public s_2 b(Object newPeriodUid) {
        return isAd()
                ? new s_2(newPeriodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber)
                : new s_2(newPeriodUid, windowSequenceNumber, nextAdGroupIndex);
    }
}
