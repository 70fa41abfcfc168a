// Stand-in: renamed androidx.activity.FullyDrawnReporter (its state is private in the real class); only the members the
// renamed library runnable uses: f = lock, a = reportPosted, c = reporterCount, b = reportedFullyDrawn,
// e = reportFullyDrawn callback, a() = fullyDrawnReported.
package androidx.activity;

public abstract class q_2 {
    public final Object f = new Object();
    public boolean a;
    public int c;
    public boolean b;
    public Object e;

    public abstract void a();
}
