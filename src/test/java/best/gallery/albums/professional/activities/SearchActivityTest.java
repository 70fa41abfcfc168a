/*
 * Walks the search screen from the album list's options, "Search files". With two PNG files in
 * different folders, typing part of a name narrows the grid to the matches and an empty query
 * lists both. Tapping the match opens the viewer with the file's absolute path, and a long press
 * then the bar's delete and its confirmation remove the file from storage.
 */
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

import imageloader.ImageLoader;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The search screen, from the start: the album list's options, "Search files". */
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
        TopActivity top = (TopActivity) AppStart.run(true, 2).get(1);
        AppStart.press(top, "top_toolbar_button_more");
        // The options must be laid out before the second press can find the "Search files" entry
        // among them.
        ShadowLooper.idleMainLooper();
        AppStart.press(top, top.getString(R.string.search_files));
        SearchActivity search = (SearchActivity) AppStart.start(AppStart.nextScreen(top, RuntimeEnvironment.getApplication()));
        MediaActivityTest.settle();
        RecyclerView grid = search.getBinding().searchGrid;
        EditText input = search.findViewById(R.id.search_menu_input);
        input.setText("beac");
        MediaActivityTest.settle();
        // "beac" matches beach.png but not IMG_0001.png, so the grid holds exactly one row.
        assertEquals(1, grid.getChildCount());
        // An empty query matches every name.
        input.setText("");
        MediaActivityTest.settle();
        assertEquals(2, grid.getChildCount());
        // The query is restored so that child 0 is beach.png for the tap and the delete below.
        input.setText("beac");
        MediaActivityTest.settle();

        grid.getChildAt(0).performClick();
        Intent viewer = shadowOf(search).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        File beach = new File(Environment.getExternalStorageDirectory(), "Holiday/beach.png");
        // The viewer receives the absolute path under external storage, not the relative name the
        // file was made with.
        assertEquals(beach.getAbsolutePath(), viewer.getStringExtra("path"));

        // A long press starts the selection that the bottom bar's delete acts on; the idle lets
        // the confirmation dialog appear before it is answered.
        grid.getChildAt(0).performLongClick();
        search.findViewById(R.id.bottom_media_cab_delete).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        MediaActivityTest.settle();
        assertFalse(beach.exists());
    }
}
