/*
 * Edits one image and saves the result. A full-size bitmap is loaded into the preview, and
 * initialBitmap holds the working copy. currentAction decides which view currently holds the live
 * result: the crop view, the drawing canvas, or the preview with the selected filter.
 * currentBitmap reads the result from that view, and every tool switch, flip, rotation, resize and
 * save starts from it, so edits made in one tool carry into the next. Saving compresses that
 * bitmap on a background task, next to the file behind fallbackUri, and finishes the activity with
 * RESULT_OK.
 */
package best.gallery.albums.professional.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.CoroutineTask;
import adapters.FilterAdapter;
import app.callbacks.EditActivityCallback;
import app.callbacks.EditActivityClickListener;
import app.callbacks.EditThumbnailLoader;
import app.callbacks.ItemLongClickListener;
import app.callbacks.MultiDispatchCallback;
import app.picker.ColorPickerState;
import app.callbacks.SuspendActionLambda;
import app.callbacks.EditPreviewListener;
import app.callbacks.ScreenBinder;
import app.databinding.ActivityEditBinding;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import extensions.TextWatchers;
import sort.BackgroundExecutor;
import toast.ToastBuilder;

/**
 * Image editor: crop / aspect ratio on the CropImageView, free drawing on the
 * EditorDrawCanvas, resize; the result is saved next to the original as
 * "Gallery_yyyyMMdd_HHmmss.ext" (CoroutineTask 0).
 */
