// Shim: Glide's StringLoader (R8 added a merge-kind int); hands on to the real class.
package modelloaders;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.StringLoader;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StringUriLoader extends StringLoader {
    public final int kind;

    public StringUriLoader(ModelLoader uriLoader, int kind) {
        super(uriLoader);
        this.kind = kind;
    }
}
