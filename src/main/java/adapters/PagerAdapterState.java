/*
 * Each page is a view built ahead of time. instantiateItem attaches the stored view and returns it
 * as its own page key, so isViewFromObject is an identity check and destroyItem only detaches the
 * view, keeping it in the list for reuse.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/** Pager over a fixed list of page views (the tabs of a pager dialog). */
public final class PagerAdapterState extends PagerAdapter {
    public final ArrayList<View> pages;

    public PagerAdapterState(ArrayList<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        // A view can have only one parent, so the page must have been detached by destroyItem
        // before it is added again.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
