// Stand-in: renamed ExoPlayer util.ParsableByteArray (a = data, b = position, c = limit, read helpers); the real class
// keeps these private, and the code reads them directly, so the few members used are kept here.
package a1;

public final class u_2 {
    public byte[] a;
    public int b;
    public int c;

    public u_2() {
        this.a = a0_2.f;
    }

    /** bytesLeft */
    public int a() {
        return c - b;
    }

    /** reset(limit): makes room for limit bytes and rewinds. */
    public void C(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    /** reset(data, limit) */
    public void D(int limit, byte[] data) {
        a = data;
        b = 0;
        c = limit;
    }

    /** readBytes */
    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    /** setPosition */
    public void F(int position) {
        b = position;
    }

    /** skipBytes */
    public void G(int bytes) {
        b += bytes;
    }

    /** readUnsignedByte */
    public int u() {
        return a[b++] & 0xFF;
    }

    /** readUnsignedShort */
    public int z() {
        int value = (a[b] & 0xFF) << 8 | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }
}
