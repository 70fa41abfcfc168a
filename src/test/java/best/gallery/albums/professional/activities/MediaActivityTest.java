/*
 * Drives the album screen through the whole program rather than building it alone. open() starts
 * the top screen, taps an album tile and starts the screen that tap produced. Each test then works
 * the grid, its bottom bar, the more-menu popup and the dialogs they raise. Before each test
 * media() writes three PNGs into Camera and one into Holiday under external storage, and the
 * assertions count files on disk and cells in the grid against those numbers. Background work is
 * awaited by settle(), which every helper that triggers loads, copies or moves calls before
 * returning; the static field top keeps the top screen so a test can go back to it.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import extensions.AppUtils;
import best.gallery.albums.professional.databases.GalleryDatabase;
import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The album grid, from the program's start: delete into the recycle bin and restore, copy, move, share,
 * set as wallpaper, the more-menu's rules, properties, edit and rename, favourites, in-album search.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
    /**
     * Set by open(); the recycle-bin test presses the top screen's toolbar on it after working
     * inside an album.
     */
    static TopActivity top;
    /**
     * The Camera folder under external storage, which holds three files after media(); tests check
     * its listing after deletes, copies, moves and renames.
     */
    File camera;

    @Before
    public void media() throws Exception {
        camera = new File(Environment.getExternalStorageDirectory(), "Camera");
        // Three files in Camera and one in Holiday give the counts the tests start from: three
        // cells in Camera, and an album that a single move or delete empties.
        for (String name : new String[]{"Camera/IMG_0001.png", "Camera/IMG_0002.png", "Camera/IMG_0003.png", "Holiday/beach.png"}) {
            png(name);
        }
    }

    @After
    public void dropLoader() {
        // Both are static references; clearing them after each test keeps one test's loader and
        // database from reaching the next through these fields.
        ImageLoader.singleton = null;
        GalleryDatabase.instance = null;
    }

    /**
     * Writes an 8×8 black RGB PNG at the path under external storage, making any missing parent
     * folders first so ImageIO can create the file.
     */
    static void png(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    /** Lets the background loads and copies finish and their results reach the main thread. */
    static void settle() throws Exception {
        // Six rounds of a 150 ms sleep followed by running the main looper's queued tasks, about
        // 900 ms in all, so results posted back from other threads after one round still run in a
        // later one.
        for (int i = 0; i < 6; i++) {
            Thread.sleep(150);
            ShadowLooper.idleMainLooper();
        }
    }

    /** From the program's start: the album list, then a tap on the album's tile. */
    static MediaActivity open(String album) throws Exception {
        top = TopActivityTest.start();
        TopActivityTest.tiles(top).get(album).performClick();
        return next(top);
    }

    /**
     * Builds the intent for the screen the given activity started, starts that screen and waits
     * for its loads; the cast holds for album tiles and for the recycle bin, which both open an
     * album screen.
     */
    static MediaActivity next(android.app.Activity from) throws Exception {
        MediaActivity activity = (MediaActivity) AppStart.start(AppStart.nextScreen(from, RuntimeEnvironment.getApplication()));
        settle();
        return activity;
    }

    static RecyclerView grid(MediaActivity activity) {
        return activity.findViewById(R.id.media_grid);
    }

    /** Long press on the first cell, then a tap on the second. */
    static void selectTwo(MediaActivity activity) {
        // The long press enters selection mode with the first cell selected, so the plain tap
        // after it adds the second cell instead of opening the viewer.
        grid(activity).getChildAt(0).performLongClick();
        grid(activity).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens the more popup from the bottom bar, then fires the item by id on the popup's menu;
     * tests pass 0, which matches no resource id, to leave the menu open and read its items'
     * visibility.
     */
    static void more(MediaActivity activity, int item) throws Exception {
        activity.findViewById(R.id.bottom_media_cab_more).performClick();
        ShadowLooper.idleMainLooper();
        ((Menu) activity.getMediaAdapter().popupHelper.menuHelper).performIdentifierAction(item, 0);
        settle();
    }

    /** Types the text into the dialog on top (folder picker, rename) and presses OK. */
    static void answer(String text) throws Exception {
        // Takes the most recent dialog, fills the first EditText found depth-first in its window
        // and presses the positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        first(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    static <T extends View> T first(View view, Class<T> type) {
        // Depth-first search: the loop runs only while the view is a ViewGroup that is not itself
        // of the wanted type, and returns the first match among its descendants in child order.
        for (int i = 0; view instanceof ViewGroup && !type.isInstance(view) && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return type.cast(found);
            }
        }
        // Reached when no child matched or the view is not a ViewGroup; for example, an EditText
        // passed in directly is returned as is, while a lone TextView gives null.
        return type.isInstance(view) ? type.cast(view) : null;
    }

    /**
     * Runs the call on a new single-thread executor and blocks on get(), so the DAO reads happen
     * on a thread other than the test's; an exception thrown by the call comes back wrapped in
     * ExecutionException.
     */
    static <T> T offMain(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Test
    public void deletingTwoMovesThemToTheRecycleBinAndRestoreBringsThemBack() throws Exception {
        // Camera starts with three cells. Deleting two leaves one file on disk and one cell. The
        // recycle bin, opened from the top screen's more menu, then lists those two, and restoring
        // both brings Camera back to three files and empties the bin's grid.
        MediaActivity album = open("Camera");
        assertEquals(3, grid(album).getAdapter().getItemCount());
        selectTwo(album);
        album.findViewById(R.id.bottom_media_cab_delete).performClick();
        ShadowLooper.idleMainLooper();
        // The delete button raises a confirmation dialog; nothing moves until its confirm button
        // is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        settle();
        assertEquals(1, camera.list().length);
        assertEquals(1, grid(album).getAdapter().getItemCount());

        // top still holds the top screen started by open(), so its toolbar is pressed without
        // navigating back.
        AppStart.press(top, "top_toolbar_button_more");
        ShadowLooper.idleMainLooper();
        AppStart.press(top, "Recycle bin");
        MediaActivity bin = next(top);
        assertEquals(2, grid(bin).getAdapter().getItemCount());
        selectTwo(bin);
        more(bin, R.id.bottom_media_cab_restore_recycle_bin_files);
        assertEquals(3, camera.list().length);
        assertTrue(new File(camera, "IMG_0001.png").exists());
        assertEquals(0, grid(bin).getAdapter().getItemCount());
    }

    @Test
    public void copyToAnotherAlbumLeavesTheFileInBoth() throws Exception {
        File holiday = new File(Environment.getExternalStorageDirectory(), "Holiday");
        MediaActivity album = open("Camera");
        // One cell is selected; copying it to Holiday adds a second file there while Camera keeps
        // all three.
        grid(album).getChildAt(0).performLongClick();
        more(album, R.id.bottom_media_cab_copy_to);
        answer(holiday.getPath());
        assertEquals(3, camera.list().length);
        assertEquals(2, holiday.list().length);
    }

    @Test
    public void addingToFavouritesWritesTheDatabase() throws Exception {
        MediaActivity album = open("Camera");
        selectTwo(album);
        more(album, R.id.bottom_media_cab_add_to_favorites);
        // Reads the favourites through the DAO off the test thread and copies them into a plain
        // list. Two paths under Camera are expected, and adding them ends selection mode.
        List<String> favourites = offMain(() -> new ArrayList<>(AppUtils.getFavoritesDao(album).getPaths()));
        assertEquals(2, favourites.size());
        assertTrue(favourites.get(0).startsWith(camera.getPath()));
        assertFalse(album.getMediaAdapter().selectionState.active);
        // The favourites, selected again, offer "remove" in place of "add".
        selectTwo(album);
        // Item id 0 fires nothing, so this only opens the popup to read which favourite items it
        // offers.
        more(album, 0);
        Menu menu = (Menu) album.getMediaAdapter().popupHelper.menuHelper;
        assertTrue(menu.findItem(R.id.bottom_media_cab_remove_from_favorites).isVisible());
        assertFalse(menu.findItem(R.id.bottom_media_cab_add_to_favorites).isVisible());
        menu.performIdentifierAction(R.id.bottom_media_cab_remove_from_favorites, 0);
        settle();
        // Removing both favourites leaves the table empty.
        assertEquals(0, offMain(() -> AppUtils.getFavoritesDao(album).getPaths().size()).intValue());
    }

    @Test
    public void sharingOneSendsItAndSeveralSendsThemAll() throws Exception {
        MediaActivity album = open("Camera");
        // With one cell selected, the started screen is a chooser whose inner intent is a single
        // send. Tapping the second cell then adds it to the selection, so the next share sends
        // both as SEND_MULTIPLE with two streams.
        grid(album).getChildAt(0).performLongClick();
        album.findViewById(R.id.bottom_media_cab_share).performClick();
        Intent one = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, one.getAction());
        grid(album).getChildAt(1).performClick();
        album.findViewById(R.id.bottom_media_cab_share).performClick();
        settle();
        Intent several = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.getAction());
        assertEquals(2, several.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void sharingPhotosAndAVideoSendsTheTypeThatCoversThemAll() throws Exception {
        Files.write(new File(camera, "clip.mp4").toPath(), VideoPlayerActivityTest.mp4(1));
        MediaActivity album = open("Camera");
        grid(album).getChildAt(0).performLongClick();
        for (int i = 1; i < 4; i++) {
            grid(album).getChildAt(i).performClick();
        }
        album.findViewById(R.id.bottom_media_cab_share).performClick();
        settle();
        Intent several = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(4, several.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals("*/*", several.getType());
    }

    @Test
    public void setAsOpensTheWallpaperScreenForTheChosenScreen() throws Exception {
        MediaActivity album = open("Camera");
        grid(album).getChildAt(0).performLongClick();
        album.findViewById(R.id.bottom_media_cab_set_as).performClick();
        // The set-as button raises a choice of screens, and the press must find "Lock screen"
        // there; the wallpaper screen then started carries 2 in WALLPAPER_FLAG.
        assertTrue(AppStart.press(album, "Lock screen"));
        ShadowLooper.idleMainLooper();
        Intent wallpaper = AppStart.nextScreen(album, RuntimeEnvironment.getApplication());
        assertEquals(SetWallpaperActivity.class.getName(), wallpaper.getComponent().getClassName());
        assertEquals(2, wallpaper.getIntExtra("WALLPAPER_FLAG", 0));
    }

    @Test
    public void movingTheLastItemEmptiesTheAlbumWhichIsRemoved() throws Exception {
        File holiday = new File(Environment.getExternalStorageDirectory(), "Holiday");
        // Holiday holds only beach.png, so moving it to Camera empties the album. The folder
        // itself is gone afterwards and the grid shows nothing.
        MediaActivity album = open("Holiday");
        grid(album).getChildAt(0).performLongClick();
        more(album, R.id.bottom_media_cab_move_to);
        answer(camera.getPath());
        assertTrue(new File(camera, "beach.png").exists());
        assertFalse(new File(holiday, "beach.png").exists());
        assertFalse(holiday.exists());
        assertEquals(0, grid(album).getAdapter().getItemCount());
    }

    @Test
    public void movingTwoIntoANewFolderMakesItAndSaysSaved() throws Exception {
        // Pictures/MoveDest does not exist before the move. Answering its path creates it, it
        // receives both selected files, Camera keeps one, and the toast reads "File saved".
        File dest = new File(Environment.getExternalStorageDirectory(), "Pictures/MoveDest");
        MediaActivity album = open("Camera");
        selectTwo(album);
        more(album, R.id.bottom_media_cab_move_to);
        answer(dest.getPath());
        assertEquals(2, dest.list().length);
        assertEquals(1, camera.list().length);
        assertEquals("File saved", ViewPagerShowAllActivityTest.toast());
    }

    @Test
    public void deletingTheLastItemClosesTheAlbumAndDropsItsRow() throws Exception {
        // Deleting Holiday's only file finishes the album screen, and the directory table, read
        // off the test thread, then holds Camera's path alone.
        MediaActivity album = open("Holiday");
        grid(album).getChildAt(0).performLongClick();
        album.findViewById(R.id.bottom_media_cab_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        settle();
        assertTrue(album.isFinishing());
        List<String> albums = offMain(() -> {
            List<String> paths = new ArrayList<>();
            AppUtils.getDirectoryDao(album).getAll().forEach(d -> paths.add(d.path));
            return paths;
        });
        assertEquals(List.of(camera.getPath()), albums);
    }

    @Test
    public void theMoreMenuFollowsTheSelectionAndEditsRenamesAndShowsProperties() throws Exception {
        MediaActivity album = open("Camera");
        // With two selected, rename and restore are hidden and add to favourites is shown. Tapping
        // the second cell again deselects it, leaving one selected whose file name the properties
        // dialog must show.
        selectTwo(album);
        more(album, 0);
        Menu menu = (Menu) album.getMediaAdapter().popupHelper.menuHelper;
        assertFalse(menu.findItem(R.id.bottom_media_cab_rename).isVisible());
        assertFalse(menu.findItem(R.id.bottom_media_cab_restore_recycle_bin_files).isVisible());
        assertTrue(menu.findItem(R.id.bottom_media_cab_add_to_favorites).isVisible());
        grid(album).getChildAt(1).performClick();
        String name = new File(album.getMediaAdapter().getFirstSelectedItemPath()).getName();
        more(album, R.id.bottom_media_cab_properties);
        // With one selected, edit becomes visible; editing starts an ACTION_EDIT screen, and
        // renaming through the dialog changes the file name on disk.
        assertTrue(((Menu) album.getMediaAdapter().popupHelper.menuHelper).findItem(R.id.bottom_media_cab_edit).isVisible());
        assertTrue(AppStart.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name) != null);
        more(album, R.id.bottom_media_cab_edit);
        assertEquals(Intent.ACTION_EDIT, shadowOf(album).getNextStartedActivity().getAction());
        more(album, R.id.bottom_media_cab_rename);
        answer("first.png");
        assertTrue(new File(camera, "first.png").exists());
        assertFalse(new File(camera, name).exists());
    }

    @Test
    public void optionsAllSelectsEveryItemAndASecondPressClearsThem() throws Exception {
        MediaActivity album = open("Camera");
        // Each pass opens the title menu and presses "All": the first pass selects all three, the
        // second clears them back to zero.
        for (int selected : new int[]{3, 0}) {
            assertTrue(AppStart.press(album, "search_menu_title"));
            ShadowLooper.idleMainLooper();
            assertTrue(AppStart.press(album, "All"));
            ShadowLooper.idleMainLooper();
            assertEquals(selected, album.getMediaAdapter().getSelectedPaths().size());
        }
    }

    @Test
    public void theSelectButtonStartsSelectingAndTheMultiActionButtonLeaves() throws Exception {
        MediaActivity album = open("Camera");
        // The select button shows the multi-action button, and a plain tap then selects instead of
        // opening. The multi-action button clears the selection, after which a tap opens the
        // full-screen viewer.
        assertTrue(AppStart.press(album, "search_menu_more"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, album.getBinding().topMultiAction.getVisibility());
        grid(album).getChildAt(0).performClick();
        assertEquals(1, album.getMediaAdapter().getSelectedPaths().size());
        assertTrue(AppStart.press(album, "media_multi_action"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, album.getMediaAdapter().getSelectedPaths().size());
        grid(album).getChildAt(0).performClick();
        assertEquals(ViewPagerShowAllActivity.class.getName(), AppStart.nextScreen(album, RuntimeEnvironment.getApplication()).getComponent().getClassName());
    }

    @Test
    public void searchingTheAlbumShowsTheMatchingNames() throws Exception {
        MediaActivity album = open("Camera");
        // Typing "0002" into the search field narrows the grid to IMG_0002.png alone once the
        // filter has run.
        album.getBinding().searchMenu.getBinding().searchInput.setText("0002");
        settle();
        assertEquals(1, grid(album).getAdapter().getItemCount());
    }
}
