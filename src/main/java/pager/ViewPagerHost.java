package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Host of the viewer pages: the page fragments report taps, the end of a video and next/previous
 * requests to it, and the pager reports page changes. Screens name some calls differently, so
 * every call has a default that hands on to its other name.
 */
public interface ViewPagerHost extends ViewPager.OnPageChangeListener {
    default void fragmentClicked() {
        onFragmentClicked();
    }

    default void onFragmentClicked() {
    }

    /** A video ended; true when the host moved on by itself (slideshow). */
    default boolean slideshowStep() {
        return onMediaEnded();
    }

    default boolean onMediaEnded() {
        return false;
    }

    default void goToNextItem() {
    }

    default void goToPrevItem() {
    }

    default void onPathSelected(String path) {
        openPath(path);
    }

    default void openPath(String path) {
    }

    default boolean isSlideShowActive() {
        return isSlideshowActive();
    }

    default boolean isSlideshowActive() {
        return false;
    }

    default void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }

    @Override
    default void onPageSelected(int position) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
