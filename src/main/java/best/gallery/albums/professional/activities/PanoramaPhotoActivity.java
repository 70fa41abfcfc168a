/*
 * Shows one 360-degree photo from the "path" extra. The screen closes when the extra is missing or
 * the file cannot be decoded. onCreate wires the cardboard, explore and view-tap controls and the
 * system-UI listener. It then decodes the bitmap on a background thread and hands it to the
 * panorama view on the UI thread as a mono image. onFullscreenChanged shows or hides the controls
 * from the inherited isFullscreen flag.
 */
package best.gallery.albums.professional.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;

import app.callbacks.BaseGalleryActivity;
import app.callbacks.PanoramaClickListener;
import app.callbacks.ScreenBinder;
import app.callbacks.SystemUiVisibilityListener;
import app.databinding.ActivityPanoramaPhotoBinding;
import sort.BackgroundExecutor;

/**
 * 360-degree photo: the image of the "path" extra in the panorama view, with cardboard (0),
 * explore (1) and fullscreen (2) controls.
 */
public final class PanoramaPhotoActivity extends BaseGalleryActivity {
    public static final int defaultFlag = 0;
    /** Display mode for the cardboard button (3 = stereo). */
    public final int displayMode = 3;
    /**
     * Passed to setPureTouchTracking when the screen starts.
     */
    public boolean isExploreEnabled = true;
    private ActivityPanoramaPhotoBinding binding;

    public final ActivityPanoramaPhotoBinding getBinding() {
        if (binding == null) {
            binding = (ActivityPanoramaPhotoBinding) new ScreenBinder(this, 6).inflateBinding();
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setupTheme();
        setContentView(getBinding().getRoot());
        String path = getIntent().getStringExtra("path");
        // The screen returns before any listener is set or decoding begins.
        if (path == null) {
            finish();
            return;
        }
        getBinding().cardboard.setOnClickListener(new PanoramaClickListener(this, 0));
        getBinding().exploreButton.setOnClickListener(new PanoramaClickListener(this, 1));
        getBinding().panoramaView.setOnClickListener(new PanoramaClickListener(this, 2));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, 0));
        getBinding().panoramaView.setPureTouchTracking(isExploreEnabled);
        BackgroundExecutor.execute(() -> {
            // BitmapFactory.decodeFile returns null when the file is missing or unreadable. The
            // whole image is decoded off the UI thread.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            runOnUiThread(() -> {
                // A failed decode closes the screen instead of showing an empty view.
                if (bitmap == null) {
                    finish();
                    return;
                }
                VrPanoramaView.Options options = new VrPanoramaView.Options();
                // TYPE_MONO treats the bitmap as a single panorama rather than a stereo pair
                // stacked top and bottom.
                options.inputType = VrPanoramaView.Options.TYPE_MONO;
                getBinding().panoramaView.loadImageFromBitmap(bitmap, options);
            });
            return null;
        });
    }

    /** Controls are hidden while fullscreen. */
    public final void onFullscreenChanged() {
        // The cardboard button, the explore button and the gradient all share one visibility,
        // which is GONE while fullscreen.
        int visibility = isFullscreen ? View.GONE : View.VISIBLE;
        getBinding().cardboard.setVisibility(visibility);
        getBinding().exploreButton.setVisibility(visibility);
        getBinding().panoramaGradientBackground.setVisibility(visibility);
    }
}
