// Stand-in: renamed androidx.fragment.app.FragmentManager (these members are package-private/private in the real
// class); only what the renamed lifecycle-callbacks dispatcher (MediaDispatcher kind 7) reads: p = mHost (p.b = its
// context), r = mParent, m = mLifecycleCallbacksDispatcher.
package androidx.fragment.app;

import android.content.Context;

import app.favorites.MediaDispatcher;

public abstract class k0_2 {
    public Host p;
    public r_2 r;
    public MediaDispatcher m;

    /** FragmentHostCallback: b = its context. */
    public abstract static class Host {
        public Context b;
    }
}
