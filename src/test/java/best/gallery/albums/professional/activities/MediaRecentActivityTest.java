/*
 * Opens the recent-media screen from the top screen's recent button after writing two PNGs in
 * Camera, one of them back-dated by 20 days, so the chosen day range decides whether that file is
 * listed. The tests work the screen through its menu sheet: menu() opens the sheet from the search
 * bar's title, fires an item by id and settles. Each test then checks the list, the preferences,
 * the started screen, the grid's column count or the recycle bin on disk.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.Menu;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.navigation.NavigationView;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.databases.GalleryDatabase;

import app.files.FileOps;
import imageloader.ImageLoader;
import models.Medium;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Recent media, from the program's start: the album list's "recent" button. */
@RunWith(RobolectricTestRunner.class)
public class MediaRecentActivityTest {
    TopActivity top;
    MediaRecentActivity recent;

    @Before
    public void open() throws Exception {
        MediaActivityTest.png("Camera/IMG_0001.png");
        MediaActivityTest.png("Camera/OLD_0002.png");
        // 20 × 86,400,000 ms is 20 days, which falls outside the range shown by default but inside
        // the one chosen through last_moon.
        new File(Environment.getExternalStorageDirectory(), "Camera/OLD_0002.png").setLastModified(System.currentTimeMillis() - 20L * 86400000L);
        top = TopActivityTest.start();
        AppStart.press(top, "fragment_button_recent");
        recent = (MediaRecentActivity) AppStart.start(AppStart.nextScreen(top, RuntimeEnvironment.getApplication()));
        MediaActivityTest.settle();
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
        GalleryDatabase.instance = null;
    }

    /** Opens the menu sheet and presses the item. */
    void menu(int item) throws Exception {
        // Clicking the title opens the sheet, which is why menuDialog is read only after this
        // click.
        recent.getBinding().searchMenu.getBinding().title.performClick();
        Menu menu = ((NavigationView) recent.menuDialog.findViewById(R.id.navigation_view)).getMenu();
        menu.performIdentifierAction(item, 0);
        MediaActivityTest.settle();
    }

    @Test
    public void listsOnlyTheMediaChangedWithinTheChosenDaysAndSearchesThem() throws Exception {
        // By default only IMG_0001.png counts as recent; mediaItems is read statically from the
        // screen class.
        assertEquals(1, MediaRecentActivity.mediaItems.size());
        assertEquals("IMG_0001.png", ((Medium) MediaRecentActivity.mediaItems.get(0)).name);
        menu(R.id.adjust_days);
        assertTrue(AppStart.press(recent, recent.getString(R.string.last_moon)));
        MediaActivityTest.settle();
        // recent_days is read with -7 when missing. A value of -28 or lower reaches back at least
        // 28 days, past the 20-day-old file, so both files are listed and searching "OLD" then
        // leaves one.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).getInt("recent_days", -7) <= -28);
        assertEquals(2, recent.getMediaAdapter().getItemCount());
        recent.getBinding().searchMenu.getBinding().searchInput.setText("OLD");
        MediaActivityTest.settle();
        assertEquals(1, recent.getMediaAdapter().getItemCount());
    }

    @Test
    public void theMenuStartsTheSlideshowAndSetsTheColumns() throws Exception {
        menu(R.id.slideshow);
        android.content.Intent slideshow = AppStart.nextScreen(recent, RuntimeEnvironment.getApplication());
        assertEquals(ViewPagerRecentActivity.class.getName(), slideshow.getComponent().getClassName());
        // The slideshow item starts the recent viewer with the flag asking it to begin the
        // slideshow on entry.
        assertTrue(slideshow.getBooleanExtra("slideshow_start_on_enter", false));
        menu(R.id.column_count);
        assertTrue(AppStart.press(recent, "5 columns"));
        ShadowLooper.idleMainLooper();
        assertEquals(5, ((GridLayoutManager) recent.getBinding().mediaGrid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void theMenuEmptiesTheRecycleBin() throws Exception {
        // A file placed in the recycle bin folder by hand; emptying the bin through the menu and
        // confirming with the positive button must delete it.
        File binned = new File(FileOps.recycleBinPath(recent), "gone.png");
        binned.getParentFile().mkdirs();
        binned.createNewFile();
        menu(R.id.empty_recycle_bin);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        MediaActivityTest.settle();
        assertFalse(binned.exists());
    }
}
