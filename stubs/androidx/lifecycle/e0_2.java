// Stand-in: renamed androidx.lifecycle.ProcessLifecycleOwner (its counters are private in the real class); only the
// members the renamed library runnable uses: a = startedCounter, b = resumedCounter, c = pauseSent, d = stopSent,
// f = the real LifecycleRegistry.
package androidx.lifecycle;

public abstract class e0_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public LifecycleRegistry f;
}
