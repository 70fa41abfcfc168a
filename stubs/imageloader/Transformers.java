// Stand-in for Picasso.RequestTransformer.IDENTITY (Picasso is not on the class path). R8 merged the RequestTransformer type into androidx.fragment.app.m0_2, so IDENTITY is typed m0_2; kind 2 is none of its page-transformer kinds (0, 1), and the loader leaves requests as they are.
package imageloader;

import androidx.fragment.app.m0_2;

public final class Transformers {
    public static final m0_2 IDENTITY = new m0_2(2);

    private Transformers() {
    }
}
