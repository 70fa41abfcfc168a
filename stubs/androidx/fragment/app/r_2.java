// Stand-in: renamed androidx.fragment.app.Fragment as seen by the renamed lifecycle-callbacks dispatcher;
// l() = getParentFragmentManager.
package androidx.fragment.app;

public abstract class r_2 {
    public abstract k0_2 l();
}
