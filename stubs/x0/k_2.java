// Shim: renamed ExoPlayer util.ParsableBitArray (b = data, k = readBits, u = skipBits, r = setPosition); hands on to the
// real (final) class, sharing its data array.
package x0;

import com.google.android.exoplayer2.util.ParsableBitArray;

public final class k_2 {
    public final ParsableBitArray bits;
    public final byte[] b;

    public k_2(byte[] data, int unused1, int unused2) {
        this.b = data;
        this.bits = new ParsableBitArray(data);
    }

    public int k(int numBits) {
        return bits.readBits(numBits);
    }

    public void u(int numBits) {
        bits.skipBits(numBits);
    }

    public void r(int position) {
        bits.setPosition(position);
    }
}
