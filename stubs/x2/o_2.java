// Stand-in: renamed androidx.recyclerview.widget.FastScroller (package-private in the real library); only the members
// its renamed scroll listener (x2.l_2 kind 0) uses: s = recyclerView, q/r = recyclerView width/height, a = scrollbar
// minimum range, t/u = need vertical/horizontal scrollbar, k/l = vertical thumb height/centre, n/o = horizontal thumb
// width/centre, v = state, g(state) = setState.
package x2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class o_2 {
    public RecyclerView s;
    public int q;
    public int r;
    public int a;
    public boolean t;
    public boolean u;
    public int k;
    public int l;
    public int n;
    public int o;
    public int v;

    public abstract void g(int state);
}
