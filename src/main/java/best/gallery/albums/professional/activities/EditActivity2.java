package best.gallery.albums.professional.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.CoroutineTask;
import app.callbacks.EditActivityClickListener;
import app.callbacks.EditPreviewListener;
import app.callbacks.ScreenBinder;
import app.databinding.ActivityEditBinding;
import best.gallery.albums.professional.R;
import extensions.AppUtils;
import sort.BackgroundExecutor;
import toast.ToastBuilder;

/**
 * Image editor (J27): crop / aspect ratio on the CropImageView, free drawing on the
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
    /** Aspect ratios offered in order: free, 1:1, 4:3, 16:9. */
    private static final int[][] ASPECT_RATIOS = {{0, 0}, {1, 1}, {4, 3}, {16, 9}};

    public Uri currentUri;
    public Uri fallbackUri;
    public Bitmap initialBitmap;
    public Bitmap filterInitialBitmap;
    public int defaultPosition;
    public int selectedPosition;
    public boolean limitedEditing;
    private int currentAction;
    private ActivityEditBinding binding;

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
        if (currentUri == null) {
            finish();
            return;
        }
        fallbackUri = path != null ? Uri.fromFile(new File(path)) : currentUri;
        limitedEditing = !"file".equals(currentUri.getScheme()) && path == null;
        getBinding().topToolbarBackIcon.setOnClickListener(v -> finish());
        getBinding().topToolbarButtonSaveHolder.setOnClickListener(v -> saveImage());
        getBinding().cutOutButton.setOnClickListener(new EditActivityClickListener(this, 0));
        getBinding().filterButton.setOnClickListener(new EditActivityClickListener(this, 1));
        findViewById(R.id.bottom_rotate).setOnClickListener(v -> rotateRight());
        int brush = AppUtils.getPrefs(this).prefs.getInt("last_editor_brush_size", 20);
        setBrushSize(brush);
        loadImage();
    }

    /** Loads currentUri into the preview; EditPreviewListener(0) keeps the first bitmap. */
    public final void loadImage() {
        // Full resolution: the saved image keeps the original's size, the view only scales it.
        Glide.with(this).asBitmap().load(currentUri).override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).listener(new EditPreviewListener(this, 0)).into(getBinding().defaultImageView);
    }

    /** Called after currentUri changed (fallback after a failed load). */
    public final void onImageReady() {
        loadImage();
    }

    /** Prepares the filter base: filters always start from the loaded image. */
    public final void initFilters() {
        filterInitialBitmap = initialBitmap;
    }

    /** Applies the aspect ratio at selectedPosition to the crop frame (0 = free). */
    public final void applySelectedPosition() {
        int[] ratio = ASPECT_RATIOS[Math.max(0, Math.min(selectedPosition, ASPECT_RATIOS.length - 1))];
        if (ratio[0] == 0) {
            getBinding().cropImageView.setFixedAspectRatio(false);
        } else {
            getBinding().cropImageView.setAspectRatio(ratio[0], ratio[1]);
        }
    }

    /** Switches between the crop tools and the drawing canvas. */
    public final void applyAction(int action) {
        currentAction = action;
        Bitmap base = initialBitmap;
        if (action == ACTION_CROP) {
            getBinding().cropImageView.setVisibility(View.VISIBLE);
            getBinding().editorDrawCanvas.setVisibility(View.GONE);
            getBinding().defaultImageView.setVisibility(View.GONE);
            if (base != null) {
                getBinding().cropImageView.setImageBitmap(base);
            }
            applySelectedPosition();
        } else if (action == ACTION_DRAW) {
            getBinding().cropImageView.setVisibility(View.GONE);
            getBinding().editorDrawCanvas.setVisibility(View.VISIBLE);
            getBinding().defaultImageView.setVisibility(View.GONE);
            if (base != null) {
                getBinding().editorDrawCanvas.updateBackgroundBitmap(base);
            }
        }
    }

    /** Resize result: the image is scaled to the given width, keeping its proportions. */
    public final void applyResult(int width) {
        Bitmap base = currentBitmap();
        if (base == null || width <= 0) {
            return;
        }
        int height = Math.max(1, Math.round(base.getHeight() * (width / (float) base.getWidth())));
        initialBitmap = Bitmap.createScaledBitmap(base, width, height, true);
        getBinding().defaultImageView.setImageBitmap(initialBitmap);
        applyAction(currentAction);
    }

    /** The crop-rotate bar's rotate button: the image turns 90 degrees clockwise. */
    public final void rotateRight() {
        Bitmap base = currentBitmap();
        if (base == null) {
            return;
        }
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(90);
        initialBitmap = Bitmap.createBitmap(base, 0, 0, base.getWidth(), base.getHeight(), matrix, true);
        getBinding().defaultImageView.setImageBitmap(initialBitmap);
        applyAction(currentAction);
    }

    public final void setBrushSize(int size) {
        getBinding().editorDrawCanvas.updateBrushSize(size);
    }

    private Bitmap currentBitmap() {
        if (currentAction == ACTION_CROP) {
            Bitmap cropped = getBinding().cropImageView.getCroppedImage();
            return cropped != null ? cropped : initialBitmap;
        }
        if (currentAction == ACTION_DRAW) {
            return getBinding().editorDrawCanvas.getBitmap();
        }
        return initialBitmap;
    }

    private void saveImage() {
        Bitmap bitmap = currentBitmap();
        if (bitmap == null) {
            return;
        }
        String path = fallbackUri.getPath();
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
        saveEditedBitmap(activity, file, bitmap, out, showSavingToast);
    }

    public static void saveEditedBitmap(EditActivity2 activity, File file, Bitmap bitmap, OutputStream out, boolean showSavingToast) {
        String name = file.getName().toLowerCase();
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try {
            bitmap.compress(format, 90, out);
            out.close();
        } catch (Exception e) {
            activity.runOnUiThread(activity::showFailure);
            return;
        }
        AppUtils.rescanPath(activity, file.getAbsolutePath(), false, false, null);
        activity.runOnUiThread(() -> {
            new ToastBuilder(activity.getApplication(), 4).show(activity.getString(R.string.file_saved), null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_green), false);
            activity.setResult(RESULT_OK);
            activity.finish();
        });
    }
}
