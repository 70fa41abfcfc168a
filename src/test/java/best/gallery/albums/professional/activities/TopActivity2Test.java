package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import best.gallery.albums.professional.AppStart;

import host.MediaStoreProvider;

import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TopActivity2Test {
    @Before
    public void media() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        png(new File(root, "Camera/IMG_0001.png"));
        png(new File(root, "Camera/IMG_0002.png"));
        png(new File(root, "Holiday/beach.png"));
        Files.write(new File(root, "Holiday/clip.mp4").toPath(), new byte[64]);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    static void png(File file) throws IOException {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    @Test
    public void gridShowsTheMedia() {
        Activity activity = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), TopActivity2.class));
        ShadowLooper.idleMainLooper();
        System.out.print(AppStart.describe(activity));
        TopActivity2 a = (TopActivity2) activity;
        System.out.println("items " + TopActivity2.thumbnailItems + " adapter " + a.getMediaAdapter() + " next " + shadowOf(activity).getNextStartedActivity());
        for (int i = 0; i < 100 && (a.getMediaAdapter() == null || a.getMediaAdapter().getItemCount() < 4); i++) { ShadowLooper.idleMainLooper(); try { Thread.sleep(50); } catch (InterruptedException e) { } }
        ShadowLooper.idleMainLooper();
        System.out.println("items " + TopActivity2.thumbnailItems + " adapter " + a.getMediaAdapter() + " " + (a.getMediaAdapter()==null?-1:a.getMediaAdapter().getItemCount()));
        System.out.print(AppStart.describe(activity));
    }
}
