// Stand-in: renamed com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException (library not served).
package buffers;

import java.io.IOException;

public class NoSpaceLeftException extends IOException {
    public NoSpaceLeftException(int position, int limit) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space (pos " + position + " limit " + limit + ").");
    }
}
