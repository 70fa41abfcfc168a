/*
 * Stores the wallpaper screen's root, set-wallpaper button, crop view and back button in final
 * fields set once by the constructor, with no aliases.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * View binding of activity_set_wallpaper.
 */
public final class ActivitySetWallpaperBinding implements m3.a_2 {
    public final CoordinatorLayout root;
    public final Button setWallpaperButton;
    public final CropImageView cropImageView;
    public final ImageView backButton;

    /**
     * Each of the four arguments goes into the field of the same name, with no check for null.
     */
    public ActivitySetWallpaperBinding(CoordinatorLayout root, Button setWallpaperButton, CropImageView cropImageView, ImageView backButton) {
        this.root = root;
        this.setWallpaperButton = setWallpaperButton;
        this.cropImageView = cropImageView;
        this.backButton = backButton;
    }

    /**
     * Returns root, like getRoot.
     */
    @Override
    public final View a() {
        return root;
    }

    public final CoordinatorLayout getRoot() {
        return root;
    }
}
