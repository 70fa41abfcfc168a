package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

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

/** J31: nothing in the program opens the panorama photo screen; it is started with the extra it reads. */
@RunWith(RobolectricTestRunner.class)
public class PanoramaPhotoActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    @Test
    public void panoramaPhotoOpensAndItsButtonsChangeMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(Environment.getExternalStorageDirectory(), "Pano/wide.png");
        photo.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(80, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        PanoramaPhotoActivity screen = (PanoramaPhotoActivity) AppStart.start(
                new Intent(app, PanoramaPhotoActivity.class).putExtra("path", photo.getAbsolutePath()));
        for (int i = 0; i < 10; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(30); }
        assertFalse(screen.isFinishing());
        VrPanoramaView view = screen.findViewById(R.id.panorama_view);
        assertTrue(view.getPureTouchTracking());
        screen.findViewById(R.id.explore).performClick();
        assertFalse(view.getPureTouchTracking());
        screen.findViewById(R.id.cardboard).performClick();
        assertEquals(3, view.getDisplayMode());
    }
}
