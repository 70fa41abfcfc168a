/*
 * Holds the views of the image-editor screen. Each one is handed in once through the constructor
 * and kept in a final public field, so callers reach it without a view lookup. Four fields are
 * second names for objects that already have a field: filterActions and bottomFilters share the
 * filter-actions binding, and mainImageView and previewImage share the default image view. The
 * crop/rotate slot takes a BottomCropRotateBinding, and the aspect-ratio, draw, filter and primary
 * slots take the bindings of their own blocks. The root is returned both by the interface method a
 * and by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import best.gallery.albums.professional.views.EditorDrawCanvas;
import com.google.android.material.appbar.AppBarLayout;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * View binding of activity_edit (image editor); the five included blocks keep their own bindings.
 */
public final class ActivityEditBinding implements m3.a_2 {
    public final CoordinatorLayout root;
    public final IconTextListBinding bottomAspectRatios;
    public final BottomCropRotateBinding bottomEditorCropRotateActions;
    public final ListItemBinding bottomEditorDrawActions;
    public final PortraitPhotoBinding bottomEditorFilterActions;
    public final BottomViewpagerBinding bottomEditorPrimaryActions;
    public final CropImageView cropImageView;
    public final ImageButton cutOutButton;
    public final ImageView defaultImageView;
    public final AppBarLayout editorAppBarLayout;
    public final CoordinatorLayout editorCoordinator;
    public final EditorDrawCanvas editorDrawCanvas;
    public final ImageButton filterButton;
    public final ImageView topToolbarBackIcon;
    public final LinearLayout topToolbarButtonSaveHolder;
    public final TextView topToolbarTitleText;
    public final PortraitPhotoBinding filterActions;
    public final PortraitPhotoBinding bottomFilters;
    public final ImageView mainImageView;
    public final ImageView previewImage;

    /**
     * Takes sixteen views and included bindings and stores each one unchanged. No argument is
     * checked, so a null passed in stays null in its field.
     */
    public ActivityEditBinding(CoordinatorLayout root, IconTextListBinding bottomAspectRatios, BottomCropRotateBinding bottomEditorCropRotateActions, ListItemBinding bottomEditorDrawActions, PortraitPhotoBinding bottomEditorFilterActions, BottomViewpagerBinding bottomEditorPrimaryActions, CropImageView cropImageView, ImageButton cutOutButton, ImageView defaultImageView, AppBarLayout editorAppBarLayout, CoordinatorLayout editorCoordinator, EditorDrawCanvas editorDrawCanvas, ImageButton filterButton, ImageView topToolbarBackIcon, LinearLayout topToolbarButtonSaveHolder, TextView topToolbarTitleText) {
        this.root = root;
        this.bottomAspectRatios = bottomAspectRatios;
        this.bottomEditorCropRotateActions = bottomEditorCropRotateActions;
        this.bottomEditorDrawActions = bottomEditorDrawActions;
        this.bottomEditorFilterActions = bottomEditorFilterActions;
        this.bottomEditorPrimaryActions = bottomEditorPrimaryActions;
        this.cropImageView = cropImageView;
        this.cutOutButton = cutOutButton;
        this.defaultImageView = defaultImageView;
        this.editorAppBarLayout = editorAppBarLayout;
        this.editorCoordinator = editorCoordinator;
        this.editorDrawCanvas = editorDrawCanvas;
        this.filterButton = filterButton;
        this.topToolbarBackIcon = topToolbarBackIcon;
        this.topToolbarButtonSaveHolder = topToolbarButtonSaveHolder;
        this.topToolbarTitleText = topToolbarTitleText;
        // The last four assignments reuse constructor arguments instead of taking new ones, so
        // each alias and its source are the same object. A change made through one name is seen
        // through the other.
        this.filterActions = bottomEditorFilterActions;
        this.bottomFilters = bottomEditorFilterActions;
        this.mainImageView = defaultImageView;
        this.previewImage = defaultImageView;
    }

    /**
     * Returns root, the same object as getRoot but typed as View.
     */
    @Override
    public final View a() {
        return root;
    }

    public final CoordinatorLayout getRoot() {
        return root;
    }
}
