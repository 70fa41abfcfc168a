/*
 * Checks that a photo twice as wide as it is high opens as a panorama. tapInViewer() walks from
 * the top screen to the album, its first cell, the full-screen viewer and a tap on the current
 * page, and returns the intent that tap started. The test starts that screen, lets it load, and
 * checks that its explore and cardboard buttons change the panorama view's touch tracking and
 * display mode. tapInViewer() is shared with the panorama video test.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.databases.GalleryDatabase;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;

import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** From the start, a tap on a 360° photo (twice as wide as high) in the viewer opens its panorama screen. */
@RunWith(RobolectricTestRunner.class)
public class PanoramaPhotoActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
        GalleryDatabase.instance = null;
        // Also replaces the static thumbnail list with a new empty one, so later tests do not see
        // this test's items.
        TopActivity2.thumbnailItems = new java.util.ArrayList<>();
    }

    /** From the start: the album's tile, its first medium in the viewer, a tap on the page; the screen that starts. */
    static Intent tapInViewer(String albumName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TopActivity top = TopActivityTest.start();
        TopActivityTest.tiles(top).get(albumName).performClick();
        MediaActivity album = MediaActivityTest.next(top);
        MediaActivityTest.grid(album).getChildAt(0).performClick();
        // In both panorama tests the album's only medium is the first cell, so the viewer opens on
        // it.
        ViewPagerShowAllActivity viewer = (ViewPagerShowAllActivity) AppStart.start(AppStart.nextScreen(album, app));
        ((Fragment) viewer.getCurrentPage()).requireView().performClick();
        // The tap on the page's view is what starts the panorama screen; the returned intent
        // carries the file's path under "path".
        return AppStart.nextScreen(viewer, app);
    }

    @Test
    public void panoramaPhotoOpensAndItsButtonsChangeMode() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "Pano/wide.png");
        photo.getParentFile().mkdirs();
        // 80×40 pixels, width twice the height.
        ImageIO.write(new BufferedImage(80, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent intent = tapInViewer("Pano");
        assertEquals(photo.getAbsolutePath(), intent.getStringExtra("path"));
        PanoramaPhotoActivity screen = (PanoramaPhotoActivity) AppStart.start(intent);
        // Ten rounds of running the main looper with 30 ms pauses give the image load time to
        // finish; the screen must still be open afterwards.
        for (int i = 0; i < 10; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(30); }
        assertFalse(screen.isFinishing());
        VrPanoramaView view = screen.findViewById(R.id.panorama_view);
        // Touch tracking starts on; explore turns it off, and cardboard switches the display mode
        // to 3.
        assertTrue(view.getPureTouchTracking());
        screen.findViewById(R.id.explore).performClick();
        assertFalse(view.getPureTouchTracking());
        screen.findViewById(R.id.cardboard).performClick();
        assertEquals(3, view.getDisplayMode());
    }
}
