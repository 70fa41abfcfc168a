package app.viewpager;

/** A pager view that can be moved to a page (implemented by the app's ViewPager subclass; ViewPager already has both methods). */
public interface ViewPagerHost {
    void setCurrentItem(int item);

    int getCurrentItem();
}
