// Shim: obfuscated name of Glide's ByteBufferUtil (c = rewind); hands on to the real class.
package f5;

import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public final class c_2 {
    private c_2() {
    }

    public static ByteBuffer c(ByteBuffer buffer) {
        return ByteBufferUtil.rewind(buffer);
    }
}
