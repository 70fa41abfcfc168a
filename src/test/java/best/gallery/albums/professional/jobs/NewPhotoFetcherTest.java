/*
 * Robolectric test of the new-photo job. It runs the app start and checks that the
 * content-triggered job is pending, then writes a PNG under external storage and looks up its
 * MediaStore id. It calls onStartJob with hand-built JobParameters that carry that URI, then polls
 * the media DAO until the file's path appears. drop clears the ImageLoader and GalleryDatabase
 * singletons after each test, so no instance carries over.
 */
package best.gallery.albums.professional.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.databases.GalleryDatabase;

import extensions.AppUtils;
import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Constructor;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewPhotoFetcherTest {
    @After
    public void drop() {
        ImageLoader.singleton = null;
        GalleryDatabase.instance = null;
    }

    /** The start schedules the job; a run on a new photo's MediaStore URI stores it in the media table. */
    @Test
    public void startSchedulesTheJobWhichStoresNewPhotos() throws Exception {
        AppStart.run(true, 2);
        NewPhotoFetcher job = Robolectric.buildService(NewPhotoFetcher.class).create().get();
        JobScheduler scheduler = job.getSystemService(JobScheduler.class);
        // The pending job must list exactly three trigger content URIs; which URIs they are is not
        // checked.
        assertEquals(3, scheduler.getPendingJob(NewPhotoFetcher.PHOTO_VIDEO_CONTENT_JOB).getTriggerContentUris().length);

        File photo = new File(Environment.getExternalStorageDirectory(), "Camera/new.png");
        photo.getParentFile().mkdirs();
        // An 8x8 RGB image gives a real, decodable PNG file at the path the job later stores.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        Uri uri;
        try (Cursor cursor = job.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + " = ?", new String[]{photo.getPath()}, null)) {
            // The query matches the row whose DATA column equals the file path; if no row matches,
            // the test fails here.
            assertTrue(cursor.moveToFirst());
            // The row id is appended to the images collection URI, so an id of 5 gives that
            // collection URI followed by /5.
            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
        }
        job.onStartJob(parameters(uri));
        // The job works on its own thread; the database is read off the main thread too.
        String[] stored = new String[1];
        // Polls at most 200 times with a 100 ms pause, about 20 seconds, and stops once a path is
        // found.
        for (int i = 0; i < 200 && stored[0] == null; i++) {
            // If findByPath returns several rows, the last row's path is kept.
            Thread reader = new Thread(() -> AppUtils.getMediaDao(job).findByPath(photo.getPath()).forEach(m -> stored[0] = m.path));
            reader.start();
            reader.join();
            Thread.sleep(100);
        }
        assertEquals(photo.getPath(), stored[0]);
    }

    /** Job parameters as the system hands them in, with only the triggered URIs set. */
    static JobParameters parameters(Uri uri) throws Exception {
        Constructor<?> constructor = null;
        for (Constructor<?> each : JobParameters.class.getDeclaredConstructors()) {
            // Keeps the constructor with the most parameters; on a tie, the first one found stays.
            if (constructor == null || each.getParameterCount() > constructor.getParameterCount()) {
                constructor = each;
            }
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Any Uri[] parameter gets the single URI, int gets 0, boolean gets false and any
            // other type gets null.
            values[i] = types[i] == Uri[].class ? new Uri[]{uri} : types[i] == int.class ? 0 : types[i] == boolean.class ? false : null;
        }
        // setAccessible lets the call go through even if the chosen constructor is not public.
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(values);
    }
}
