/*
 * Tests the hidden, excluded and included folder screens under Robolectric, each reached from
 * TopActivity through its options menu, Settings, then the matching settings row. Setup writes one
 * PNG into Camera and one into Holiday, then waits until the album screen lists both. The helpers
 * add a folder through the picker dialog, remove a row through its popup menu, count rows, and
 * read the album names. assertAlbums resumes TopActivity so that it reloads, then compares sorted
 * name lists. waitFor pumps the looper with short sleeps, because results can take several looper
 * turns and some real time to appear.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import extensions.AppUtils;
import imageloader.ImageLoader;
import models.DirectoryItem;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** Hidden, excluded and included folders, reached from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ManageFoldersTest {
    Application app;
    File camera;
    File holiday;
    TopActivity top;

    @Before
    public void start() throws IOException {
        app = RuntimeEnvironment.getApplication();
        camera = png(new File(Environment.getExternalStorageDirectory(), "Camera"), "a.png").getParentFile();
        holiday = png(new File(Environment.getExternalStorageDirectory(), "Holiday"), "b.png").getParentFile();
        // The second screen that AppStart.run returns is TopActivity, the album screen.
        top = (TopActivity) AppStart.run(true, 2).get(1);
        waitFor(() -> albums().size() == 2);
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    @Test
    public void hidingAFolderWritesNomediaAndRemovingItDeletesIt() {
        // The picker starts at last_filepicker_path, so pressing OK with no sub-folder picks
        // Holiday itself.
        AppUtils.getConfig(app).prefs.edit().putString("last_filepicker_path", holiday.getPath()).apply();
        addFolder(fromSettings("settings_manage_hidden_folders_holder"), null);
        File noMedia = new File(holiday, ".nomedia");
        // Hiding writes a .nomedia file into the folder, and the Holiday album then drops off the
        // album screen.
        waitFor(noMedia::exists);
        assertTrue(noMedia.exists());
        assertAlbums("Camera");

        Activity screen = fromSettings("settings_manage_hidden_folders_holder");
        // Reopening the screen must list the hidden folder as its single row.
        waitFor(() -> rows(screen) == 1);
        assertEquals(1, rows(screen));
        removeRow(screen);
        waitFor(() -> !noMedia.exists());
        assertAlbums("Camera", "Holiday");
    }

    @Test
    public void anExcludedFolderLeavesTheAlbumScreenUntilRemoved() {
        // Here the picker starts wherever it defaults to, and the helper steps into the Holiday
        // entry by name.
        addFolder(fromSettings("settings_manage_excluded_folders_holder"), "Holiday");
        // The setting stores the folder's full path.
        assertTrue(AppUtils.getConfig(app).getExcludedFolders().contains(holiday.getPath()));
        assertAlbums("Camera");

        Activity screen = fromSettings("settings_manage_excluded_folders_holder");
        assertEquals(1, rows(screen));
        removeRow(screen);
        assertTrue(AppUtils.getConfig(app).getExcludedFolders().isEmpty());
        assertAlbums("Camera", "Holiday");
    }

    @Test
    public void anIncludedFolderShowsItsAlbumWithoutMediaStoreEntries() throws IOException {
        // app.getDir prefixes the name with "app_" and lies in app-private storage outside the
        // external storage, so the album name checked is scans.getName(), not "scans".
        File scans = png(app.getDir("scans", 0), "c.png").getParentFile();
        AppUtils.getConfig(app).prefs.edit().putString("last_filepicker_path", scans.getPath()).apply();
        Activity screen = fromSettings("settings_manage_included_folders_holder");
        addFolder(screen, null);
        assertTrue(AppUtils.getConfig(app).getIncludedFolders().contains(scans.getPath()));
        assertEquals(1, rows(screen));
        assertAlbums("Camera", "Holiday", scans.getName());
    }

    /** From the album screen: its options, "Settings", then the settings row; starts the screen it opens. */
    Activity fromSettings(String row) {
        AppStart.press(top, "top_toolbar_button_more");
        ShadowLooper.idleMainLooper();
        AppStart.press(top, "Settings");
        // Pausing TopActivity here makes the later callActivityOnResume in assertAlbums a real
        // return that reloads the albums.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(top);
        // nextScreen takes the intent TopActivity started, and AppStart.start launches it.
        Activity settings = AppStart.start(AppStart.nextScreen(top, app));
        AppStart.press(settings, row);
        return AppStart.start(AppStart.nextScreen(settings, app));
    }

    /** Back on the start's album screen, it shows these albums once reloaded. */
    void assertAlbums(String... names) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(top);
        List<String> expected = new ArrayList<>(List.of(names));
        // Natural order, the same order albums() uses, so the display order of albums does not
        // matter.
        expected.sort(null);
        waitFor(() -> albums().equals(expected));
        assertEquals(expected, albums());
    }

    /** The toolbar's add button, then the picker: into the named sub-folder (if any), then OK. */
    static void addFolder(Activity screen, String into) {
        View toolbar = screen.findViewById(R.id.manage_folders_toolbar);
        // performIdentifierAction returns true only when an item with that id handled the action.
        assertTrue(((androidx.appcompat.widget.Toolbar) toolbar).getMenu().performIdentifierAction(R.id.add_folder, 0));
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        if (into != null) {
            ListView list = find(picker.getWindow().getDecorView(), ListView.class);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Entries are matched by equals against the plain folder name; performItemClick
                // accepts a null view.
                if (into.equals(list.getAdapter().getItem(i))) {
                    list.performItemClick(null, i, i);
                }
            }
        }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row's overflow menu, then "remove". */
    static void removeRow(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.manage_folders_list);
        // A RecyclerView creates no children until measured and laid out; a fixed 480×800 gives it
        // room, so position 0 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.overflow_menu_anchor).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The remove item goes straight to the popup's listener instead of a click on the shown
        // menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.cab_remove));
        ShadowLooper.idleMainLooper();
    }

    static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.manage_folders_list);
        // A list without an adapter counts as 0 rows, so polling before setup finishes does not
        // throw.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The album names the album screen shows. */
    List<String> albums() {
        List<String> names = new ArrayList<>();
        for (Object item : top.displayItems) {
            names.add(((DirectoryItem) item).name);
        }
        names.sort(null);
        return names;
    }

    /**
     * Up to 250 rounds of a looper idle and a 20 ms sleep, about 5 s. It times out quietly and
     * always idles once more, even when the condition already held.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that includes the root and returns the first match in child order, or
     * null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static File png(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        // An 8×6 black image; only the presence of a PNG file matters.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
