// Shim: renamed androidx.core.content.res.ResourcesCompat static lock/state object; callers only read it.
package resources;

public final class ResourceState {
    public static final Object lock = new Object();
    public static final Object shared = lock;

    private ResourceState() {
    }
}
