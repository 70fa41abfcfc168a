/*
 * Lets the user crop an image to the screen's shape and hands the cropped result to a background
 * task. The image comes from the launching intent's data or, when that is absent, from a picker
 * activity whose result arrives in onActivityResult. Both paths meet in loadUri, which checks the
 * URI scheme, wires the crop view and starts loading the image. When a crop finishes,
 * onCropImageComplete either queues an ActionTask with the result or shows the error. In this file
 * the WALLPAPER_FLAG extra read in onCreate only picks the button label.
 */
package best.gallery.albums.professional.activities;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import best.gallery.albums.professional.R;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import java.util.Objects;

import extensions.AppUtils;

import crop.CropCompleteListener;
import crop.CropOutcome;

import app.callbacks.ActionTask;
import app.callbacks.BaseGalleryActivity;
import app.callbacks.ScreenBinder;
import app.callbacks.WallpaperClickListener;

import app.databinding.ActivitySetWallpaperBinding;


import prefs.PreferenceWriter;

import views.ViewUtils;

import kotlin.Lazy;

import sort.BackgroundExecutor;
import androidx.core.content.ContextCompat;

public final class SetWallpaperActivity extends BaseGalleryActivity implements CropCompleteListener {
  public static final int defaultFlag = 0;

  /**
   * Request code for the picker started in onCreate; onActivityResult ignores results carrying any
   * other code. The constructor sets it to 1.
   */
  public final int requestCode;
  /**
   * Read from the WALLPAPER_FLAG extra and -1 when absent; 2 selects the lock-screen label, 3 the
   * home-and-lock label, and any other value, -1 included, the home-screen label.
   */
  public int wallpaperFlag;
  /**
   * Stays null until loadUri has accepted the URI scheme.
   */
  public WallpaperManager wallpaperManager;
  public Uri uri;
  /**
   * Built on the first getValue call, so the first getBinding call in onCreate inflates the
   * layout.
   */
  public final Lazy binding;

    @Override
    public final void onCropImageComplete(CropImageView view, CropOutcome result) {
        // The crop completes asynchronously and can arrive after the activity is destroyed;
        // returning here keeps toasts and the background task from starting for a dead screen.
        if (this.isDestroyed()) {
            return;
        }
        if (result.error == null) {
            String message = this.getString(R.string.setting_wallpaper);
            AppUtils.showToast(this, message, null, ContextCompat.getDrawable(this, R.drawable.bg_toast_blue), false);
            BackgroundExecutor.submit(new ActionTask(result, 9, this));
        } else {
            // The toast text is the localized failure message, then ": ", then the exception's own
            // message.
            String message = PreferenceWriter.concat(this.getString(R.string.image_editing_failed), ": ", result.error.getMessage());
            AppUtils.showToast(this, message, null, ContextCompat.getDrawable(this, R.drawable.bg_toast_red), false);
        }
    }

    public final ActivitySetWallpaperBinding getBinding() {
        return (ActivitySetWallpaperBinding) this.binding.getValue();
    }

    public final void loadUri(Intent intent) {
        Uri data = intent.getData();
        // Throws NullPointerException when the intent has no data URI.
        Objects.requireNonNull(data);
        this.uri = data;
        // Only file and content URIs go on; any other scheme, or none, shows an error toast and
        // closes the activity.
        if (!"file".equals(data.getScheme())) {
            if (!"content".equals(this.uri.getScheme())) {
                String message = this.getString(R.string.unknown_file_location);
                AppUtils.showToast(this, message, null, ContextCompat.getDrawable(this, R.drawable.bg_toast_red), false);
                this.finish();
                return;
            }
        }

        this.wallpaperManager = WallpaperManager.getInstance(this.getApplicationContext());
        CropImageView cropImageView = this.getBinding().cropImageView;
        // Completion of any later crop request on this view is reported to onCropImageComplete.
        cropImageView.setOnCropImageCompleteListener(this);
        cropImageView.setImageUriAsync(this.uri);
        // Lock the crop frame to the screen's aspect ratio.
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        cropImageView = this.getBinding().cropImageView;
        // For a 1080 x 2400 pixel display the frame is held at 1080:2400, so the crop matches the
        // screen's shape, and setFixedAspectRatio keeps the user from resizing it to another
        // ratio.
        cropImageView.setAspectRatio(screenWidth, screenHeight);
        cropImageView.setFixedAspectRatio(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.applyTheme();
        this.setContentView(this.getBinding().root);
        this.wallpaperFlag = this.getIntent().getIntExtra("WALLPAPER_FLAG", -1);
        TextView setButton;
        int textRes;
        if (this.wallpaperFlag == 2) {
            setButton = this.getBinding().setWallpaperButton;
            textRes = R.string.set_lock_screen;
        } else if (this.wallpaperFlag == 3) {
            setButton = this.getBinding().setWallpaperButton;
            textRes = R.string.set_home_and_lock_screen;
        } else {
            setButton = this.getBinding().setWallpaperButton;
            textRes = R.string.set_home_screen;
        }
        setButton.setText(textRes);
        // When this returns true the label is set, but no listeners are attached and no image is
        // loaded.
        if (ViewUtils.shouldSkipSetup(this)) {
            return;
        }
        this.getBinding().setWallpaperButton.setOnClickListener(new WallpaperClickListener(this, 0));
        this.getBinding().backButton.setOnClickListener(new WallpaperClickListener(this, 1));
        // Without data the image arrives later through onActivityResult, which then calls loadUri.
        if (this.getIntent().getData() == null) {
            // No image was passed in: let the user pick one first.
            Intent pickIntent = new Intent(this.getApplicationContext(), OldMainActivity.class);
            pickIntent.setAction("android.intent.action.PICK");
            pickIntent.setType("image/*");
            this.startActivityForResult(pickIntent, this.requestCode);
            return;
        }
        Intent intent = this.getIntent();
        this.loadUri(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        if (requestCode == this.requestCode) {
            // -1 is Activity.RESULT_OK; a cancelled pick or a missing result intent closes the
            // screen, as there is nothing to crop.
            if (resultCode == -1 && resultData != null) {
                this.loadUri(resultData);
            } else {
                this.finish();
            }
        }

        // Called for every request code, whether or not it matched.
        super.onActivityResult(requestCode, resultCode, resultData);
    }

    public SetWallpaperActivity() {
        this.requestCode = 1;
        this.wallpaperFlag = -1;
        this.binding = ViewUtils.createLazy(new ScreenBinder(this, 12));
    }
}
