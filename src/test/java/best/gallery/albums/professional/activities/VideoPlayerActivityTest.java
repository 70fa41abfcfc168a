package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import imageloader.ImageLoader;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    @Test
    public void thePlayerOpensTheFileAndPlayPauseToggles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[64]);
        VideoPlayerActivity screen = (VideoPlayerActivity) AppStart.start(
                new Intent(app, VideoPlayerActivity.class).putExtra("path", video.getAbsolutePath()));
        assertFalse(screen.isFinishing());
        assertEquals("clip.mp4", screen.getBinding().videoToolbar.getTitle().toString());
        boolean playing = screen.player.getPlayWhenReady();
        screen.findViewById(R.id.video_toggle_play_pause).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(!playing, screen.player.getPlayWhenReady());
        screen.findViewById(R.id.video_toggle_play_pause).performClick();
        assertEquals(playing, screen.player.getPlayWhenReady());
    }
}
