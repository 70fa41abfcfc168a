// Shim: obfuscated androidx.core.content.res.ResourcesCompat static lock object (field a); callers only read it.
package w;

public final class e_2 {
    public static final Object a = new Object();

    private e_2() {
    }
}
