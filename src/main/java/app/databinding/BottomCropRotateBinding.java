package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;
import best.gallery.albums.professional.views.MyRecyclerView;

/**
 * One class serves several layouts (editor crop/rotate bar, directory picker, media picker, search
 * fragment). viewType records which constructor ran; fields a layout does not have stay null.
 * Fields are typed View because the layouts put different widgets into them.
 */
public final class BottomCropRotateBinding implements m3.a_2 {
    public final View root;
    public final View rootView;
    public final int viewType;
    // editor crop/rotate bar
    public View bottomAspectRatio;
    public View bottomFlipHorizontally;
    public View bottomFlipVertically;
    public View bottomResize;
    public View bottomRotate;
    // directory picker / media picker
    public View customCancelButton;
    public View directoriesGrid;
    public View directoriesGridHolder;
    public View nestedScrollView;
    public View pickerTitle;
    public View mediaGrid;
    public View saveButton;
    public View topToolbarBackButton;
    public View topToolbarHolder;
    // search fragment
    public View fastScroller;
    public View recyclerView;
    public View emptyPlaceholder;
    public View emptyTextPlaceholder;
    public View searchHolder;
    public View searchGrid;
    public View searchFastscroller;
    // read by other dialogs that use this binding
    public View tabLayout;
    public View pathValue;
    public View bottomCabMore;
    public View renameItemsValue;

    /**
     * Editor crop/rotate bar; the include root is passed as root and as holder.
     */
    public BottomCropRotateBinding(ConstraintLayout root, ImageView bottomAspectRatio, ConstraintLayout holder, ImageView bottomFlipHorizontally, ImageView bottomFlipVertically, ImageView bottomResize, ImageView bottomRotate, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.rootView = holder;
        this.bottomAspectRatio = bottomAspectRatio;
        this.bottomFlipHorizontally = bottomFlipHorizontally;
        this.bottomFlipVertically = bottomFlipVertically;
        this.bottomResize = bottomResize;
        this.bottomRotate = bottomRotate;
    }

    /**
     * Search fragment (fragment_best3).
     */
    public BottomCropRotateBinding(CoordinatorLayout root, CoordinatorLayout rootView, RecyclerViewFastScroller fastScroller, LinearLayout emptyPlaceholder, TextView emptyTextPlaceholder, MyRecyclerView recyclerView, RelativeLayout searchHolder, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.rootView = rootView;
        this.fastScroller = fastScroller;
        this.emptyPlaceholder = emptyPlaceholder;
        this.emptyTextPlaceholder = emptyTextPlaceholder;
        this.recyclerView = recyclerView;
        this.searchHolder = searchHolder;
        this.searchGrid = recyclerView;
        this.searchFastscroller = fastScroller;
    }

    /**
     * Directory picker (dialog_directory_picker2); the root is passed again as the holder.
     */
    public BottomCropRotateBinding(LinearLayout root, ImageView customCancelButton, MyRecyclerView directoriesGrid, RelativeLayout directoriesGridHolder, LinearLayout holder, NestedScrollView nestedScrollView, TextView pickerTitle) {
        this.viewType = 2;
        this.root = root;
        this.rootView = holder;
        this.customCancelButton = customCancelButton;
        this.directoriesGrid = directoriesGrid;
        this.directoriesGridHolder = directoriesGridHolder;
        this.nestedScrollView = nestedScrollView;
        this.pickerTitle = pickerTitle;
    }

    /**
     * Media picker (dialog_medium_picker2). The fast scroller goes into directoriesGrid, which is
     * where that dialog reads it.
     */
    public BottomCropRotateBinding(LinearLayout root, RecyclerViewFastScroller mediaFastscroller, MyRecyclerView mediaGrid, LinearLayout holder, Button saveButton, ImageView topToolbarBackButton, LinearLayout topToolbarHolder) {
        this.viewType = 3;
        this.root = root;
        this.rootView = holder;
        this.directoriesGrid = mediaFastscroller;
        this.fastScroller = mediaFastscroller;
        this.mediaGrid = mediaGrid;
        this.saveButton = saveButton;
        this.topToolbarBackButton = topToolbarBackButton;
        this.topToolbarHolder = topToolbarHolder;
    }

    /**
     * Album list selection bar (bottomDirectoryLayout in activity_top) with its more button.
     */
    public BottomCropRotateBinding(LinearLayout root, LinearLayout bottomCabMore) {
        this.viewType = 4;
        this.root = root;
        this.rootView = root;
        this.bottomCabMore = bottomCabMore;
    }

    @Override
    public final View a() {
        return root;
    }

    public final View getRoot() {
        return root;
    }
}
