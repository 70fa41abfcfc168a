/*
 * Drives the gallery's viewer under Robolectric to check that hiding a photo moves it into a
 * hidden vault folder, and that removing it from there puts it back in a chosen folder. The test
 * writes two small PNGs into a Camera folder and opens the first one in ViewPagerActivity through
 * AppStart.start. It presses the hide button, then reopens the hidden copy and restores it through
 * the toolbar menu's dialog. Each step is followed by settle, so background work posts its results
 * before the folder listings are checked. After each test, the static ImageLoader and
 * GalleryDatabase instances are cleared.
 */
package app.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.databases.GalleryDatabase;

import host.MediaStoreProvider;

import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The album viewer's hide button and its remove-hidden menu item (HideAlbumAction). */
@RunWith(RobolectricTestRunner.class)
public class HideAlbumActionTest {
    @After
    public void dropLoader() {
        // Static instances outlive a single Robolectric test, so nulling them keeps this test's
        // state out of the next one.
        ImageLoader.singleton = null;
        GalleryDatabase.instance = null;
    }

    static ViewPagerActivity view(File file) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class)
                .putExtra("path", file.getPath()).putExtra("is_from_gallery", true);
        ViewPagerActivity pager = (ViewPagerActivity) AppStart.start(intent);
        settle();
        return pager;
    }

    /**
     * Ten rounds of a 100 ms sleep followed by draining the main looper give about a second for
     * background threads to post and for the main thread to run what they posted.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Sorts in place and returns the same array, because File.list gives no fixed order.
     */
    static String[] sorted(String[] names) {
        Arrays.sort(names);
        return names;
    }

    @Test
    public void theViewerHidesThePhotoInTheVaultAndRemoveHiddenPutsItBackUnderItsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Must run before any file is made, so that the Pictures vault and the Camera folder share
        // one storage root.
        AppStart.oneStorageRoot();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions(AppStart.PERMISSIONS);
        File vault = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".hidealbum");
        File camera = new File(Environment.getExternalStorageDirectory(), "Camera");
        camera.mkdirs();
        for (String name : new String[]{"IMG_0001.png", "IMG_0002.png"}) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(camera, name));
        }
        view(new File(camera, "IMG_0001.png")).findViewById(R.id.bottom_viewpager_best_hide).performClick();
        settle();
        assertArrayEquals(new String[]{"IMG_0002.png"}, camera.list());
        // The vault name adds a leading dot and an "_image" suffix, so IMG_0001.png becomes
        // .IMG_0001.png_image.
        assertArrayEquals(new String[]{".IMG_0001.png_image"}, vault.list());

        ViewPagerActivity hidden = view(new File(vault, ".IMG_0001.png_image"));
        hidden.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_remove_hidden, 0);
        // The dialog's custom view holds an EditText as its first child, and the test types the
        // Camera path there as the restore target.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(camera.getPath());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertArrayEquals(new String[]{"IMG_0001.png", "IMG_0002.png"}, sorted(camera.list()));
        assertArrayEquals(new String[0], vault.list());
        // Once its only file has left the vault, the viewer of the hidden copy is expected to be
        // closing.
        assertTrue(hidden.isFinishing());
    }
}
