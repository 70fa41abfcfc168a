/*
 * Drives the viewer that a search result opens, starting from the app's start screen under
 * Robolectric. The test goes from three Camera PNGs through the list's more menu and the search
 * screen, and taps the single match. It then checks the viewer's pages and its favourites entry in
 * the database, then its edit button and delete into the recycle bin. Finally it checks which
 * items the more menu shows after the delete.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import imageloader.ImageLoader;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The viewer that search results open: favourites, delete into the recycle bin, the more menu's rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewPagerActivityTest {
    /**
     * Clears the static image loader so the next test builds its own against a new application.
     */
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    @Test
    public void aSearchResultOpensInTheViewerWhereFavouritesAndDeleteWork() throws Exception {
        MediaActivityTest.png("Camera/IMG_0001.png");
        MediaActivityTest.png("Camera/IMG_0002.png");
        MediaActivityTest.png("Camera/IMG_0003.png");
        // The second screen that AppStart.run returns is the album list where the search is
        // reached.
        Activity top = AppStart.run(true, 2).get(1);
        assertTrue(AppStart.press(top, "top_toolbar_button_more"));
        ShadowLooper.idleMainLooper();
        assertTrue(AppStart.press(top, "Search files"));
        SearchActivity search = (SearchActivity) AppStart.start(ViewPagerShowAllActivityTest.next(top, SearchActivity.class));
        MediaActivityTest.settle();
        ((EditText) search.findViewById(R.id.search_menu_input)).setText("IMG_0002");
        MediaActivityTest.settle();
        search.getBinding().searchGrid.getChildAt(0).performClick();
        ViewPagerActivity viewer = (ViewPagerActivity) AppStart.start(ViewPagerShowAllActivityTest.next(search, ViewPagerActivity.class));
        ViewPagerShowAllActivityTest.idle();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        // The viewer pages through all three photos of the folder, not just the one search hit.
        assertEquals(3, pager.getAdapter().getCount());
        int shown = pager.getCurrentItem();
        File file = new File(Environment.getExternalStorageDirectory(), "Camera/IMG_0002.png");
        assertEquals(file.getAbsolutePath(), viewer.getCurrentPath());

        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_add_to_favorites, 0);
        MediaActivityTest.settle();
        boolean[] favourite = new boolean[1];
        // The favourites lookup runs on its own thread and is joined. The test gets a definite
        // answer without querying from the main thread.
        Thread query = new Thread(() -> favourite[0] = extensions.AppUtils.favoritesDao(viewer).isFavorite(file.getAbsolutePath()));
        query.start();
        query.join();
        assertTrue(favourite[0]);

        viewer.findViewById(R.id.bottom_viewpager_edit).performClick();
        assertEquals(EditActivity2.class.getName(), AppStart.nextScreen(viewer, viewer.getApplication()).getComponent().getClassName());
        viewer.findViewById(R.id.bottom_viewpager_delete).performClick();
        ViewPagerShowAllActivityTest.dialog().findViewById(R.id.confirm_button).performClick();
        MediaActivityTest.settle();
        assertFalse(file.exists());
        // A deleted file is kept at the recycle bin path followed by its own absolute path.
        assertTrue(new File(app.files.FileOps.getRecycleBinPath(viewer) + file.getAbsolutePath()).exists());
        assertEquals(2, pager.getAdapter().getCount());
        // The page that took the deleted one's place shows.
        assertEquals(Math.min(shown, 1), pager.getCurrentItem());

        viewer.findViewById(R.id.bottom_viewpager_more).performClick();
        // The more button shows a popup, and the latest popup menu recorded is the one it opened.
        android.view.Menu more = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertFalse(more.findItem(R.id.bottom_viewpager_menu_restore_file).isVisible());
        assertTrue(more.findItem(R.id.bottom_viewpager_menu_set_as).isVisible());
    }
}
