// Stand-in: renamed androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl (private in the real class);
// only the pending-runnable field (b = currentRunnable) the renamed library code reads.
package androidx.activity;

public abstract class m_2 {
    public Runnable b;
}
