// Shim: renamed ExoPlayer ts.PsDurationReader helper (c = readScrValueFromPack); C.TIME_UNSET when no valid SCR is there.
package s2;

import a1.u_2;

public final class y_2 {
    private y_2() {
    }

    public static long c(u_2 packet) {
        int originalPosition = packet.b;
        if (packet.a() < 9) {
            return -9223372036854775807L;
        }
        byte[] scr = new byte[9];
        packet.e(scr, 0, scr.length);
        packet.F(originalPosition);
        // Marker bits: 01xxx1xx in byte 0, and the fixed 1-bits in bytes 2, 4, 5 and 8.
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return ((scr[0] & 0b00111000L) >> 3) << 30
                | (scr[0] & 0b00000011L) << 28
                | (scr[1] & 0xFFL) << 20
                | ((scr[2] & 0b11111000L) >> 3) << 15
                | (scr[2] & 0b00000011L) << 13
                | (scr[3] & 0xFFL) << 5
                | (scr[4] & 0b11111000L) >> 3;
    }
}
