// Stand-in: obfuscated Glide SourceGenerator (package-private in Glide): a = decode helper (p = disk cache strategy), b = callback, e = data to cache, f = current load, g = original key; only the renamed Glide code in MediaDispatcher uses it.
package p4;

public final class i0_2 {
    public DecodeHelper a;
    public g_2 b;
    public Object e;
    public Object f;
    public n4.h_2 g;

    public static final class DecodeHelper {
        public p_2 p;
    }
}
