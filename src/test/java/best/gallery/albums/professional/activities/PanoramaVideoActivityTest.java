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
import best.gallery.albums.professional.databases.GalleryDatabase;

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

/** J30: from the start, a tap on a 360° video (frames twice as wide as high) in the viewer opens its panorama screen. */
@RunWith(RobolectricTestRunner.class)
public class PanoramaVideoActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
        GalleryDatabase.instance = null;
        TopActivity2.thumbnailItems = new java.util.ArrayList<>();
    }

    @Test
    public void panoramaVideoShowsItsDurationAndSkipForwardMovesThePosition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/pano.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[64]);
        // The host's media framework reports a 3-minute video of 3840x1920 frames for the file.
        DataSource source = DataSource.toDataSource(app, Uri.fromFile(video));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "3840");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1920");
        Intent intent = PanoramaPhotoActivityTest.tapInViewer("Movies");
        assertEquals(video.getAbsolutePath(), intent.getStringExtra("path"));
        PanoramaVideoActivity screen = (PanoramaVideoActivity) AppStart.start(intent);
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
