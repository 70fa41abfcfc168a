/*
 * Runs EditActivity2 under Robolectric on a generated 400×200 PNG whose left 100 columns are red
 * and whose rest is black. Each test presses the editor's buttons, clicks save, and reads back the
 * Gallery_ PNG written into the same Camera folder. Native graphics mode makes Bitmap work real,
 * so the size and pixel checks on the saved file mean something. waitFor pumps the main looper
 * while decoding and saving finish. open() starts the editor directly with an ACTION_EDIT intent;
 * the first test instead reaches it from an album's selection menu.
 */
package best.gallery.albums.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import best.gallery.albums.professional.AppStart;
import best.gallery.albums.professional.R;

import extensions.AppUtils;
import imageloader.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The editor: rotate, crop to a preset ratio, flip, resize, filter and draw (in a picked colour), each saved beside the original. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivity2Test {
    File folder;
    File image;

    @Before
    public void media() throws Exception {
        // The first test opens this folder's album through MediaActivityTest.open("Camera").
        folder = new File(Environment.getExternalStorageDirectory(), "Camera");
        folder.mkdirs();
        image = new File(folder, "wide.png");
        // A TYPE_INT_RGB image starts black, so only x 0–99 is red; the flip test depends on that
        // layout.
        BufferedImage wide = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics paint = wide.getGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 100, 200);
        ImageIO.write(wide, "png", image);
    }

    @After
    public void dropLoader() {
        // Resets the shared image loader so the next test's fresh application installs its own.
        ImageLoader.singleton = null;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of a 50 ms sleep plus a 50 ms looper advance, about 15 s. On timeout
        // it returns quietly and leaves the failure to the caller's assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    EditActivity2 open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity2.class)
                .setAction(Intent.ACTION_EDIT).setDataAndType(Uri.fromFile(image), "image/png");
        EditActivity2 editor = (EditActivity2) AppStart.start(intent);
        // initialBitmap being set is the sign that the image has loaded and the tools can act on
        // it.
        waitFor(() -> editor.initialBitmap != null);
        return editor;
    }

    /** Saves and reads the Gallery_ file written beside the original. */
    BufferedImage save(EditActivity2 editor) throws Exception {
        editor.getBinding().topToolbarButtonSaveHolder.performClick();
        // Waits for both the written file and the editor finishing, so the file read next is
        // complete.
        waitFor(() -> saved() != null && editor.isFinishing());
        assertNotNull(saved());
        return ImageIO.read(saved());
    }

    File saved() {
        File[] files = folder.listFiles((dir, name) -> name.startsWith("Gallery_") && name.endsWith(".png"));
        // Null when nothing matched; if several files matched, which comes first depends on
        // listFiles order.
        return files == null || files.length == 0 ? null : files[0];
    }

    @Test
    public void fromTheAlbumsSelectionEditRotateRightAndSaveWritesATurnedFile() throws Exception {
        MediaActivity album = MediaActivityTest.open("Camera");
        // A long-click selects the first item, then the edit action from the more menu builds the
        // intent checked next.
        MediaActivityTest.grid(album).getChildAt(0).performLongClick();
        MediaActivityTest.more(album, R.id.bottom_media_cab_edit);
        Intent edit = AppStart.nextScreen(album, album.getApplication());
        assertEquals(EditActivity2.class.getName(), edit.getComponent().getClassName());
        EditActivity2 editor = (EditActivity2) AppStart.start(edit);
        waitFor(() -> editor.initialBitmap != null);
        editor.findViewById(R.id.bottom_primary_crop_rotate_holder).performClick();
        editor.findViewById(R.id.bottom_rotate).performClick();
        BufferedImage written = save(editor);
        // Rotating a 400×200 image right swaps the sides to 200×400.
        assertEquals(200, written.getWidth());
        assertEquals(400, written.getHeight());
    }

    @Test
    public void cropToTheSquarePresetAndSaveWritesASquare() throws Exception {
        EditActivity2 editor = open();
        editor.findViewById(R.id.bottom_primary_crop_rotate_holder).performClick();
        editor.findViewById(R.id.bottom_aspect_ratio).performClick();
        editor.findViewById(R.id.bottom_aspect_ratio_ins_1_1_holder).performClick();
        // Lets the crop view apply the ratio before saving.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        BufferedImage written = save(editor);
        // A 1:1 crop of 400×200 is bounded by the short side, giving 200×200.
        assertEquals(200, written.getWidth());
        assertEquals(200, written.getHeight());
    }

    @Test
    public void flipThenResizeKeepsTheProportionsAndMirrorsTheImage() throws Exception {
        EditActivity2 editor = open();
        editor.findViewById(R.id.bottom_primary_crop_rotate_holder).performClick();
        // A long-click shows the button's label as a toast; the text is found inside the toast's
        // view.
        editor.findViewById(R.id.bottom_flip_horizontally).performLongClick();
        assertEquals("Flip horizontally", TopActivityTest.find(ShadowToast.getLatestToast().getView(), TextView.class).getText().toString());
        editor.findViewById(R.id.bottom_flip_horizontally).performClick();
        editor.findViewById(R.id.bottom_resize).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Width 100 is typed; the saved height of 50 shows the ratio was kept: 100 × 200 / 400.
        TopActivityTest.find(dialog.getWindow().getDecorView(), EditText.class).setText("100");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        BufferedImage written = save(editor);
        assertEquals(100, written.getWidth());
        assertEquals(50, written.getHeight());
        // Mirroring moves the red band from x 0–99 to 300–399. Scaling by a quarter maps that to
        // 75–99, so pixel (99, 0) must carry a strong red channel.
        assertTrue((written.getRGB(99, 0) & 0xff0000) > 0x400000);
    }

    @Test
    public void aStrokeThenAFilterAreSavedAtTheImagesSizeAndTheBrushSizeIsKept() throws Exception {
        EditActivity2 editor = open();
        editor.findViewById(R.id.bottom_primary_draw_holder).performClick();
        ((SeekBar) editor.findViewById(R.id.bottom_draw_width)).setProgress(35);
        assertEquals(35, AppUtils.getPrefs(editor).prefs.getInt("last_editor_brush_size", 0));
        editor.findViewById(R.id.bottom_draw_color_clickable).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The hex field of the colour picker; 0000FF is pure blue, which the pixel check below
        // expects.
        TopActivityTest.find(picker.getWindow().getDecorView(), EditText.class).setText("0000FF");
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View canvas = editor.getBinding().editorDrawCanvas;
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // The stroke runs along the vertical middle from 60% to 90% of the canvas width. On a 400
        // px wide bitmap that is x 240 to 360, which covers (300, 100).
        float y = canvas.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? canvas.getWidth() * 0.6f : canvas.getWidth() * 0.9f, y, 0));
        }
        assertEquals(Color.BLUE, editor.getBinding().editorDrawCanvas.getBitmap().getPixel(300, 100));
        editor.findViewById(R.id.bottom_primary_filter_holder).performClick();
        RecyclerView strip = editor.findViewById(R.id.bottom_actions_filter_list);
        // The filter strip fills in later, so the test waits for at least two entries before
        // picking the second.
        waitFor(() -> strip.getChildCount() > 1);
        strip.getChildAt(1).performClick();
        BufferedImage written = save(editor);
        assertEquals(400, written.getWidth());
        assertEquals(200, written.getHeight());
        // Before filtering, (0, 0) was red with blue 0 and (300, 100) was blue with red 0.
        // Requiring red == blue with blue > 0 at both means neither unfiltered pixel would pass.
        for (int pixel : new int[]{written.getRGB(0, 0), written.getRGB(300, 100)}) {
            assertEquals(pixel & 0xff, (pixel >> 16) & 0xff);
            assertTrue(Integer.toHexString(pixel), (pixel & 0xff) > 0);
        }
    }
}
