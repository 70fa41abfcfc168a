// Stand-in: Glide's ByteArrayLoader.ByteBufferFactory converter (an anonymous class in Glide, R8-merged with a kind and its factory): byte[] -> ByteBuffer.
package converters;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.nio.ByteBuffer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DataConverter implements ByteArrayLoader.Converter {
    public final int kind;
    public final Object factory;

    public DataConverter(int kind, Object factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Object convert(byte[] model) {
        return ByteBuffer.wrap(model);
    }

    @Override
    public Class getDataClass() {
        return ByteBuffer.class;
    }
}
