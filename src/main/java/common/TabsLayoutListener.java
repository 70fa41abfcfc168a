package common;

import android.view.View;
import android.view.ViewTreeObserver;

import search.ui.SearchFragment;

/**
 * Layout listener on the host's tabs (kind 1, the search fragment): after the first layout pass it
 * removes itself and pads the top of the fragment's grid by the tabs' height, so the first row is
 * not hidden under them.
 */
public final class TabsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final View tabs;
    public final SearchFragment fragment;

    public TabsLayoutListener(int kind, View tabs, SearchFragment fragment) {
        this.kind = kind;
        this.tabs = tabs;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        tabs.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View grid = fragment.binding.recyclerView;
        if (grid != null) {
            grid.setPadding(grid.getPaddingLeft(), tabs.getHeight(), grid.getPaddingRight(), grid.getPaddingBottom());
        }
    }
}
