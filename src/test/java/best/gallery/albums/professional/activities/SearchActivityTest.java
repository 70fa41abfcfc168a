package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import host.MediaStoreProvider;
import imageloader.ImageLoader;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The search screen (J45). */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @After
    public void dropLoader() {
        ImageLoader.singleton = null;
    }

    @Test
    public void typingPartOfANameListsTheMatchesATapOpensTheViewerAndDeleteRemovesTheFile() throws Exception {
        MediaActivityTest.png("Camera/IMG_0001.png");
        MediaActivityTest.png("Holiday/beach.png");
        ShadowEnvironment.addExternalDir("emulated");
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppStart.PERMISSIONS);
        SearchActivity search = (SearchActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        MediaActivityTest.settle();
        RecyclerView grid = search.getBinding().searchGrid;
        ((EditText) search.findViewById(R.id.search_menu_input)).setText("beac");
        MediaActivityTest.settle();
        assertEquals(1, grid.getChildCount());

        grid.getChildAt(0).performClick();
        Intent viewer = shadowOf(search).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), viewer.getComponent().getClassName());

        grid.getChildAt(0).performLongClick();
        search.findViewById(R.id.bottom_media_cab_delete).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        MediaActivityTest.settle();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Holiday/beach.png").exists());
    }
}
