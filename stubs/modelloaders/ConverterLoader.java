// Shim: Glide's ByteArrayLoader (R8 added a merge-kind int); hands on to the real class.
package modelloaders;

import com.bumptech.glide.load.model.ByteArrayLoader;

import converters.DataConverter;

@SuppressWarnings("unchecked")
public class ConverterLoader extends ByteArrayLoader<Object> {
    public final int kind;

    public ConverterLoader(int kind, DataConverter converter) {
        super(converter);
        this.kind = kind;
    }
}
