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
    File folder;

    @Before
    public void media() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        folder = new File(Environment.getExternalStorageDirectory(), "Camera");
        folder.mkdirs();
        for (int i = 1; i <= 3; i++) {
            image(new File(folder, "IMG_000" + i + ".png"), 40, 20, i * 1000L);
        }
    }

    static void image(File file, int w, int h, long time) throws IOException {
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), file.getName().endsWith(".png") ? "png" : "jpg", file);
        file.setLastModified(time);
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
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

    static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsThePhotoAndSwipes() {
        ViewPagerShowAllActivity activity = open("IMG_0002.png");
        idle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertFalse(activity.isFinishing());
        assertEquals(3, pager.getAdapter().getCount());
        int at = pager.getCurrentItem();
        assertTrue(activity.getCurrentMediumPath().endsWith("IMG_0002.png"));
        activity.goToNextItem();
        assertEquals(at + 1, pager.getCurrentItem());
    }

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

    static void ok(android.app.Dialog dialog) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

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
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void rotateRightThenSaveWritesTheTurnedImage() throws IOException {
        ViewPagerShowAllActivity activity = open("IMG_0002.png");
        idle();
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_rotate_right, 0);
        idle();
        activity.findViewById(R.id.bottom_save_rotated_ok).performClick();
        ok(dialog());
        File file = new File(folder, "IMG_0002.png");
        BufferedImage saved = null;
        for (int i = 0; i < 40 && (saved == null || saved.getWidth() != 20); i++) {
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
        assertTrue(activity.getCurrentMediumPath().endsWith("renamed.png"));
        boolean[] known = new boolean[1];
        Thread query = new Thread(() -> known[0] = !extensions.AppUtils.mediaDao(activity).getMediaByPath(new File(folder, "renamed.png").getAbsolutePath()).isEmpty());
        query.start();
        query.join();
        assertTrue(known[0]);
    }

    @Test
    public void addToFavouritesMarksItInTheDatabase() throws InterruptedException {
        ViewPagerShowAllActivity activity = open("IMG_0002.png");
        idle();
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_add_to_favorites, 0);
        idleFor(1000);
        boolean[] favourite = new boolean[1];
        Thread query = new Thread(() -> favourite[0] = extensions.AppUtils.favoritesDao(activity).isFavorite(new File(folder, "IMG_0002.png").getAbsolutePath()));
        query.start();
        query.join();
        assertTrue(favourite[0]);
    }

    @Test
    public void slideshowAdvancesAndEndsWithItsToast() {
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
        idleFor(3000);
        assertFalse(activity.slideshowRunning);
        assertEquals(activity.getString(R.string.slideshow_ended), toast());
    }
}
