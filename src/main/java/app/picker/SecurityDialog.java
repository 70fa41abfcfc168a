package app.picker;

import java.util.ArrayList;

import app.favorites.SecurityTab;
import app.viewpager.ViewPagerHost;

/**
 * A protection dialog with tabs (pin, pattern, ...): a tab selection shows its page in viewPager;
 * tabsAdapter holds the tab pages.
 */
public final class SecurityDialog {
    /** The pages behind the tabs, in tab order. */
    public static final class TabsAdapter {
        public final ArrayList<SecurityTab> tabs = new ArrayList<>();
    }

    public final ViewPagerHost viewPager;
    public final TabsAdapter tabsAdapter = new TabsAdapter();

    public SecurityDialog(ViewPagerHost viewPager) {
        this.viewPager = viewPager;
    }
}
