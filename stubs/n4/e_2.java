// Shim: obfuscated name of Glide's ImageHeaderParser (b/c = getOrientation of a ByteBuffer/InputStream); extends the real interface and bridges to it.
package n4;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface e_2 extends ImageHeaderParser {
    default int b(ByteBuffer buffer, q4.i_2 arrayPool) throws IOException {
        return getOrientation(buffer, arrayPool);
    }

    default int c(InputStream stream, q4.i_2 arrayPool) throws IOException {
        return getOrientation(stream, arrayPool);
    }
}
