package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import extensions.AppUtils;
import host.MediaStoreProvider;
import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The album grid (J18, J19): delete into the recycle bin and restore, copy to another album, favourites. */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
    File camera;

    @Before
    public void media() throws Exception {
        camera = new File(Environment.getExternalStorageDirectory(), "Camera");
        for (String name : new String[]{"Camera/IMG_0001.png", "Camera/IMG_0002.png", "Camera/IMG_0003.png", "Holiday/beach.png"}) {
            png(name);
        }
        ShadowEnvironment.addExternalDir("emulated");
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppStart.PERMISSIONS);
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    static void png(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    /** Lets the background loads and copies finish and their results reach the main thread. */
    static void settle() throws Exception {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(150);
            ShadowLooper.idleMainLooper();
        }
    }

    static MediaActivity open(String directory) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class).putExtra("directory", directory);
        MediaActivity activity = (MediaActivity) AppStart.start(intent);
        settle();
        return activity;
    }

    static RecyclerView grid(MediaActivity activity) {
        return activity.findViewById(R.id.media_grid);
    }

    /** Long press on the first cell, then a tap on the second. */
    static void selectTwo(MediaActivity activity) {
        grid(activity).getChildAt(0).performLongClick();
        grid(activity).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void more(MediaActivity activity, int item) throws Exception {
        activity.findViewById(R.id.bottom_media_cab_more).performClick();
        ShadowLooper.idleMainLooper();
        ((Menu) activity.getMediaAdapter().popupHelper.menuHelper).performIdentifierAction(item, 0);
        settle();
    }

    static <T> T offMain(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Test
    public void deletingTwoMovesThemToTheRecycleBinAndRestoreBringsThemBack() throws Exception {
        MediaActivity album = open(camera.getPath());
        assertEquals(3, grid(album).getAdapter().getItemCount());
        selectTwo(album);
        album.findViewById(R.id.bottom_media_cab_delete).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        settle();
        assertEquals(1, camera.list().length);
        assertEquals(1, grid(album).getAdapter().getItemCount());

        MediaActivity bin = open("recycle_bin");
        assertEquals(2, grid(bin).getAdapter().getItemCount());
        selectTwo(bin);
        more(bin, R.id.bottom_media_cab_restore_recycle_bin_files);
        assertEquals(3, camera.list().length);
        assertTrue(new File(camera, "IMG_0001.png").exists());
        assertEquals(0, grid(bin).getAdapter().getItemCount());
    }

    @Test
    public void copyToAnotherAlbumLeavesTheFileInBoth() throws Exception {
        File holiday = new File(Environment.getExternalStorageDirectory(), "Holiday");
        MediaActivity album = open(camera.getPath());
        grid(album).getChildAt(0).performLongClick();
        more(album, R.id.bottom_media_cab_copy_to);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(holiday.getPath());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(3, camera.list().length);
        assertEquals(2, holiday.list().length);
    }

    @Test
    public void addingToFavouritesWritesTheDatabase() throws Exception {
        MediaActivity album = open(camera.getPath());
        selectTwo(album);
        more(album, R.id.bottom_media_cab_add_to_favorites);
        List<String> favourites = offMain(() -> new ArrayList<>(AppUtils.getFavoritesDao(album).getPaths()));
        assertEquals(2, favourites.size());
        assertTrue(favourites.get(0).startsWith(camera.getPath()));
        assertFalse(album.getMediaAdapter().selectionState.active);
    }
}
