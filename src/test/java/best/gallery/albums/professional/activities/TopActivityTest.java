package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopActivityTest {
    File root;

    @Before
    public void media() throws IOException {
        root = Environment.getExternalStorageDirectory();
        image("Camera/IMG_0001.png");
        image("Camera/IMG_0002.png");
        image("Holiday/beach.png");
        Files.write(new File(root, "Holiday/clip.mp4").toPath(), new byte[64]);
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    void image(String path) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    static TopActivity start() {
        Activity activity = AppStart.run(true, 2).get(1);
        return (TopActivity) activity;
    }

    /** Tile name -> tile view, from the album grid. */
    static Map<String, View> tiles(TopActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.directories_fragment_grid);
        Map<String, View> tiles = new LinkedHashMap<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            tiles.put(((TextView) tile.findViewById(R.id.dir_name)).getText().toString(), tile);
        }
        return tiles;
    }

    @Test
    public void startShowsOneTilePerFolderAndATapOpensTheAlbum() {
        TopActivity activity = start();
        Map<String, View> tiles = tiles(activity);
        assertEquals(2, tiles.size());
        assertEquals("2", ((TextView) tiles.get("Camera").findViewById(R.id.photo_cnt)).getText().toString());
        assertEquals("2", ((TextView) tiles.get("Holiday").findViewById(R.id.photo_cnt)).getText().toString());

        tiles.get("Holiday").performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(new File(root, "Holiday").getAbsolutePath(), open.getStringExtra("directory"));
    }
}
