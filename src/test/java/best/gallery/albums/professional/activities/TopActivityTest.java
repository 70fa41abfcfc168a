/*
 * Robolectric tests that drive the album overview screen, TopActivity, against a per-test external
 * storage folder. Before each test, media() writes two PNGs under Camera, plus one PNG and a
 * 64-byte .mp4 under Holiday. start() launches the app through AppStart and takes the activity at
 * index 1 of its result. Most helpers poll: they sleep 30 ms, idle the main looper, and re-read
 * views or files until the expected state appears or 300 rounds pass, so background loads can
 * deliver. After each test, dropLoader() clears ImageLoader.singleton and GalleryDatabase.instance
 * so the next test builds fresh ones.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.databases.GalleryDatabase;

import extensions.AppUtils;
import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import models.DirectoryItem;
import models.Medium;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TopActivityTest {
    /**
     * Root of the fake external storage, re-read in media() before each test; every album and file
     * path in these tests is built relative to it.
     */
    File root;

    @Before
    public void media() throws IOException {
        root = Environment.getExternalStorageDirectory();
        image("Camera/IMG_0001.png");
        image("Camera/IMG_0002.png");
        image("Holiday/beach.png");
        // The clip is only zeroed bytes, not a decodable video, yet it still counts as one medium:
        // Holiday shows 2 (beach.png plus clip.mp4), and the video tab shows only Holiday with 1.
        Files.write(new File(root, "Holiday/clip.mp4").toPath(), new byte[64]);
    }

    @After
    public void dropLoader() {
        // The loader singleton lives for the whole JVM, so it is cleared here so that no test
        // reuses one built against an earlier test's storage.
        ImageLoader.singleton = null;
        // The database handle is kept once per JVM too; each test has its own storage and app files.
        GalleryDatabase.instance = null;
    }

    /**
     * Writes an 8x8 black RGB PNG, creating the parent folders first because ImageIO cannot write
     * into a missing directory.
     */
    void image(String path) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    static TopActivity start() {
        // The cast throws ClassCastException if the activity at index 1 of AppStart.run's result
        // is not a TopActivity.
        Activity activity = AppStart.run(true, 2).get(1);
        return (TopActivity) activity;
    }

    /** Runs the main looper (and the background loads) until the tiles read as expected, name -> count. */
    static Map<String, String> awaitTiles(TopActivity activity, Map<String, String> expected) throws InterruptedException {
        Map<String, String> counts = new LinkedHashMap<>();
        // Each round sleeps 30 ms and runs up to 100 ms of main-looper work, for at most 300
        // rounds. The last map read is returned even if it never matched, so the caller's
        // assertEquals reports the actual tiles.
        for (int i = 0; i < 300 && !counts.equals(expected); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The map is rebuilt from scratch each round so that tiles which left the grid do not
            // linger.
            counts.clear();
            tiles(activity).forEach((name, tile) -> counts.put(name, ((TextView) tile.findViewById(R.id.photo_cnt)).getText().toString()));
        }
        return counts;
    }

    /** Tile name -> tile view, from the album grid. */
    static Map<String, View> tiles(TopActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.directories_fragment_grid);
        Map<String, View> tiles = new LinkedHashMap<>();
        // Only tiles the RecyclerView has laid out as children are read. The LinkedHashMap keeps
        // grid order, and a repeated name keeps only the later tile.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            tiles.put(((TextView) tile.findViewById(R.id.dir_name)).getText().toString(), tile);
        }
        return tiles;
    }

    @Test
    public void startShowsOneTilePerFolderAndATapOpensTheAlbum() {
        TopActivity activity = start();
        Map<String, View> tiles = tiles(activity);
        // Two folders hold media, so there are two tiles: Camera has 2 PNGs and Holiday has 2
        // (beach.png plus clip.mp4).
        assertEquals(2, tiles.size());
        assertEquals("2", ((TextView) tiles.get("Camera").findViewById(R.id.photo_cnt)).getText().toString());
        assertEquals("2", ((TextView) tiles.get("Holiday").findViewById(R.id.photo_cnt)).getText().toString());

        tiles.get("Holiday").performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each later call
        // sees the next launch.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(new File(root, "Holiday").getAbsolutePath(), open.getStringExtra("directory"));
    }

    @Test
    public void topButtonsOpenHiddenRecentAllAndTheOptions() {
        TopActivity activity = start();
        activity.findViewById(R.id.fragment_button_hidden).performClick();
        assertEquals(PinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.fragment_button_recent).performClick();
        Intent recent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaRecentActivity.class.getName(), recent.getComponent().getClassName());
        // The recent view is started with an empty "directory" extra rather than a folder path.
        assertEquals("", recent.getStringExtra("directory"));
        activity.findViewById(R.id.fragment_button_all).performClick();
        assertEquals(MediaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.top_toolbar_button_more).performClick();
        // The more button shows a dialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoTabAndPhotoFilterKeepOnlyThatKind() throws InterruptedException {
        TopActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Selecting the tab at index 2 is expected to leave only Holiday, with the single clip.
        tabs.getTabAt(2).select();
        assertEquals(Map.of("Holiday", "1"), awaitTiles(activity, Map.of("Holiday", "1")));

        activity.findViewById(R.id.top_toolbar_title_text).performClick();
        // The popup is read from the activity's popupWindow field, which the title tap above is
        // expected to fill.
        PopupWindow popup = activity.popupWindow;
        ((RadioGroup) popup.getContentView().findViewById(R.id.radio_group)).check(R.id.radio_button2_photos);
        // Checking a radio button is expected to dismiss the popup by itself.
        assertTrue(!popup.isShowing());
        // With the photo filter, Camera keeps both PNGs, and Holiday keeps only beach.png because
        // the clip drops out.
        Map<String, String> photos = Map.of("Camera", "2", "Holiday", "1");
        assertEquals(photos, awaitTiles(activity, photos));
        assertEquals("Photos", ((TextView) activity.findViewById(R.id.top_toolbar_title_text)).getText().toString());
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, pre-order search that includes the view itself. It returns the first match
        // in child order, or null when nothing in the tree matches.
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

    /** Long-taps the album, opens the selection bar's more menu and picks the item. */
    static void selectAndPick(TopActivity activity, String album, int item) {
        // A long press enters selection mode, and the bottom selection bar must become visible
        // before the more button is tapped.
        tiles(activity).get(album).performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomDirectoryLayout).getVisibility());
        activity.findViewById(R.id.bottom_cab_more).performClick();
        ((Menu) activity.getDirectoryAdapter().popupMenu.menuHelper).performIdentifierAction(item, 0);
        // Runs the main-looper work that the chosen action posted, such as showing its dialog.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void selectionMenuRenamesTheAlbumFolder() throws InterruptedException {
        TopActivity activity = start();
        selectAndPick(activity, "Camera", R.id.bottom_cab_rename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Types into the first EditText found in the dialog's view tree.
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Trips");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The folder is checked right after the click, so the rename is expected to happen
        // synchronously; Trips must then hold Camera's two files.
        assertTrue(!new File(root, "Camera").exists());
        assertEquals(2, new File(root, "Trips").list().length);
        Map<String, String> renamed = Map.of("Trips", "2", "Holiday", "2");
        assertEquals(renamed, awaitTiles(activity, renamed));
    }

    /** Waits until the folder holds count entries. */
    static void awaitCount(File folder, int count) throws InterruptedException {
        // folder.list() is null when the folder does not exist yet, which counts as 0 entries. On
        // timeout the method returns quietly, and callers assert afterwards.
        for (int i = 0; i < 300 && (folder.list() == null ? 0 : folder.list().length) != count; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps the album of that name in the folder picker on top, once the picker lists it. */
    static void pickFolder(String name) throws InterruptedException {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Loops until the picker closes or the name turns up. The grid is looked up again each
        // round because its cells fill in later. If the name never appears, it returns after 300
        // rounds without clicking.
        for (int tries = 0; tries < 300 && picker.isShowing(); tries++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            RecyclerView grid = find(picker.getWindow().getDecorView(), RecyclerView.class);
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((TextView) grid.getChildAt(i).findViewById(R.id.dir_name)).getText().toString().equals(name)) {
                    grid.getChildAt(i).performClick();
                    return;
                }
            }
        }
    }

    @Test
    public void selectionMenuCopiesAndMovesTheAlbumFiles() throws IOException, InterruptedException {
        // A third folder created before start(), so an Other album exists to move from.
        image("Other/x.png");
        TopActivity activity = start();
        selectAndPick(activity, "Camera", R.id.bottom_cab_copy_to);
        pickFolder("Holiday");
        // Holiday had 2 entries, and copying Camera's 2 PNGs makes 4, while Camera keeps its own
        // 2.
        awaitCount(new File(root, "Holiday"), 4);
        assertEquals(4, new File(root, "Holiday").list().length);
        assertEquals(2, new File(root, "Camera").list().length);

        // Waits until the Other tile has been laid out, because selectAndPick reads tiles only
        // from laid-out children.
        for (int i = 0; i < 300 && !tiles(activity).containsKey("Other"); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        selectAndPick(activity, "Other", R.id.bottom_cab_move_to);
        pickFolder("Camera");
        // Moving x.png raises Camera from 2 to 3 entries and removes it from Other.
        awaitCount(new File(root, "Camera"), 3);
        assertTrue(new File(root, "Camera/x.png").exists());
        assertTrue(!new File(root, "Other/x.png").exists());
    }

    /** Runs the work on a worker thread (the DAO refuses the main thread) and waits for it. */
    static void offMain(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    @Test
    public void startPurgesRecycleBinItemsOlderThan30Days() throws IOException, InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Milliseconds in one day.
        long day = 86400000L;
        String[] names = {"old.png", "new.png"};
        File[] binned = new File[2];
        for (int i = 0; i < 2; i++) {
            String original = new File(root, "Camera/" + names[i]).getAbsolutePath();
            // The binned copy lives under the app's files directory at the medium's original
            // absolute path.
            binned[i] = new File(context.getFilesDir(), original);
            binned[i].getParentFile().mkdirs();
            Files.write(binned[i].toPath(), new byte[16]);
            // The timestamp argument is 31 days back for old.png and 1 day back for new.png, which
            // puts the two files on either side of the 30-day limit.
            Medium medium = new Medium(null, names[i], "recycle_bin" + original, "recycle_bin" + root + "/Camera", 0L, 0L, 16L, Medium.TYPE_IMAGES, 0, false, System.currentTimeMillis() - (i == 0 ? 31 : 1) * day, 0L);
            // Inserts from a worker thread, since the DAO refuses the main thread.
            offMain(() -> AppUtils.getDb(context).insert(medium));
        }
        start();
        // This loop only sleeps and never idles the main looper.
        for (int i = 0; i < 300 && binned[0].exists(); i++) {
            Thread.sleep(30);
        }
        assertTrue(!binned[0].exists());
        assertTrue(binned[1].exists());
        List<String> left = new ArrayList<>();
        // Reads the names of the media still marked as deleted; only new.png should remain.
        offMain(() -> AppUtils.getDb(context).getDeletedMedia().forEach(m -> left.add(m.name)));
        assertEquals(List.of("new.png"), left);
    }

    @Test
    public void selectionMenuShowsTheAlbumProperties() throws InterruptedException {
        TopActivity activity = start();
        selectAndPick(activity, "Holiday", R.id.bottom_cab_properties);
        View count = ShadowDialog.getLatestDialog().findViewById(R.id.properties_file_count);
        TextView value = count.findViewById(R.id.property_value);
        // The file count is filled in after the dialog opens, so the loop idles the looper until
        // it reads 2.
        for (int i = 0; i < 300 && !value.getText().toString().equals("2"); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("2", value.getText().toString());
        // AppStart.withText is asked to find the Holiday folder path somewhere under the dialog's
        // root view.
        assertTrue(AppStart.withText(count.getRootView(), new File(root, "Holiday").getPath()) != null);
    }

    @Test
    public void folderPickerListsEachFolderOnceUnderItsCurrentName() throws InterruptedException {
        TopActivity activity = start();
        // The folder is renamed directly on disk, outside the app, and refreshMedia makes the grid
        // pick up the new name.
        new File(root, "Camera").renameTo(new File(root, "Trips"));
        activity.refreshMedia();
        awaitTiles(activity, Map.of("Trips", "2", "Holiday", "2"));
        selectAndPick(activity, "Holiday", R.id.bottom_cab_copy_to);
        RecyclerView grid = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < 300 && grid.getChildCount() == 0; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.dir_name)).getText().toString());
        }
        // The picker lists the selected Holiday itself and the renamed Trips, each once, with no
        // stale Camera entry.
        assertEquals(List.of("Holiday", "Trips"), names);
    }

    /** Runs the main looper until the grid of the dialog on top shows cells. */
    static RecyclerView dialogGrid() throws Exception {
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.media_grid);
        for (int i = 0; i < 300 && grid.getChildCount() == 0; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Both of the picker's loads have delivered.
        MediaActivityTest.settle();
        return grid;
    }

    @Test
    public void newAlbumFromTheOptionsReceivesImportedMedia() throws Exception {
        TopActivity activity = start();
        // AppStart.press is used both with a view id name here and with visible text below.
        AppStart.press(activity, "top_toolbar_button_more");
        ShadowLooper.idleMainLooper();
        AppStart.press(activity, "Create new folder");
        Dialog create = ShadowDialog.getLatestDialog();
        create.findViewById(R.id.confirm_button).performClick();
        // Confirming with an empty name shows this error in the same dialog.
        assertEquals("Empty name", ((TextView) create.findViewById(R.id.folder_error)).getText().toString());
        ((EditText) create.findViewById(R.id.folder_name)).setText("Trips");
        create.findViewById(R.id.confirm_button).performClick();
        // The new folder appears as a tile with 0 media.
        awaitTiles(activity, Map.of("Camera", "2", "Holiday", "2", "Trips", "0"));

        tiles(activity).get("Trips").performClick();
        RecyclerView grid = dialogGrid();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.medium_name);
            // Cells without a medium_name view are skipped. Names starting with IMG_ match only
            // Camera's two PNGs.
            if (name != null && name.getText().toString().startsWith("IMG_")) {
                grid.getChildAt(i).performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.import_button).performClick();
        // The import is done once Trips holds both files.
        awaitCount(new File(root, "Trips"), 2);
        // The emptied Camera folder goes; the new album shows its two media.
        Map<String, String> imported = Map.of("Holiday", "2", "Trips", "2");
        assertEquals(imported, awaitTiles(activity, imported));
        tiles(activity).get("Trips").performClick();
        // MediaActivityTest.next returns the MediaActivity started by the tap.
        MediaActivity album = MediaActivityTest.next(activity);
        assertEquals(2, MediaActivityTest.grid(album).getAdapter().getItemCount());
    }

    @Test
    public void selectionMenuChangesTheAlbumCover() throws Exception {
        TopActivity activity = start();
        // Index 0 of the adapter items is taken to be Camera, and its tmb is the current cover.
        // The other PNG is chosen so that the save must actually change the cover.
        DirectoryItem camera = (DirectoryItem) activity.getDirectoryAdapter().items.get(0);
        String other = new File(camera.tmb).getName().equals("IMG_0001.png") ? "IMG_0002.png" : "IMG_0001.png";
        selectAndPick(activity, "Camera", R.id.bottom_cab_change_cover);
        RecyclerView grid = dialogGrid();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.medium_name);
            if (name != null && name.getText().toString().equals(other)) {
                grid.getChildAt(i).performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.save_button).performClick();
        // The cover stays through a reload (pull to refresh).
        activity.refreshMedia();
        // Waits until the pull-to-refresh spinner stops, meaning the reload has delivered.
        for (int i = 0; i < 300 && activity.getBinding().swipeRefresh.isRefreshing(); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(new File(root, "Camera/" + other).getPath(), ((DirectoryItem) activity.getDirectoryAdapter().items.get(0)).tmb);
    }

    @Test
    public void selectionMenuAddsTheAlbumMediaToTheFavorites() throws Exception {
        TopActivity activity = start();
        selectAndPick(activity, "Holiday", R.id.bottom_cab_add_to_favorites);
        List<String> favorites = new ArrayList<>();
        // Polls until two favorite paths exist, one for each of Holiday's media, idling the looper
        // between reads.
        for (int i = 0; i < 300 && favorites.size() < 2; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
            favorites.clear();
            // The favorites DAO is queried from a worker thread, because it refuses the main
            // thread.
            offMain(() -> favorites.addAll(AppUtils.getFavoritesDao(activity).getPaths()));
        }
        AppStart.press(activity, "top_toolbar_button_more");
        ShadowLooper.idleMainLooper();
        AppStart.press(activity, "Favorites");
        MediaActivity album = MediaActivityTest.next(activity);
        // The Favorites entry in the options opens a MediaActivity that lists both of Holiday's
        // media.
        assertEquals(2, MediaActivityTest.grid(album).getAdapter().getItemCount());
    }
}
