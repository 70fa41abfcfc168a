// Stand-in: renamed com.google.protobuf.nano.CodedInputByteBufferNano (library not served); only the
// members the renamed field-set code uses, with the reads they need.
package fieldset;

import java.io.IOException;

/**
 * Errors here are plain IOException, not the library's InvalidProtocolBufferNanoException
 * subclass, so a catch of that subclass misses them; with no pushed limits, reads run to the end
 * of the given range.
 */
public final class InputBuffer {
    private final byte[] buffer;
    private final int bufferStart;
    private final int bufferSize;
    private int bufferPos;
    private int lastTag;

    public InputBuffer(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.bufferStart = offset;
        this.bufferSize = offset + length;
        this.bufferPos = offset;
    }

    public int getPosition() {
        return bufferPos - bufferStart;
    }

    public void rewindToPosition(int position) {
        if (position > bufferPos - bufferStart) {
            throw new IllegalArgumentException("Position " + position + " is beyond current " + (bufferPos - bufferStart));
        }
        if (position < 0) {
            throw new IllegalArgumentException("Bad position " + position);
        }
        bufferPos = bufferStart + position;
    }

    /** Reads the next tag, or 0 at the end of the data. */
    public int readTag() throws IOException {
        if (bufferPos == bufferSize) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw new IOException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Skips the field with the given tag; false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint32();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                while (true) {
                    int next = readTag();
                    if (next == 0 || !skipField(next)) {
                        break;
                    }
                }
                if (lastTag != (((tag >>> 3) << 3) | 4)) {
                    throw new IOException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw new IOException("Protocol message tag had invalid wire type.");
        }
    }

    private int readRawVarint32() throws IOException {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            byte b = readRawByte();
            result |= (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        // A longer varint keeps only its low 32 bits; the rest is skipped.
        for (int i = 0; i < 5; i++) {
            if (readRawByte() >= 0) {
                return result;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }

    private byte readRawByte() throws IOException {
        if (bufferPos == bufferSize) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return buffer[bufferPos++];
    }

    private void skipRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new IOException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // Past the end the position stays put here, while the library first skips to its limit,
        // then throws.
        if (bufferPos + size > bufferSize) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        bufferPos += size;
    }
}
