package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import best.gallery.albums.professional.AppStart;

import host.MediaStoreProvider;
import imageloader.ImageLoader;
import models.Medium;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recent media (J20). */
@RunWith(RobolectricTestRunner.class)
public class MediaRecentActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    @Test
    public void listsOnlyTheMediaChangedWithinTheChosenDays() throws Exception {
        MediaActivityTest.png("Camera/IMG_0001.png");
        MediaActivityTest.png("Camera/OLD_0002.png");
        new File(Environment.getExternalStorageDirectory(), "Camera/OLD_0002.png").setLastModified(System.currentTimeMillis() - 30L * 86400000L);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppStart.PERMISSIONS);
        // TopActivity's "recent" button starts it with an empty directory; recent_days defaults to -7.
        AppStart.start(new Intent(RuntimeEnvironment.getApplication(), MediaRecentActivity.class).putExtra("directory", ""));
        MediaActivityTest.settle();
        assertEquals(1, MediaRecentActivity.mediaItems.size());
        assertEquals("IMG_0001.png", ((Medium) MediaRecentActivity.mediaItems.get(0)).name);
    }
}
