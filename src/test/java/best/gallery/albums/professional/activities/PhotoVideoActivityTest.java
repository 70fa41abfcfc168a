/*
 * Opens the hidden-folder screen on a vault folder holding one photo and one video whose names end
 * in _image and _video, and follows each cell into its own viewer. Setup registers the media and
 * documents providers, stores the vault's tree URI under "document_path", and starts the screen
 * with authentication skipped. For the photo viewer, menu() fires a toolbar item and returns the
 * intent it started, so the test can check share, edit, set as and open with. It then checks the
 * bottom bar's edit button and the toolbar's image buttons, which close the screen.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;
import best.gallery.albums.professional.databases.GalleryDatabase;

import host.ExternalStorageDocumentsProvider;
import host.MediaStoreProvider;

import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The standalone viewer of a vault file: photo or video by name, its menu and its toolbar. */
@RunWith(RobolectricTestRunner.class)
public class PhotoVideoActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
        GalleryDatabase.instance = null;
    }

    /**
     * Fires the item, lets background work finish and takes the next started intent; a chooser is
     * unwrapped to the intent inside it so callers compare the real action.
     */
    static Intent menu(PhotoActivity photo, int item) {
        photo.getBinding().fragmentViewerToolbar.getMenu().performIdentifierAction(item, 0);
        MediaActivity3Test.settle();
        Intent started = shadowOf(photo).getNextStartedActivity();
        return Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    @Test
    public void aVaultFileOpensInItsViewerWhoseMenuSharesEditsSetsAsAndOpensWith() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.oneStorageRoot();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Robolectric.setupContentProvider(ExternalStorageDocumentsProvider.class, ExternalStorageDocumentsProvider.AUTHORITY);
        File vault = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".hidealbum");
        vault.mkdirs();
        // commit() writes synchronously, so the value is in place before the screen below is
        // started.
        app.getSharedPreferences("my_prefs", 0).edit().putString("document_path", ExternalStorageDocumentsProvider.treeUri(vault).toString()).commit();
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", new File(vault, ".a.png_image"));
        // Four bytes are enough here: the test only checks that this cell opens the video viewer
        // titled with the file's name.
        Files.write(new File(vault, ".c.mp4_video").toPath(), new byte[4]);
        Activity screen = AppStart.start(new Intent(app, MediaActivity3.class).putExtra("skip_authentication", true)
                .putExtra("directory", vault.getPath() + "/"));
        MediaActivity3Test.settle();
        RecyclerView grid = screen.findViewById(R.id.hide_media_recycler_view);
        // Measuring and laying out the grid at 480×800 makes the RecyclerView create its child
        // views, which getChildAt needs; cell 0 is the photo and cell 1 the video.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(1).performClick();
        Activity video = AppStart.start(shadowOf(screen).getNextStartedActivity());
        assertTrue(video instanceof VideoActivity);
        assertEquals(".c.mp4_video", ((TextView) video.findViewById(R.id.fragment_viewer_toolbar_title)).getText().toString());

        grid.getChildAt(0).performClick();
        PhotoActivity photo = (PhotoActivity) AppStart.start(shadowOf(screen).getNextStartedActivity());
        // Share sends the photo's own URI as the stream, and open with views that same URI.
        Intent share = menu(photo, R.id.menu_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(photo.mUri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(Intent.ACTION_EDIT, menu(photo, R.id.menu_edit).getAction());
        assertEquals(Intent.ACTION_ATTACH_DATA, menu(photo, R.id.menu_set_as).getAction());
        Intent openWith = menu(photo, R.id.menu_open_with);
        assertEquals(Intent.ACTION_VIEW, openWith.getAction());
        assertEquals(photo.mUri, openWith.getData());
        photo.getBinding().bottomBar.viewpagerEdit.performClick();
        assertEquals(Intent.ACTION_EDIT, shadowOf(photo).getNextStartedActivity().getAction());
        // Clicks every ImageButton child of the toolbar, which includes its navigation button when
        // one is set; the screen must be finishing afterwards.
        for (int i = 0; i < photo.getBinding().fragmentViewerToolbar.getChildCount(); i++) {
            if (photo.getBinding().fragmentViewerToolbar.getChildAt(i) instanceof ImageButton) {
                photo.getBinding().fragmentViewerToolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(photo.isFinishing());
    }
}
