/*
 * Drives the video player end to end under Robolectric, starting from the app's start screen or
 * directly from the viewer, using tiny MP4 files built in memory. The first test goes album grid
 * to viewer, then to the player through a VIEW intent for a result. It plays, seeks with the seek
 * bar, raises the volume by dragging, and passes the player's result back by hand so the viewer
 * moves on. The second test covers in-place playback on the viewer page, then surface swipes,
 * tap-to-hide and the toolbar menu. awaitDuration and drag serve both tests, and the mp4, moov,
 * box and ints helpers build the byte files.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import extensions.AppUtils;
import fragments.VideoFragment;
import host.MediaStoreProvider;
import imageloader.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** From the start, a grid tap on a video reaches the player; it plays, seeks, sets the volume, and its next button moves the viewer to the next file. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * Clears the static loader and the thumbnail list after each test, so the next test's fresh
     * application does not inherit them.
     */
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
        TopActivity2.thumbnailItems = new java.util.ArrayList<>();
    }

    @Test
    public void aGridTapReachesThePlayerWhichPlaysSeeksAndHandsNextBackToTheViewer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Holiday becomes the single album that the start screen's tile opens.
        File holiday = new File(Environment.getExternalStorageDirectory(), "Holiday");
        holiday.mkdirs();
        Files.write(new File(holiday, "a.mp4").toPath(), mp4(3));
        Files.write(new File(holiday, "b.mp4").toPath(), mp4(5));
        // Makes b.mp4 a day older (86400000 ms). The test then expects a.mp4 as the grid's first
        // cell and b.mp4 as the viewer's next page.
        new File(holiday, "b.mp4").setLastModified(System.currentTimeMillis() - 86400000L);
        // Both settings must be stored before the screens start. The first sends a page tap out to
        // a separate player, and the second makes the player start on its own, which the
        // playWhenReady check relies on.
        AppUtils.getConfig(app).prefs.edit().putBoolean("open_videos_on_separate_screen", true).putBoolean("autoplay_videos", true).apply();

        // The second screen that AppStart.run returns is the album list, cast to TopActivity.
        TopActivity top = (TopActivity) AppStart.run(true, 2).get(1);
        TopActivityTest.tiles(top).get("Holiday").performClick();
        MediaActivity album = (MediaActivity) AppStart.start(AppStart.nextScreen(top, app));
        MediaActivityTest.settle();
        MediaActivityTest.grid(album).getChildAt(0).performClick();
        Intent viewerIntent = AppStart.nextScreen(album, app);
        assertEquals(new File(holiday, "a.mp4").getPath(), viewerIntent.getStringExtra("path"));
        ViewPagerShowAllActivity viewer = (ViewPagerShowAllActivity) AppStart.start(viewerIntent);
        // With "open videos on a separate screen", a tap on the viewer's video page hands the file on through a
        // VIEW intent, which this app's player takes (the one chosen from the system's chooser).
        ((Fragment) viewer.getCurrentPage()).requireView().performClick();
        // Polls for up to 200 × 50 ms = 10 s, idling the main looper each round, because the
        // page's for-result start does not happen on the click itself; forResult stays null if it
        // never comes.
        ShadowActivity.IntentForResult forResult = null;
        for (int i = 0; i < 200 && forResult == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            forResult = shadowOf(viewer).getNextStartedActivityForResult();
        }
        Intent view = forResult.intent;
        // Checks that the manifest really routes this VIEW intent to VideoPlayerActivity. Only
        // then is the class set explicitly so the activity can be started without a chooser.
        assertTrue(app.getPackageManager().queryIntentActivities(view, 0).stream().anyMatch(r -> r.activityInfo.name.equals(VideoPlayerActivity.class.getName())));
        VideoPlayerActivity screen = (VideoPlayerActivity) AppStart.start(view.setClassName(app, VideoPlayerActivity.class.getName()));
        assertEquals("a.mp4", screen.getBinding().videoToolbar.getTitle().toString());

        // mp4(3) declares three one-second samples at timescale 1000, so the expected duration is
        // 3 × 1000 = 3000 ms.
        awaitDuration(screen, 3000);
        assertTrue(screen.player.getPlayWhenReady());
        // The player's own thread moves the position with the host's clock.
        for (int i = 0; i < 200 && screen.player.getCurrentPosition() < 1000; i++) {
            // Each round moves the looper clock 100 ms and sleeps 20 ms of real time, up to 200
            // rounds, until playback passes the first second.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(screen.player.getCurrentPosition() >= 1000);
        // A 3000 ms duration is shown as minutes and seconds, "0:03".
        assertEquals("0:03", ((TextView) screen.findViewById(R.id.video_duration)).getText().toString());
        // The toggle is pressed while playing. The seek check below needs the position not to keep
        // moving after the key press.
        screen.findViewById(R.id.video_toggle_play_pause).performClick();
        SeekBar seekBar = screen.findViewById(R.id.video_seekbar);
        int second = seekBar.getProgress();
        // The seek bar counts whole seconds, so one DPAD_RIGHT step adds 1. With progress 1, the
        // player must land exactly on (1 + 1) × 1000 = 2000 ms.
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals((second + 1) * 1000L, screen.player.getCurrentPosition());

        // A drag from the bottom to the top of the right strip turns the volume up fully.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int height = screen.getBinding().videoVolumeController.getHeight();
        // The drag runs from y = height (bottom) to y = 0 (top) at x = 10, the full height of the
        // volume strip.
        drag(screen.getBinding().videoVolumeController, 10, height, 10, 0);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // On the viewer's first page only "next" shows; it hands the step back and the viewer moves to the next video.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.video_prev_file).getVisibility());
        // The player ends itself with a result rather than opening the next file.
        screen.findViewById(R.id.video_next_file).performClick();
        assertTrue(screen.isFinishing());
        // The result is delivered to the viewer by hand, using the request code the viewer started
        // with and the code and intent the player set.
        viewer.onActivityResult(forResult.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(new File(holiday, "b.mp4").getPath(), viewer.getCurrentPath());
    }

    /** The viewer's own video page (videos not on a separate screen), the player's surface gestures and its menu. */
    @Test
    public void thePagePlaysInPlaceAndThePlayerSurfaceSeeksTogglesFullScreenAndItsMenuSharesOrOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File clip = new File(Environment.getExternalStorageDirectory(), "Holiday/clip.mp4");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), mp4(60));
        // No separate-screen setting here, so the viewer's video page plays in place.
        ViewPagerShowAllActivity viewer = (ViewPagerShowAllActivity) AppStart.start(new Intent(app, ViewPagerShowAllActivity.class)
                .putExtra("path", clip.getPath()).putExtra("skip_authentication", true).putExtra("is_from_gallery", true));
        ViewPagerShowAllActivityTest.idle();
        VideoFragment page = (VideoFragment) viewer.getCurrentPage();
        // The first tap on the page starts playback, and the second tap pauses it again.
        page.requireView().performClick();
        assertTrue(page.isPlaying);
        page.requireView().performClick();
        assertFalse(page.isPlaying);

        // Starts the player directly with a file Uri and an explicit class, skipping the viewer.
        VideoPlayerActivity screen = (VideoPlayerActivity) AppStart.start(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(clip), "video/mp4")
                .setClassName(app, VideoPlayerActivity.class.getName()));
        awaitDuration(screen, 60000);
        View surface = screen.getBinding().videoSurfaceFrame;
        // A swipe over a quarter of the width to the right seeks a quarter of a minute on; a tap hides the bars.
        drag(surface, 0, 10, surface.getWidth() / 4f, 10);
        // A swipe over one quarter of the width on a 60 s clip seeks 60000 / 4 = 15000 ms. This
        // starts from 0 because autoplay was not set in this test.
        assertEquals(15000L, screen.player.getCurrentPosition());
        // Identical start and end points make the drag a tap.
        drag(surface, 10, 10, 10, 10);
        // Hiding the bars is delayed, so one second of looper time is let through before the
        // check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, screen.getBinding().videoAppbar.getVisibility());

        Menu menu = screen.getBinding().videoToolbar.getMenu();
        menu.performIdentifierAction(R.id.menu_share, 0);
        // Share goes through a chooser, and the real share intent is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(clip), share.getParcelableExtra(Intent.EXTRA_STREAM));
        menu.performIdentifierAction(R.id.menu_open_with, 0);
        Intent open = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(clip), open.getData());
    }

    /**
     * Polls up to 300 × 30 ms ≈ 9 s for the player to report the expected duration. It then
     * asserts anyway, so a timeout fails with both values shown.
     */
    static void awaitDuration(VideoPlayerActivity screen, long duration) throws InterruptedException {
        for (int i = 0; i < 300 && screen.player.getDuration() != duration; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(duration, screen.player.getDuration());
    }

    /**
     * Sends down, move and up events at the same uptime to the view itself, so the whole gesture
     * is one jump from the start point to the end point.
     */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * A real MP4 file: one MPEG-4 video track of one-second frames. ExoPlayer reads its timing; the host has no
     * decoder for the track, so the player runs on its own clock.
     */
    static byte[] mp4(int seconds) {
        // Uses 16 × 16 frames when only the length matters.
        return mp4(seconds, 16, 16);
    }

    /** The same with frames of that width and height. */
    static byte[] mp4(int seconds, int width, int height) {
        // The ftyp box holds a brand, a zero minor version and one compatible brand.
        byte[] ftyp = box("ftyp", "isom".getBytes(), ints(0), "isom".getBytes());
        // The moov box is built once with offset 0 only to measure it. Its size does not depend on
        // the offset value, so ftyp + moov + the 8-byte mdat header gives where the sample bytes
        // start. That is where stco must point.
        int offset = ftyp.length + moov(seconds, 0, width, height).length + 8;
        // Uses the empty type to join the three top-level boxes without wrapping them. mdat holds
        // one byte per second-long sample.
        return box("", ftyp, moov(seconds, offset, width, height), box("mdat", new byte[seconds]));
    }

    /**
     * Builds a movie of one video track, with timescale 1000 and duration s × 1000 in both mvhd
     * and mdhd. In the stbl, stts gives s samples of 1000 ticks each, and stsc puts all s samples
     * in one chunk. stsz sets every sample to 1 byte, and stco places that chunk at dataOffset.
     * Width and height go into mp4v as two 16-bit halves and into tkhd as 16.16 values.
     */
    static byte[] moov(int s, int dataOffset, int width, int height) {
        byte[] esds = {3, 21, 0, 1, 0, 4, 16, 0x20, 0x11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 1, 0};
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), box("mp4v", new byte[24], ints(width << 16 | height), new byte[50], box("esds", ints(0), esds))),
                box("stts", ints(0, 1, s, 1000)), box("stsc", ints(0, 1, 1, s, 1)), box("stsz", ints(0, 1, s)), box("stco", ints(0, 1, dataOffset)));
        return box("moov", box("mvhd", ints(0, 0, 0, 1000, s * 1000), new byte[80]),
                box("trak", box("tkhd", ints(0, 0, 0, 1, 0, s * 1000, 0, 0, 0, 0, 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000, width << 16, height << 16)),
                        box("mdia", box("mdhd", ints(0, 0, 0, 1000, s * 1000, 0)), box("hdlr", ints(0, 0), "vide".getBytes(), new byte[13]),
                                box("minf", stbl))));
    }

    /** A box (size, type, parts); an empty type gives the parts alone. */
    static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = 8;
        for (byte[] part : parts) {
            size += part.length;
        }
        if (!type.isEmpty()) {
            out.writeBytes(ints(size));
            out.writeBytes(type.getBytes());
        }
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    /**
     * Writes each int as 4 big-endian bytes, ByteBuffer's default order, which is the byte order
     * MP4 box fields use.
     */
    static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }
}