public final class EditActivity2 extends BaseGalleryActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultFlag = 0;
    public static final int brushSizeIndex = 0;
    /** applyAction code of the crop / rotate tools. */
    private static final int ACTION_CROP = 74105;
    /** applyAction code of the drawing tools. */
    private static final int ACTION_DRAW = 631;
    /** The 19 aspect-ratio presets of the crop bar: {button, x, y}; x 0 is free. */
    private static final int[][] ASPECT_RATIOS = {{R.id.bottom_aspect_ratio_free_holder, 0, 0},
            {R.id.bottom_aspect_ratio_1_2_holder, 1, 2}, {R.id.bottom_aspect_ratio_16_9_holder, 16, 9},
            {R.id.bottom_aspect_ratio_3_4_holder, 3, 4}, {R.id.bottom_aspect_ratio_4_3_holder, 4, 3},
            {R.id.bottom_aspect_ratio_5_4_holder, 5, 4}, {R.id.bottom_aspect_ratio_9_16_holder, 9, 16},
            {R.id.bottom_aspect_ratio_a4_70_99_holder, 70, 99}, {R.id.bottom_aspect_ratio_a5_74_105_holder, 74, 105},
            {R.id.bottom_aspect_ratio_facebook_cover_2_63_1_holder, 263, 100},
            {R.id.bottom_aspect_ratio_facebook_post_1_91_1_holder, 191, 100}, {R.id.bottom_aspect_ratio_ins_1_1_holder, 1, 1},
            {R.id.bottom_aspect_ratio_ins_4_5_holder, 4, 5}, {R.id.bottom_aspect_ratio_ins_story_9_16_holder, 9, 16},
            {R.id.bottom_aspect_ratio_movie_1_85_1_holder, 185, 100}, {R.id.bottom_aspect_ratio_pinterest_post_2_3_holder, 2, 3},
            {R.id.bottom_aspect_ratio_twitter_header_3_1_holder, 3, 1},
            {R.id.bottom_aspect_ratio_twitter_post_16_9_holder, 16, 9}, {R.id.bottom_aspect_ratio_youtube_cover_16_9_holder, 16, 9}};

    /**
     * Intent data first; if absent, a file URI built from the "real_file_path_2" extra.
     */
    public Uri currentUri;
    /**
     * Saving uses this URI's path, so the new file lands beside the real file whenever the extra
     * was given.
     */
    public Uri fallbackUri;
    /**
     * Working image that each tool starts from; it is replaced on tool switches, flips, rotations
     * and resizes.
     */
    public Bitmap initialBitmap;
    /**
     * Snapshot that filters are applied to. Each filter works on a fresh copy of it, so switching
     * filters never stacks one on another.
     */
    public Bitmap filterInitialBitmap;
    public int defaultPosition;
    /**
     * Index into ASPECT_RATIOS; out-of-range values are clamped where the preset is read.
     */
    public int selectedPosition;
    public boolean limitedEditing;
    /**
     * 0 while the preview or filter bar is shown, otherwise ACTION_CROP or ACTION_DRAW; it selects
     * the source in currentBitmap.
     */
    private int currentAction;
    private int drawColor = android.graphics.Color.RED;
    private ActivityEditBinding binding;

    /**
     * Inflated on first use, so onCreate can reach views through it before setContentView.
     */
    public final ActivityEditBinding getBinding() {
        if (binding == null) {
            binding = (ActivityEditBinding) new ScreenBinder(this, 0).inflateBinding();
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setupTheme();
        setContentView(getBinding().getRoot());
        currentUri = getIntent().getData();
        String path = getIntent().getStringExtra("real_file_path_2");
        if (currentUri == null && path != null) {
            currentUri = Uri.fromFile(new File(path));
        }
        // Without an image, setup stops here and the activity closes.
        if (currentUri == null) {
            finish();
            return;
        }
        fallbackUri = path != null ? Uri.fromFile(new File(path)) : currentUri;
        limitedEditing = !"file".equals(currentUri.getScheme()) && path == null;
        getBinding().topToolbarBackIcon.setOnClickListener(v -> finish());
        getBinding().topToolbarButtonSaveHolder.setOnClickListener(v -> saveImage());
        // Each toolbar button shares its listener kind with a bottom holder below, so both trigger
        // the same handler.
        getBinding().cutOutButton.setOnClickListener(new EditActivityClickListener(this, 0));
        getBinding().filterButton.setOnClickListener(new EditActivityClickListener(this, 1));
        findViewById(R.id.bottom_primary_crop_rotate_holder).setOnClickListener(new EditActivityClickListener(this, 0));
        findViewById(R.id.bottom_primary_draw_holder).setOnClickListener(new EditActivityClickListener(this, 1));
        findViewById(R.id.bottom_primary_filter_holder).setOnClickListener(v -> showFilters());
        findViewById(R.id.bottom_rotate).setOnClickListener(v -> rotateRight());
        // A -1 scale on one axis mirrors the image along that axis; 0 degrees adds no turn.
        findViewById(R.id.bottom_flip_horizontally).setOnClickListener(v -> transform(-1, 1, 0));
        findViewById(R.id.bottom_flip_vertically).setOnClickListener(v -> transform(1, -1, 0));
        findViewById(R.id.bottom_resize).setOnClickListener(v -> showResizeDialog());
        for (int id : new int[]{R.id.bottom_rotate, R.id.bottom_resize, R.id.bottom_flip_horizontally, R.id.bottom_flip_vertically, R.id.bottom_aspect_ratio}) {
            findViewById(id).setOnLongClickListener(new ItemLongClickListener(findViewById(id), 0, this));
        }
        View ratios = (View) findViewById(R.id.bottom_aspect_ratios).getParent();
        findViewById(R.id.bottom_aspect_ratio).setOnClickListener(v -> ratios.setVisibility(ratios.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        for (int i = 0; i < ASPECT_RATIOS.length; i++) {
            // Copied per iteration so each lambda keeps its own preset index.
            int position = i;
            findViewById(ASPECT_RATIOS[i][0]).setOnClickListener(v -> {
                selectedPosition = position;
                applySelectedPosition();
            });
        }
        findViewById(R.id.bottom_draw_undo).setOnClickListener(v -> getBinding().editorDrawCanvas.undo());
        // Pushes the starting red to the swatch and the canvas, which otherwise would not know the
        // colour.
        updateDrawColor(drawColor);
        findViewById(R.id.bottom_draw_color_clickable).setOnClickListener(v -> showColorPicker());
        // Saved brush size, 20 when none is stored; the canvas and the seek bar both start from
        // it.
        int brush = AppUtils.getPrefs(this).prefs.getInt("last_editor_brush_size", 20);
        setBrushSize(brush);
        SeekBar width = findViewById(R.id.bottom_draw_width);
        width.setProgress(brush);
        // The listener is attached after setProgress, so restoring the saved size does not call
        // the callback.
        width.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                new EditActivityCallback(EditActivity2.this, 0).b(progress);
            }
            public void onStartTrackingTouch(SeekBar bar) {
            }
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        loadImage();
    }

    /** Loads currentUri into the preview; EditPreviewListener(0) keeps the first bitmap. */
    public final void loadImage() {
        // Full resolution: the saved image keeps the original's size, the view only scales it.
        Glide.with(this).asBitmap().load(currentUri).override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).listener(new EditPreviewListener(this, 0)).into(getBinding().defaultImageView);
    }

    /** Called after currentUri changed (fallback after a failed load). */
    public final void onImageReady() {
        // Reloads from whatever currentUri now holds.
        loadImage();
    }

    /** Loads the small copy of the image for the filter strip (EditThumbnailLoader 2 -> ResultRunnable 5). */
    public final void initFilters() {
        BackgroundExecutor.run(new EditThumbnailLoader(this, 2));
    }

    /** The filter bar: filters start from the image as it is now. */
    private void showFilters() {
        // Leaving crop or draw first keeps that tool's result as the new initialBitmap, so the
        // filters preview the edited image.
        if (currentAction != 0) {
            initialBitmap = currentBitmap();
            currentAction = 0;
        }
        filterInitialBitmap = initialBitmap;
        // The preview shows the unfiltered image when the bar opens, whatever filter the adapter
        // still marks as current.
        getBinding().defaultImageView.setImageBitmap(initialBitmap);
        getBinding().defaultImageView.setVisibility(View.VISIBLE);
        getBinding().cropImageView.setVisibility(View.GONE);
        getBinding().editorDrawCanvas.setVisibility(View.GONE);
        showBar(R.id.bottom_editor_filter_actions);
    }

    /** Shows one of the bottom bars (crop-rotate, draw, filters) above the primary actions. */
    private void showBar(int id) {
        // Exactly one of the three bars is visible afterwards.
        for (int bar : new int[]{R.id.bottom_editor_crop_rotate_actions, R.id.bottom_editor_draw_actions, R.id.bottom_editor_filter_actions}) {
            findViewById(bar).setVisibility(bar == id ? View.VISIBLE : View.GONE);
        }
    }

    /** The resize dialog: the new width, the height follows the proportions (SuspendActionLambda 1). */
    private void showResizeDialog() {
        android.widget.EditText width = new android.widget.EditText(this);
        width.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        Bitmap base = currentBitmap();
        width.setText(base == null ? "" : String.valueOf(base.getWidth()));
        new AlertDialog.Builder(this).setView(width).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String value = width.getText().toString();
                    try {
                        // An empty field passes false with width 0; "1200" passes true with 1200.
                        new SuspendActionLambda(1, this).j(!value.isEmpty(), value.isEmpty() ? 0 : Integer.parseInt(value));
                    } catch (NumberFormatException e) {
                        // a width that does not fit an int leaves the image as it is
                    }
                }).show();
    }

    /** Applies the aspect ratio at selectedPosition to the crop frame (0 = free). */
    public final void applySelectedPosition() {
        // Clamped to 0..18: selectedPosition 25 uses the last preset and -3 uses the free one.
        int[] ratio = ASPECT_RATIOS[Math.max(0, Math.min(selectedPosition, ASPECT_RATIOS.length - 1))];
        if (ratio[1] == 0) {
            getBinding().cropImageView.setFixedAspectRatio(false);
        } else {
            // Presets with fractional ratios are stored times 100, e.g. 1.91:1 is passed as 191 by
            // 100.
            getBinding().cropImageView.setAspectRatio(ratio[1], ratio[2]);
        }
    }

    /** Switches between the crop tools and the drawing canvas. */
    public final void applyAction(int action) {
        // The current result is captured only when the tool changes. A transform or resize calls
        // this with the same action, so the new initialBitmap is not overwritten by the view's
        // older image.
        if (action != currentAction) {
            Bitmap current = currentBitmap();
            // A null result keeps the previous initialBitmap.
            if (current != null) {
                initialBitmap = current;
            }
        }
        currentAction = action;
        Bitmap base = initialBitmap;
        // Any other action, including 0, changes neither views nor bars.
        if (action == ACTION_CROP) {
            getBinding().cropImageView.setVisibility(View.VISIBLE);
            getBinding().editorDrawCanvas.setVisibility(View.GONE);
            getBinding().defaultImageView.setVisibility(View.GONE);
            if (base != null) {
                getBinding().cropImageView.setImageBitmap(base);
            }
            applySelectedPosition();
            showBar(R.id.bottom_editor_crop_rotate_actions);
        } else if (action == ACTION_DRAW) {
            getBinding().cropImageView.setVisibility(View.GONE);
            getBinding().editorDrawCanvas.setVisibility(View.VISIBLE);
            getBinding().defaultImageView.setVisibility(View.GONE);
            if (base != null) {
                getBinding().editorDrawCanvas.updateBackgroundBitmap(base);
            }
            showBar(R.id.bottom_editor_draw_actions);
        }
    }

    /** Resize result: the image is scaled to the given width, keeping its proportions. */
    public final void applyResult(int width) {
        Bitmap base = currentBitmap();
        // No image, or a width of 0 or below (as an empty field gives), leaves everything as it
        // is.
        if (base == null || width <= 0) {
            return;
        }
        // 4000x3000 resized to width 1000 gives 3000 * 0.25 = 750. The floor of 1 stops very flat
        // images from rounding to 0 rows, e.g. 10000x1 at width 100.
        int height = Math.max(1, Math.round(base.getHeight() * (width / (float) base.getWidth())));
        initialBitmap = Bitmap.createScaledBitmap(base, width, height, true);
        getBinding().defaultImageView.setImageBitmap(initialBitmap);
        // Hands the new bitmap to the active tool without recapturing, because the action is
        // unchanged.
        applyAction(currentAction);
    }

    /** The crop-rotate bar's rotate button: the image turns 90 degrees clockwise. */
    public final void rotateRight() {
        transform(1, 1, 90);
    }

    /** Scales (-1 flips) and turns the image. */
    private void transform(float scaleX, float scaleY, float degrees) {
        Bitmap base = currentBitmap();
        if (base == null) {
            return;
        }
        // The scale is applied before the turn, so a flip and then a rotation are not mixed up.
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(degrees);
        // The final true filters the pixels when the matrix scales.
        initialBitmap = Bitmap.createBitmap(base, 0, 0, base.getWidth(), base.getHeight(), matrix, true);
        getBinding().defaultImageView.setImageBitmap(initialBitmap);
        applyAction(currentAction);
    }

    /** The draw colour dialog: a hex field (MultiDispatchCallback 5, long-press copies the old hex); OK commits. */
    private void showColorPicker() {
        android.widget.EditText hex = new android.widget.EditText(this);
        // Only the RGB part is shown: Color.RED (0xFFFF0000) becomes "FF0000".
        String code = String.format("%06X", drawColor & 0xFFFFFF);
        // When the state commits, it calls updateDrawColor with the chosen colour.
        ColorPickerState state = new ColorPickerState(this, drawColor, null, color -> updateDrawColor((Integer) color));
        hex.setText(code);
        TextWatchers.addTextChangedListener(hex, new MultiDispatchCallback(5, state));
        hex.setOnLongClickListener(new ItemLongClickListener(state, 1, code));
        new AlertDialog.Builder(this).setView(hex).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> state.commit()).show();
    }

    /** The brush and its swatch take the colour. */
    private kotlin.Unit updateDrawColor(int color) {
        drawColor = color;
        findViewById(R.id.bottom_draw_color).setBackgroundColor(color);
        getBinding().editorDrawCanvas.updateColor(color);
        return kotlin.Unit.INSTANCE;
    }

    public final void setBrushSize(int size) {
        getBinding().editorDrawCanvas.updateBrushSize(size);
    }

    /**
     * The crop tool falls back to initialBitmap when no cropped image is available.
     */
    private Bitmap currentBitmap() {
        if (currentAction == ACTION_CROP) {
            Bitmap cropped = getBinding().cropImageView.getCroppedImage();
            return cropped != null ? cropped : initialBitmap;
        }
        if (currentAction == ACTION_DRAW) {
            return getBinding().editorDrawCanvas.getBitmap();
        }
        FilterAdapter filters = (FilterAdapter) ((RecyclerView) getBinding().bottomFilters.thumbnail).getAdapter();
        // A filter is applied only when the adapter exists, a snapshot was taken and the current
        // filter is not the list's first item. It runs on a mutable ARGB_8888 copy, so the
        // snapshot stays unchanged.
        if (filters != null && filterInitialBitmap != null && filters.currentFilter != filters.filterItems.get(0)) {
            return filters.currentFilter.filter.apply(filterInitialBitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        return initialBitmap;
    }

    private void saveImage() {
        // With no image to save, nothing happens and no toast is shown.
        Bitmap bitmap = currentBitmap();
        if (bitmap == null) {
            return;
        }
        String path = fallbackUri.getPath();
        // A URI with no path shows the failure toast and starts no background work.
        if (path == null) {
            showFailure();
            return;
        }
        new ToastBuilder(getApplication(), 4).show(getString(R.string.saving), null, ContextCompat.getDrawable(this, R.drawable.bg_toast_blue), false);
        BackgroundExecutor.execute(new CoroutineTask(path, this, bitmap, true, 0));
    }

    private void showFailure() {
        new ToastBuilder(getApplication(), 4).show(getString(R.string.image_editing_failed), null, ContextCompat.getDrawable(this, R.drawable.bg_toast_red), false);
    }

    /** Writes bitmap to out (format from the file extension), closes it, scans the file and ends the editor. */
    public static void saveBitmap(EditActivity2 activity, File file, Bitmap bitmap, FileOutputStream out, boolean showSavingToast) {
        // Same write as saveEditedBitmap, with a FileOutputStream.
        saveEditedBitmap(activity, file, bitmap, out, showSavingToast);
    }

    public static void saveEditedBitmap(EditActivity2 activity, File file, Bitmap bitmap, OutputStream out, boolean showSavingToast) {
        // ".png" saves as PNG, ".webp" as WEBP, and any other name as JPEG; PNG ignores the
        // quality of 90.
        String name = file.getName().toLowerCase();
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try {
            boolean saved = bitmap.compress(format, 90, out);
            out.close();
            // compress returns false when the bitmap could not be written; that and any exception
            // show the failure toast on the UI thread and skip the success steps.
            if (!saved) {
                activity.runOnUiThread(activity::showFailure);
                return;
            }
        } catch (Exception e) {
            activity.runOnUiThread(activity::showFailure);
            return;
        }
        // Runs on the calling thread before the UI step, only after a successful write.
        AppUtils.rescanPath(activity, file.getAbsolutePath(), false, false, null);
        activity.runOnUiThread(() -> {
            new ToastBuilder(activity.getApplication(), 4).show(activity.getString(R.string.file_saved), null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_green), false);
            // RESULT_OK is set only on success, and the editor closes right after.
            activity.setResult(RESULT_OK);
            activity.finish();
        });
    }
}
