package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import host.ExternalStorageDocumentsProvider;
import host.MediaStoreProvider;

import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MediaActivity3Test {
    Application app;
    File vault;

    @Before
    public void host() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStart.oneStorageRoot();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Robolectric.setupContentProvider(ExternalStorageDocumentsProvider.class, ExternalStorageDocumentsProvider.AUTHORITY);
        vault = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".hidealbum");
        vault.mkdirs();
        app.getSharedPreferences("my_prefs", 0).edit()
                .putString("document_path", ExternalStorageDocumentsProvider.treeUri(vault).toString()).commit();
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", new File(vault, ".a.png_image"));
        ImageIO.write(new BufferedImage(20, 40, BufferedImage.TYPE_INT_RGB), "png", new File(vault, ".b.png_image"));
    }

    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theVaultListsItsFilesAndATapOpensThePhotoViewer() {
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.hidealbum/";
        Activity screen = AppStart.start(new Intent(app, MediaActivity3.class)
                .putExtra("skip_authentication", true).putExtra("directory", directory));
        settle();
        RecyclerView grid = screen.findViewById(R.id.hide_media_recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.hide_media_empty_text_placeholder).getVisibility());
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(1).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), viewer.getComponent().getClassName());
        Activity photo = AppStart.start(viewer);
        assertTrue(!photo.isFinishing());
        assertEquals(".b.png_image", ((TextView) photo.findViewById(R.id.fragment_viewer_toolbar_title)).getText().toString());
    }
}
