package app.picker;

import androidx.viewpager.widget.ViewPager;

/**
 * A dialog whose tabs switch the pages of pager (e.g. simple / pattern renaming).
 */
public final class DialogPager {
    public final ViewPager pager;

    public DialogPager(ViewPager pager) {
        this.pager = pager;
    }
}
