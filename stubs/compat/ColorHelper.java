// Shim: renamed androidx.core.content.res.ResourcesCompat static lock object (LOCK/lock); callers only read it.
package compat;

public final class ColorHelper {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;

    private ColorHelper() {
    }
}
