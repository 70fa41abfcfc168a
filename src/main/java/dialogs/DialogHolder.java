package dialogs;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A dialog made of pages in viewPager; pagerAdapter.items holds the pages in order.
 */
public final class DialogHolder {
    /** The pages shown in the pager. */
    public static final class Pages {
        public final ArrayList<Object> items = new ArrayList<>();
    }

    public final ViewPager viewPager;
    public final Pages pagerAdapter = new Pages();

    public DialogHolder(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
