package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.viewpager.widget.ViewPager;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import host.MediaStoreProvider;
import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewPagerShowAllActivityTest {
    /**
     * The Camera folder that media() fills before each test.
     */
    File folder;

    @Before
    public void media() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        folder = new File(Environment.getExternalStorageDirectory(), "Camera");
        folder.mkdirs();
        for (int i = 1; i <= 3; i++) {
            image(new File(folder, "IMG_000" + i + ".png"), 40, 20, i * 1000L);
        }
    }

    /**
     * Writes a black image of that size as PNG when the name ends in ".png", otherwise as JPEG,
     * then sets its modification time.
     */
    static void image(File file, int w, int h, long time) throws IOException {
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), file.getName().endsWith(".png") ? "png" : "jpg", file);
        file.setLastModified(time);
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
        TopActivity2.thumbnailItems = new java.util.ArrayList<>();
    }

    /** The viewer as the grids open it (TopActivity2Callback kind 2). */
    ViewPagerShowAllActivity open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerShowAllActivity.class);
        intent.putExtra("skip_authentication", true);
        intent.putExtra("path", new File(folder, name).getAbsolutePath());
        intent.putExtra("show_all", false);
        intent.putExtra("show_favorites", false);
        intent.putExtra("show_recycle_bin", false);
        intent.putExtra("is_from_gallery", true);
        return (ViewPagerShowAllActivity) AppStart.start(intent);
    }

    /**
     * Five rounds, each running both ShadowLooper.idleMainLooper and the main looper's own idle.
     * Work posted by earlier work also gets run, up to five levels deep.
     */
    static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** The next started screen of that class (others, like the theme picker, are passed over). */
    static Intent next(Activity from, Class<?> type) {
        Intent intent;
        while ((intent = AppStart.nextScreen(from, RuntimeEnvironment.getApplication())) != null
                && !intent.getComponent().getClassName().equals(type.getName())) {
        }
        return intent;
    }

    /** From the start: the album list's options, "All", then a tap on the grid. */
    @Test
    public void aTapInTheAllGridShowsThePhotoAndSwipes() {
        TopActivity2 all = allGrid();
        ViewPagerShowAllActivity activity = tapSecond(all);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertFalse(activity.isFinishing());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(((models.Medium) all.getMediaAdapter().media.get(1)).path, activity.getCurrentPath());
        int at = pager.getCurrentItem();
        String shown = activity.getCurrentPath();
        // Moves to a neighbouring page within 0..2: from 2 back to 1, otherwise forward by one.
        pager.setCurrentItem(at == 2 ? 1 : at + 1);
        idle();
        assertFalse(shown.equals(activity.getCurrentPath()));
    }

    /** Another app's VIEW intent names a MediaStore row; the viewer shows its file. */
    @Test
    public void aViewIntentResolvesItsPathThroughTheMediaStore() {
        String path = new File(folder, "IMG_0002.png").getAbsolutePath();
        android.net.Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        long id;
        // Finds the MediaStore row whose _data column is the file's path, so the VIEW intent
        // carries a content Uri rather than a path.
        try (android.database.Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(images, new String[]{"_id"}, "_data = ?", new String[]{path}, null)) {
            assertTrue(row.moveToFirst());
            id = row.getLong(0);
        }
        Intent view = new Intent(Intent.ACTION_VIEW, android.content.ContentUris.withAppendedId(images, id)).setClass(RuntimeEnvironment.getApplication(), ViewPagerShowAllActivity.class);
        ViewPagerShowAllActivity activity = (ViewPagerShowAllActivity) AppStart.start(view);
        idle();
        assertFalse(activity.isFinishing());
        assertEquals(path, activity.getCurrentPath());
    }

    /** A video page, with "open videos on a separate screen", goes to another app for a result that moves the pager. */
    @Test
    public void aVideoOpensInAnotherAppWithNextPrevAndItsAnswerMovesThePager() throws IOException {
        // A 64-byte zero file is enough for the pager to list it as a video page. The later
        // modification time of 4000 adds it as a fourth item, index 0..3.
        java.nio.file.Files.write(new File(folder, "clip.mp4").toPath(), new byte[64]);
        new File(folder, "clip.mp4").setLastModified(4000L);
        extensions.AppUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("open_videos_on_separate_screen", true).commit();
        ViewPagerShowAllActivity activity = open("clip.mp4");
        idle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        int at = pager.getCurrentItem();
        activity.getCurrentPage().getView().performClick();
        Intent sent = null;
        // Polls for up to 200 × 50 ms = 10 s, because the page's outgoing intent is not started on
        // the click itself.
        for (int i = 0; i < 200 && sent == null; i++) {
            sleep(50);
            idle();
            sent = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertTrue(sent.getStringExtra("real_file_path_2").endsWith("clip.mp4"));
        // Previous is offered unless the page is the first, and next unless it is the last of
        // four, index 3.
        assertEquals(at != 0, sent.getBooleanExtra("show_prev_item", false));
        assertEquals(at != 3, sent.getBooleanExtra("show_next_item", false));
        boolean forward = at != 3;
        // Answers the outgoing intent with next, or with previous on the last page, so the pager
        // must move one page that way.
        shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra(forward ? "go_to_next_item" : "go_to_prev_item", true));
        idle();
        assertEquals(forward ? at + 1 : at - 1, pager.getCurrentItem());
    }

    /**
     * Advances the looper in 100 ms steps with a 5 ms real sleep between them. For example, 1100
     * ms gives 11 steps; a value that is not a multiple of 100 is rounded up.
     */
    static void idleFor(long ms) {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(5); } catch (InterruptedException e) { }
        }
    }

    /** The text of the latest (custom) toast. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    /**
     * Depth-first search that returns the first TextView's text, or null when the tree holds none.
     */
    static String text(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String found = text(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void sleep(long ms) {
        try { Thread.sleep(ms); } catch (InterruptedException e) { }
    }

    static android.app.Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /**
     * Works only for androidx AlertDialogs, since it presses the positive button through that
     * class.
     */
    static void ok(android.app.Dialog dialog) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search for the first EditText, or null if none.
     */
    static android.widget.EditText edit(android.view.View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = edit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the more popup, fires the item with that id on its menu and lets the result settle.
     */
    static void moreMenu(ViewPagerShowAllActivity activity, int id) {
        activity.findViewById(R.id.bottom_viewpager_more).performClick();
        ((android.view.Menu) activity.getPopupMenu().menuHelper).performIdentifierAction(id, 0);
        idle();
    }

    @Test
    public void deleteRemovesTheFileAndThePage() {
        ViewPagerShowAllActivity activity = open("IMG_0002.png");
        idle();
        activity.findViewById(R.id.bottom_viewpager_delete).performClick();
        dialog().findViewById(R.id.confirm_button).performClick();
        idleFor(1000);
        assertFalse(new File(folder, "IMG_0002.png").exists());
        // The recycle bin is on by default: the file is kept there.
        assertTrue(new File(activity.getFilesDir(), new File(folder, "IMG_0002.png").getPath()).exists());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** From the start: the album list's options, "All", then a tap on the grid's second cell. */
    static ViewPagerShowAllActivity fromAll() {
        return tapSecond(allGrid());
    }

    /** From the start: the album list's options, "All", with its three items shown. */
    static TopActivity2 allGrid() {
        Activity top = AppStart.run(true, 2).get(1);
        assertTrue(AppStart.press(top, "top_toolbar_button_more"));
        ShadowLooper.idleMainLooper();
        assertTrue(AppStart.press(top, "All"));
        TopActivity2 all = (TopActivity2) AppStart.start(next(top, TopActivity2.class));
        // Waits until the grid's adapter exists and holds all three photos, so the tap in
        // tapSecond has cells to hit.
        TopActivity2Test.waitFor(() -> all.getMediaAdapter() != null && all.getMediaAdapter().getItemCount() == 3);
        return all;
    }

    /** A tap on the grid's second item: the viewer it opens. */
    static ViewPagerShowAllActivity tapSecond(TopActivity2 all) {
        ((androidx.recyclerview.widget.RecyclerView) all.findViewById(R.id.media_grid)).getChildAt(1).performClick();
        ViewPagerShowAllActivity activity = (ViewPagerShowAllActivity) AppStart.start(next(all, ViewPagerShowAllActivity.class));
        idle();
        return activity;
    }

    @Test
    public void editOpensTheEditorOnTheShownPhoto() throws Exception {
        ViewPagerShowAllActivity activity = fromAll();
        activity.findViewById(R.id.bottom_viewpager_edit).performClick();
        // Edit goes out through a chooser, and the EDIT intent is its EXTRA_INTENT.
        Intent edit = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertTrue(edit.getData().getPath().endsWith(new File(activity.getCurrentPath()).getName()));
        // Resolves the EDIT intent to the activity that handles it and starts that activity
        // directly.
        edit.setClassName(activity, activity.getPackageManager().resolveActivity(edit, 0).activityInfo.name);
        EditActivity2 editor = (EditActivity2) AppStart.start(edit);
        EditActivity2Test.waitFor(() -> editor.initialBitmap != null);
        // The editor loads the original image, 40 pixels wide.
        assertEquals(40, editor.initialBitmap.getWidth());
    }

    @Test
    public void rotateRightThenSaveWritesTheTurnedImage() throws IOException {
        // Replaces each PNG with a JPEG of the same size and modification time, so the sort order
        // stays the same.
        for (File png : folder.listFiles()) { // photos as a camera saves them
            image(new File(folder, png.getName().replace(".png", ".jpg")), 40, 20, png.lastModified());
            png.delete();
        }
        ViewPagerShowAllActivity activity = fromAll();
        File file = new File(activity.getCurrentPath());
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_rotate_right, 0);
        idle();
        assertEquals(android.view.View.VISIBLE, activity.getBinding().bottomActions.saveRotatedImage.getVisibility());
        activity.findViewById(R.id.bottom_save_rotated_ok).performClick();
        ok(dialog());
        BufferedImage saved = null;
        // Polls up to 200 times for the file to be rewritten turned a quarter: the 40 × 20 image
        // must read back as 20 × 40.
        for (int i = 0; i < 200 && (saved == null || saved.getWidth() != 20); i++) {
            idleFor(100);
            sleep(50);
            saved = ImageIO.read(file);
        }
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
    }

    @Test
    public void renameChangesTheFileAndTheDatabase() throws InterruptedException {
        ViewPagerShowAllActivity activity = open("IMG_0002.png");
        idle();
        // the grid has cached the medium in the DB
        Thread insert = new Thread(() -> extensions.AppUtils.mediaDao(activity).insert(new models.Medium(null, "IMG_0002.png", new File(folder, "IMG_0002.png").getAbsolutePath(), folder.getAbsolutePath(), 2000L, 2000L, 60L, 1, 0, false, 0L, 0)));
        insert.start();
        insert.join();
        moreMenu(activity, R.id.bottom_viewpager_menu_rename);
        android.app.Dialog rename = dialog();
        edit(rename.getWindow().getDecorView()).setText("renamed.png");
        ok(rename);
        idleFor(1000);
        assertTrue(new File(folder, "renamed.png").exists());
        assertFalse(new File(folder, "IMG_0002.png").exists());
        assertTrue(activity.getCurrentPath().endsWith("renamed.png"));
        boolean[] known = new boolean[1];
        // Looks up the new path in the database on a joined thread; a non-empty result means the
        // row moved with the file.
        Thread query = new Thread(() -> known[0] = !extensions.AppUtils.mediaDao(activity).getMediaByPath(new File(folder, "renamed.png").getAbsolutePath()).isEmpty());
        query.start();
        query.join();
        assertTrue(known[0]);
    }

    @Test
    public void addToFavouritesMarksItInTheDatabaseAndPropertiesShowTheSwipedPage() throws InterruptedException {
        ViewPagerShowAllActivity activity = open("IMG_0002.png");
        idle();
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_add_to_favorites, 0);
        idleFor(1000);
        boolean[] favourite = new boolean[1];
        Thread query = new Thread(() -> favourite[0] = extensions.AppUtils.favoritesDao(activity).isFavorite(new File(folder, "IMG_0002.png").getAbsolutePath()));
        query.start();
        query.join();
        assertTrue(favourite[0]);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Swipes away from the favourited page, so properties must describe the page now shown.
        pager.setCurrentItem(pager.getCurrentItem() == 0 ? 1 : 0);
        idle();
        String name = new File(activity.getCurrentPath()).getName();
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_properties, 0);
        idle();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains(name));
    }

    /**
     * Concatenates every TextView's text in the tree depth-first, each followed by a newline.
     */
    static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder(view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The more menu offers what fits an ordinary photo, and opens with / copies the page swiped to. */
    @Test
    public void moreMenuShowsWhatFitsAndActsOnTheSwipedPage() {
        ViewPagerShowAllActivity activity = open("IMG_0002.png");
        idle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getCurrentItem() == 0 ? 1 : 0);
        idle();
        String name = new File(activity.getCurrentPath()).getName();
        assertFalse(name.equals("IMG_0002.png"));
        activity.findViewById(R.id.bottom_viewpager_more).performClick();
        android.view.Menu menu = (android.view.Menu) activity.getPopupMenu().menuHelper;
        assertTrue(menu.findItem(R.id.bottom_viewpager_menu_rename).isVisible());
        assertTrue(menu.findItem(R.id.bottom_viewpager_menu_print).isVisible());
        assertTrue(menu.findItem(R.id.bottom_viewpager_menu_set_as).isVisible());
        assertFalse(menu.findItem(R.id.bottom_viewpager_menu_restore_file).isVisible());
        // Every item in the popup must come from the bottom viewer menu's own ids.
        for (int i = 0; i < menu.size(); i++) {
            assertTrue(activity.getResources().getResourceEntryName(menu.getItem(i).getItemId()).startsWith("bottom_viewpager_menu_"));
        }
        menu.performIdentifierAction(R.id.bottom_viewpager_menu_open_with, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent with = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Accepts either a direct VIEW intent or one wrapped in a chooser.
        assertEquals(Intent.ACTION_VIEW, (with == null ? chooser : with).getAction());
        assertTrue((with == null ? chooser : with).getData().getPath().endsWith(name));
        File other = new File(Environment.getExternalStorageDirectory(), "Holiday");
        other.mkdirs();
        moreMenu(activity, R.id.bottom_viewpager_menu_copy_to);
        android.app.Dialog picker = dialog();
        edit(picker.getWindow().getDecorView()).setText(other.getPath());
        ok(picker);
        // Copying runs in the background, so the test polls up to 200 rounds for the new file.
        for (int i = 0; i < 200 && !new File(other, name).exists(); i++) {
            idleFor(100);
            sleep(50);
        }
        assertTrue(new File(other, name).exists());
        // A copy keeps the original in place.
        assertTrue(new File(folder, name).exists());
    }



    /** More menu: set as wallpaper starts SetWallpaperActivity, move to moves the file, restore brings a binned one back. */
    @Test
    public void moreMenuSetsAsWallpaperMovesAndRestores() {
        ViewPagerShowAllActivity activity = open("IMG_0002.png");
        idle();
        String path = activity.getCurrentPath();
        moreMenu(activity, R.id.bottom_viewpager_menu_set_as);
        assertTrue(AppStart.press(activity, activity.getString(R.string.lock_screen)));
        Intent wallpaper = next(activity, SetWallpaperActivity.class);
        assertEquals(2, wallpaper.getIntExtra("WALLPAPER_FLAG", 0));
        assertTrue(wallpaper.getData().getPath().endsWith("IMG_0002.png"));

        File other = new File(Environment.getExternalStorageDirectory(), "Holiday");
        moreMenu(activity, R.id.bottom_viewpager_menu_move_to);
        android.app.Dialog picker = dialog();
        edit(picker.getWindow().getDecorView()).setText(other.getPath());
        ok(picker);
        for (int i = 0; i < 200 && !new File(other, "IMG_0002.png").exists(); i++) {
            idleFor(100);
            sleep(50);
        }
        assertTrue(new File(other, "IMG_0002.png").exists());
        assertFalse(new File(path).exists());

        File binned = new File(folder, "IMG_0001.png");
        // Bins a second file directly through the app's helper, then waits up to 10 s for it to
        // appear in the bin.
        views.ViewUtils.movePathsInRecycleBin(activity, views.ViewUtils.arrayListOf(binned.getAbsolutePath()), null);
        String inBin = app.files.FileOps.getRecycleBinPath(activity) + binned.getAbsolutePath();
        for (int i = 0; i < 200 && !new File(inBin).exists(); i++) {
            sleep(50);
        }
        // Opens the viewer in recycle-bin mode on the binned path, which is where the restore item
        // applies.
        Intent bin = new Intent(RuntimeEnvironment.getApplication(), ViewPagerShowAllActivity.class)
                .putExtra("skip_authentication", true).putExtra("path", inBin).putExtra("show_recycle_bin", true).putExtra("is_from_gallery", true);
        ViewPagerShowAllActivity binViewer = (ViewPagerShowAllActivity) AppStart.start(bin);
        idle();
        assertEquals(inBin, binViewer.getCurrentPath());
        moreMenu(binViewer, R.id.bottom_viewpager_menu_restore_file);
        for (int i = 0; i < 200 && !binned.exists(); i++) {
            idleFor(100);
            sleep(50);
        }
        assertTrue(binned.exists());
        assertFalse(new File(inBin).exists());
    }

    @Test
    public void slideshowAdvancesAndEndsWithItsToast() {
        // Starts on the last of the three photos by date.
        ViewPagerShowAllActivity activity = open("IMG_0003.png");
        idle();
        moreMenu(activity, R.id.bottom_viewpager_menu_slideshow);
        android.app.Dialog settings = dialog();
        ((android.widget.EditText) settings.findViewById(R.id.interval_value)).setText("1");
        ok(settings);
        idleFor(200);
        assertTrue(activity.slideshowRunning);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        int first = pager.getCurrentItem();
        idleFor(1100);
        assertEquals(first + 1, pager.getCurrentItem());
        // Gives enough time for the slideshow to run past the remaining pages and stop.
        idleFor(3000);
        assertFalse(activity.slideshowRunning);
        assertEquals(activity.getString(R.string.slideshow_ended), toast());
    }
}
