/*
 * Tests the hidden-media vault screen MediaActivity3 under Robolectric. Setup keeps one storage
 * root and registers host providers for the media store and external-storage documents. It creates
 * Pictures/.hidealbum, stores its document tree Uri as document_path in my_prefs, and writes two
 * PNGs there: .a.png_image at 40×20 and .b.png_image at 20×40. One test opens the vault directly,
 * checks the grid, opens a file in PhotoActivity and checks its properties. The other hides two
 * images from an album, opens the vault through the PIN screen, then unhides one into a chosen
 * folder and checks the file names on disk.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.databases.GalleryDatabase;

import host.ExternalStorageDocumentsProvider;
import host.MediaStoreProvider;

import extensions.AppUtils;
import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MediaActivity3Test {
    Application app;
    File vault;

    @Before
    public void host() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStart.oneStorageRoot();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Robolectric.setupContentProvider(ExternalStorageDocumentsProvider.class, ExternalStorageDocumentsProvider.AUTHORITY);
        vault = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".hidealbum");
        vault.mkdirs();
        app.getSharedPreferences("my_prefs", 0).edit()
                .putString("document_path", ExternalStorageDocumentsProvider.treeUri(vault).toString()).commit();
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", new File(vault, ".a.png_image"));
        ImageIO.write(new BufferedImage(20, 40, BufferedImage.TYPE_INT_RGB), "png", new File(vault, ".b.png_image"));
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
        // The database singleton is cleared too, so the next test's application opens its own.
        GalleryDatabase.instance = null;
    }

    /**
     * Waits a fixed time rather than for a condition: 20 rounds of a looper idle and a 50 ms
     * sleep, about 1 s, then one last idle.
     */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theVaultListsItsFilesAndATapOpensThePhotoViewerWithItsProperties() {
        // The trailing slash is part of the path passed in the directory extra.
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.hidealbum/";
        Activity screen = AppStart.start(new Intent(app, MediaActivity3.class)
                .putExtra("skip_authentication", true).putExtra("directory", directory));
        settle();
        RecyclerView grid = screen.findViewById(R.id.hide_media_recycler_view);
        // Both setup files are listed, so the empty placeholder stays hidden.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.hide_media_empty_text_placeholder).getVisibility());
        // Measuring and laying out gives the grid children to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // The second grid item is expected to be .b.png_image, as the toolbar title check
        // confirms.
        grid.getChildAt(1).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), viewer.getComponent().getClassName());
        Activity photo = AppStart.start(viewer);
        assertTrue(!photo.isFinishing());
        assertEquals(".b.png_image", ((TextView) photo.findViewById(R.id.fragment_viewer_toolbar_title)).getText().toString());
        ((PhotoActivity) photo).getBinding().fragmentViewerToolbar.getMenu().performIdentifierAction(R.id.menu_properties, 0);
        settle();
        View properties = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppStart.withText(properties, ".b.png_image") != null);
        // The properties dialog must show the size that AppUtils.formatSize gives for the file's
        // byte length on disk.
        assertTrue(AppStart.withText(properties, AppUtils.formatSize(new File(vault, ".b.png_image").length())) != null);
    }

    /** TopActivity's hidden button, then the PIN: the vault. */
    static MediaActivity3 openVault(Activity top) throws Exception {
        // The hidden button opens the PIN screen; typing 2580 matches the hash the caller stored,
        // and the next screen is the vault.
        top.findViewById(R.id.fragment_button_hidden).performClick();
        Activity pin = AppStart.start(AppStart.nextScreen(top, RuntimeEnvironment.getApplication()));
        PinActivityTest.type(pin, "2580");
        MediaActivity3 vault = (MediaActivity3) AppStart.start(AppStart.nextScreen(pin, RuntimeEnvironment.getApplication()));
        settle();
        return vault;
    }

    @Test
    public void hidingTwoFromAnAlbumPutsThemInTheVaultAndUnhidingPutsOneBack() throws Exception {
        // Stores PinActivityTest.sha1 of 2580 so that typing 2580 in openVault unlocks.
        app.getSharedPreferences("PinActivityPrefs", 0).edit().putString("pin_hash", PinActivityTest.sha1("2580")).commit();
        File camera = new File(Environment.getExternalStorageDirectory(), "Camera");
        camera.mkdirs();
        for (String name : new String[]{"IMG_0001.png", "IMG_0002.png", "IMG_0003.png"}) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(camera, name));
        }
        Activity top = AppStart.run(true, 2).get(1);
        ((RecyclerView) top.findViewById(R.id.directories_fragment_grid)).getChildAt(0).performClick();
        MediaActivity album = (MediaActivity) AppStart.start(AppStart.nextScreen(top, app));
        RecyclerView grid = album.findViewById(R.id.media_grid);
        // A long-click starts the selection with item 0 and a click adds item 1. The hide action
        // then comes from the more popup's menu.
        grid.getChildAt(0).performLongClick();
        grid.getChildAt(1).performClick();
        album.findViewById(R.id.bottom_media_cab_more).performClick();
        ((Menu) album.getMediaAdapter().popupHelper.menuHelper).performIdentifierAction(R.id.bottom_media_cab_best_hide_files, 0);
        settle();
        // Each hidden file gains a leading dot and an _image suffix, so IMG_0001.png becomes
        // .IMG_0001.png_image, beside the two setup files.
        assertArrayEquals(new String[]{".IMG_0001.png_image", ".IMG_0002.png_image", ".a.png_image", ".b.png_image"}, sorted(vault.list()));
        assertArrayEquals(new String[]{"IMG_0003.png"}, camera.list());
        // The album grid drops the two hidden items, leaving one.
        assertEquals(1, grid.getAdapter().getItemCount());

        MediaActivity3 vaultScreen = openVault(top);
        RecyclerView hidden = vaultScreen.findViewById(R.id.hide_media_recycler_view);
        // Four items: the two from setup plus the two just hidden.
        assertEquals(4, hidden.getAdapter().getItemCount());
        hidden.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        hidden.layout(0, 0, 480, 800);
        // The first grid item is expected to be .IMG_0001.png_image, as the title check confirms.
        hidden.getChildAt(0).performClick();
        PhotoActivity photo = (PhotoActivity) AppStart.start(shadowOf(vaultScreen).getNextStartedActivity());
        assertEquals(".IMG_0001.png_image", ((TextView) photo.findViewById(R.id.fragment_viewer_toolbar_title)).getText().toString());

        // Unhide: the old name back, in the folder picked.
        photo.getBinding().fragmentViewerToolbar.getMenu().performIdentifierAction(R.id.menu_remove_hidden, 0);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please choose Folder", ((TextView) picker.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ((EditText) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(camera.getPath());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The file is back under its old name, with the dot and suffix removed, and the viewer
        // closes.
        assertArrayEquals(new String[]{"IMG_0001.png", "IMG_0003.png"}, sorted(camera.list()));
        assertArrayEquals(new String[]{".IMG_0002.png_image", ".a.png_image", ".b.png_image"}, sorted(vault.list()));
        assertTrue(photo.isFinishing());
    }

    static String[] sorted(String[] names) {
        // Sorts in place and returns the same array; File.list gives no guaranteed order.
        Arrays.sort(names);
        return names;
    }
}
