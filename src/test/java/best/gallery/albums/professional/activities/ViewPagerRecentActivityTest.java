/*
 * Drives the recent-media viewer, which the recent screen's menu opens with a slideshow requested
 * on entry. openFromTheRecentMenu builds two PNGs and walks from the start screen through the
 * recent screen's menu to the viewer. It leaves the slideshow's interval dialog open for the
 * tests. One test sets a one-second interval and waits until the slideshow runs past both photos
 * and ends with a toast. The other dismisses the dialog and sets the shown photo as lock screen
 * wallpaper.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import androidx.viewpager.widget.ViewPager;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import com.google.android.material.navigation.NavigationView;

import imageloader.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The recent media's viewer: its slideshow (slideshow_start_on_enter) and set as wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewPagerRecentActivityTest {
    /**
     * Clears the static image loader so the next test builds its own against a new application.
     */
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    /** From the start, two photos: the album list's "recent" button, then its menu's slideshow opens the viewer. */
    static ViewPagerRecentActivity openFromTheRecentMenu() throws Exception {
        MediaActivityTest.png("Camera/IMG_0001.png");
        MediaActivityTest.png("Camera/IMG_0002.png");
        Activity top = AppStart.run(true, 2).get(1);
        assertTrue(AppStart.press(top, "fragment_button_recent"));
        MediaRecentActivity recent = (MediaRecentActivity) AppStart.start(ViewPagerShowAllActivityTest.next(top, MediaRecentActivity.class));
        MediaActivityTest.settle();
        // The recent screen's menu is a dialog holding a NavigationView, and the slideshow item is
        // fired on its menu.
        NavigationView menu = recent.menuDialog.findViewById(R.id.navigation_view);
        menu.getMenu().performIdentifierAction(R.id.slideshow, 0);
        // Other screens started on the way are skipped until the recent viewer's intent comes up.
        ViewPagerRecentActivity viewer = (ViewPagerRecentActivity) AppStart.start(ViewPagerShowAllActivityTest.next(recent, ViewPagerRecentActivity.class));
        ViewPagerShowAllActivityTest.idle();
        return viewer;
    }

    @Test
    public void theRecentScreensSlideshowAsksItsIntervalRunsThroughTheMediaAndEnds() throws Exception {
        ViewPagerRecentActivity viewer = openFromTheRecentMenu();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Entering with a slideshow request opens the interval dialog first, and it is still the
        // latest dialog here.
        android.app.Dialog settings = ViewPagerShowAllActivityTest.dialog();
        ((android.widget.EditText) settings.findViewById(R.id.interval_value)).setText("1");
        ViewPagerShowAllActivityTest.ok(settings);
        // A short idle lets the slideshow start after the dialog closes.
        ViewPagerShowAllActivityTest.idleFor(200);
        assertTrue(viewer.slideshowRunning);
        pager.setCurrentItem(0);
        int first = pager.getCurrentItem();
        // 1100 ms of looper time is just over the one-second interval, so exactly one step forward
        // is expected.
        ViewPagerShowAllActivityTest.idleFor(1100);
        assertEquals(first + 1, pager.getCurrentItem());
        // With only two photos there is no page after the second, so 2000 ms more is enough for
        // the slideshow to stop and show its toast.
        ViewPagerShowAllActivityTest.idleFor(2000);
        assertFalse(viewer.slideshowRunning);
        assertEquals(viewer.getString(R.string.slideshow_ended), ViewPagerShowAllActivityTest.toast());
    }

    @Test
    public void settingTheFirstPhotoAsWallpaperSendsThatPhotoAndKeepsItShown() throws Exception {
        ViewPagerRecentActivity viewer = openFromTheRecentMenu();
        // Closes the slideshow's interval dialog so the slideshow does not start and move the
        // page.
        ViewPagerShowAllActivityTest.dialog().dismiss();
        String shown = viewer.getCurrentPath();
        assertEquals(0, ((ViewPager) viewer.findViewById(R.id.view_pager)).getCurrentItem());
        viewer.findViewById(R.id.bottom_viewpager_more).performClick();
        ((Menu) viewer.getPopupMenu().menuHelper).performIdentifierAction(R.id.bottom_viewpager_menu_set_as, 0);
        // Picks the lock screen target by its label in the choice that set-as shows.
        assertTrue(AppStart.press(viewer, viewer.getString(R.string.lock_screen)));
        Intent wallpaper = ViewPagerShowAllActivityTest.next(viewer, SetWallpaperActivity.class);
        // The test expects a flag value of 2 after the lock screen choice, and the Uri of the
        // shown photo.
        assertEquals(2, wallpaper.getIntExtra("WALLPAPER_FLAG", 0));
        assertTrue(wallpaper.getData().getPath().endsWith(new File(shown).getName()));
        assertEquals(shown, viewer.getCurrentPath());
    }
}
