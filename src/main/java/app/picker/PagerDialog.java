package app.picker;

import androidx.viewpager.widget.ViewPager;

import adapters.PagerAdapterState;

/**
 * A dialog made of pages in a ViewPager; state is the adapter holding the page views.
 */
public final class PagerDialog {
    public final ViewPager pager;
    public PagerAdapterState state;

    public PagerDialog(ViewPager pager, PagerAdapterState state) {
        this.pager = pager;
        this.state = state;
        pager.setAdapter(state);
    }
}
