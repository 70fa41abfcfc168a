package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivity2Test {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    @Test
    public void rotateRightAndSaveWritesANewTurnedFile() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Camera");
        folder.mkdirs();
        File image = new File(folder, "wide.png");
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", image);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity2.class)
                .setAction(Intent.ACTION_EDIT).setDataAndType(Uri.fromFile(image), "image/png")
                .putExtra("real_file_path_2", image.getAbsolutePath());
        EditActivity2 activity = (EditActivity2) AppStart.start(intent);
        for (int i = 0; i < 100 && activity.initialBitmap == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertNotNull(activity.initialBitmap);
        activity.findViewById(R.id.bottom_rotate).performClick();
        activity.getBinding().topToolbarButtonSaveHolder.performClick();
        File[] saved = new File[1];
        for (int i = 0; i < 60 && ((saved[0] = saved(folder)) == null || !activity.isFinishing()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertNotNull(saved[0]);
        BufferedImage written = ImageIO.read(saved[0]);
        assertEquals(200, written.getWidth());
        assertEquals(400, written.getHeight());
    }

    static File saved(File folder) {
        File[] files = folder.listFiles((dir, name) -> name.startsWith("Gallery_") && name.endsWith(".png"));
        return files == null || files.length == 0 ? null : files[0];
    }
}
