/*
 * Writes a seven-second MP4 with frames twice as wide as high into Movies, reaches its panorama
 * screen through the viewer-tap helper, and checks the duration label and skipping forward.
 * Clicking the duration label moves the player's position forward by one skip, and the
 * current-time label follows the position.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;


import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.databases.GalleryDatabase;

import com.google.vr.sdk.widgets.video.VrVideoView;

import imageloader.ImageLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** From the start, a tap on a 360° video (frames twice as wide as high) in the viewer opens its panorama screen. */
@RunWith(RobolectricTestRunner.class)
public class PanoramaVideoActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
        GalleryDatabase.instance = null;
        // Resets the static thumbnail list, as the photo test does.
        TopActivity2.thumbnailItems = new java.util.ArrayList<>();
    }

    @Test
    public void panoramaVideoShowsItsDurationAndSkipForwardMovesThePosition() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/pano.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), VideoPlayerActivityTest.mp4(7, 320, 160)); // 7 s of 320x160 frames
        // Movies holds only pano.mp4, so the first cell tapped by the helper is this video.
        Intent intent = PanoramaPhotoActivityTest.tapInViewer("Movies");
        assertEquals(video.getAbsolutePath(), intent.getStringExtra("path"));
        PanoramaVideoActivity screen = (PanoramaVideoActivity) AppStart.start(intent);
        ShadowLooper.idleMainLooper();
        TextView duration = screen.findViewById(R.id.video_duration);
        assertEquals("0:07", duration.getText().toString());
        VrVideoView player = screen.findViewById(R.id.vr_video_view);
        // Read before clicking so the 2000 ms step is checked relative to it; the "0:02" label
        // afterwards shows it was at zero.
        long before = player.getCurrentPosition();
        // Clicking the duration label is the skip-forward action here.
        duration.performClick();
        ShadowLooper.idleMainLooper();
        // A skip is max(duration / 50, 2 s) = 2 s.
        assertEquals(before + 2000, player.getCurrentPosition());
        assertEquals("0:02", ((TextView) screen.findViewById(R.id.video_curr_time)).getText().toString());
        // Skips stop at the end: 0:04, 0:06, then 0:07.
        for (int i = 0; i < 3; i++) {
            duration.performClick();
        }
        assertEquals("0:07", ((TextView) screen.findViewById(R.id.video_curr_time)).getText().toString());
    }
}
