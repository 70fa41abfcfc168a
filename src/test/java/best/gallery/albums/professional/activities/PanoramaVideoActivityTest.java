package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import com.google.vr.sdk.widgets.video.VrVideoView;

import imageloader.ImageLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** J30: nothing in the program opens the panorama video screen; it is started with the extra it reads. */
@RunWith(RobolectricTestRunner.class)
public class PanoramaVideoActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    @Test
    public void panoramaVideoShowsItsDurationAndSkipForwardMovesThePosition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/pano.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[64]);
        // The host's media framework reports a 3-minute video for the file.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(video)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
        PanoramaVideoActivity screen = (PanoramaVideoActivity) AppStart.start(
                new Intent(app, PanoramaVideoActivity.class).putExtra("path", video.getAbsolutePath()));
        ShadowLooper.idleMainLooper();
        TextView duration = screen.findViewById(R.id.video_duration);
        assertEquals("3:00", duration.getText().toString());
        VrVideoView player = screen.findViewById(R.id.vr_video_view);
        long before = player.getCurrentPosition();
        duration.performClick();
        ShadowLooper.idleMainLooper();
        // A skip is max(duration / 50, 2 s) = 3.6 s, rounded to the whole second.
        assertEquals(before + 4000, player.getCurrentPosition());
        assertEquals("0:04", ((TextView) screen.findViewById(R.id.video_curr_time)).getText().toString());
    }
}
