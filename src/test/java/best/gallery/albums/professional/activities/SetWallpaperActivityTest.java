/*
 * Checks the wallpaper screen by its two entries, with Robolectric's native graphics so bitmaps
 * are decoded and cropped at real pixel sizes. From an album's selection, "Set as" then the lock
 * screen choice crops a 400×200 image and sets it as the lock wallpaper, with the screen's aspect
 * ratio. Started with no image, the screen asks OldMainActivity to pick one, loads the returned
 * file into the crop view, and finishes on the back button. Loading and setting are waited for by
 * polling, since both finish only after real time passes.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;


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

/** Set as wallpaper: the crop to the screen, the picker route without an image, back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetWallpaperActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    /**
     * Polls up to 200 rounds, each sleeping 50 ms and advancing the main looper by 50 ms, which
     * comes to about 10 seconds in all. It returns quietly on timeout, so the assertion that
     * follows reports the failure.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void fromTheAlbumsSelectionLockScreenWallpaperIsCroppedToTheScreen() throws Exception {
        File image = new File(Environment.getExternalStorageDirectory(), "Camera/wide.png");
        image.getParentFile().mkdirs();
        // A 2:1 image, so the ratio of the result shows whether the crop followed the screen
        // rather than the source.
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", image);
        MediaActivity album = MediaActivityTest.open("Camera");
        MediaActivityTest.grid(album).getChildAt(0).performLongClick();
        album.findViewById(R.id.bottom_media_cab_set_as).performClick();
        AppStart.press(album, album.getString(R.string.lock_screen));
        SetWallpaperActivity activity = (SetWallpaperActivity) AppStart.start(AppStart.nextScreen(album, album.getApplication()));
        // The crop view has its image only once the bitmap has loaded; setting the wallpaper
        // before that would have nothing to crop.
        waitFor(() -> activity.getBinding().cropImageView.getCroppedImage() != null);
        activity.getBinding().setWallpaperButton.performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        Bitmap lock = shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK);
        assertNotNull(lock);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Allows 0.05 either way; a 1080×1920 screen gives 0.5625, so the wallpaper's width over
        // height must fall between 0.5125 and 0.6125.
        assertEquals((float) metrics.widthPixels / metrics.heightPixels, (float) lock.getWidth() / lock.getHeight(), 0.05f);
        // Setting the wallpaper ends the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnImageItPicksOneThroughTheOldPickerAndBackFinishes() throws Exception {
        File image = new File(Environment.getExternalStorageDirectory(), "tall.png");
        ImageIO.write(new BufferedImage(200, 400, BufferedImage.TYPE_INT_RGB), "png", image);
        Activity activity = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SetWallpaperActivity.class));
        // With no image in the intent, the screen's first act is to start a picker.
        Intent pick = AppStart.nextScreen(activity, activity.getApplication());
        assertEquals(OldMainActivity.class.getName(), pick.getComponent().getClassName());
        // Action and type are joined into one string so a single assertion shows both when either
        // differs.
        assertEquals(Intent.ACTION_PICK + " image/*", pick.getAction() + " " + pick.getType());
        // Answers as the picker would, with a file Uri for the 200×400 image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        SetWallpaperActivity wallpaper = (SetWallpaperActivity) activity;
        waitFor(() -> wallpaper.getBinding().cropImageView.getCroppedImage() != null);
        assertNotNull(wallpaper.getBinding().cropImageView.getCroppedImage());
        // Back leaves without setting anything and finishes the screen.
        wallpaper.getBinding().backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
