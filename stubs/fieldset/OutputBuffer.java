// Stand-in: renamed com.google.protobuf.nano.CodedOutputByteBufferNano (library not served); only the
// members the renamed field-set code uses (tags are written as raw varints).
package fieldset;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import buffers.NoSpaceLeftException;

public final class OutputBuffer {
    public final ByteBuffer buffer;

    public OutputBuffer(byte[] bytes, int offset, int length) {
        this.buffer = ByteBuffer.wrap(bytes, offset, length);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Size of the tag written as a raw varint. */
    public static int computeTagSize(int tag) {
        if ((tag & (0xffffffff << 7)) == 0) return 1;
        if ((tag & (0xffffffff << 14)) == 0) return 2;
        if ((tag & (0xffffffff << 21)) == 0) return 3;
        if ((tag & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }

    /** Writes the tag as a raw varint. */
    public void writeTag(int tag) throws IOException {
        while (true) {
            if ((tag & ~0x7F) == 0) {
                writeRawByte(tag);
                return;
            }
            writeRawByte((tag & 0x7F) | 0x80);
            tag >>>= 7;
        }
    }

    private void writeRawByte(int value) throws IOException {
        if (!buffer.hasRemaining()) {
            throw new NoSpaceLeftException(buffer.position(), buffer.limit());
        }
        buffer.put((byte) value);
    }
}
