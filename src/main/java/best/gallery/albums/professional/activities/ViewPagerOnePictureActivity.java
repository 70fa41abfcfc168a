package best.gallery.albums.professional.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.callbacks.ViewPagerPictureClickListener;
import app.callbacks.ViewerMenuListener;
import best.gallery.albums.professional.R;

/**
 * Viewer opened on one picture (intent data or "path"): the same pager as ViewPagerActivity over
 * the picture's folder, with its own bar (ViewPagerPictureClickListener) and menus
 * (ViewerMenuListener: 0 bottom "more", 1 top).
 */
public final class ViewPagerOnePictureActivity extends ViewPagerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int systemUiKind() {
        return 5;
    }

    @Override
    protected boolean onTopMenuItem(MenuItem item) {
        return new ViewerMenuListener(this, 1).onMenuItemClick(item);
    }

    @Override
    protected boolean onMoreMenuItem(MenuItem item) {
        return new ViewerMenuListener(this, 0).onMenuItemClick(item);
    }

    @Override
    protected void setupBottomActions() {
        View root = getBinding().bottomActions.getRoot();
        bind(root, R.id.bottom_viewpager_edit, new ViewPagerPictureClickListener(this, 0));
        bind(root, R.id.bottom_viewpager_share, new ViewPagerPictureClickListener(this, 1));
        bind(root, R.id.bottom_viewpager_delete, new ViewPagerPictureClickListener(this, 2));
        bind(root, R.id.bottom_viewpager_best_hide, new ViewPagerPictureClickListener(this, 3));
        bind(root, R.id.bottom_viewpager_more, new ViewPagerPictureClickListener(this, 4));
        bind(root, R.id.bottom_save_rotated_center, new ViewPagerPictureClickListener(this, 5));
        bind(root, R.id.bottom_save_rotated_ok, new ViewPagerPictureClickListener(this, 6));
    }

    /** Shows the pager once access to the folder is settled. */
    public void initViewer() {
        reloadMedia(false);
    }

    public static void refreshViews(ViewPagerOnePictureActivity activity) {
        activity.refreshViewPager(true);
    }

    public void refreshViewPager() {
        refreshViewPager(false);
    }

    public void refreshActions(boolean enabled) {
        updateActionState(enabled);
    }

    /** After rotate right (ViewerMenuListener): the pending rotation waits for save / reset. */
    public void refreshAfterRotation() {
        refreshRotation();
    }

    /** The save-rotation buttons show while a rotation is pending. */
    public void refreshRotation() {
        int degrees = getCurrentFragment() != null ? getCurrentFragment().rotationDegrees : 0;
        View save = getBinding().bottomActions.getRoot().findViewById(R.id.bottom_save_rotated_image);
        if (save != null) {
            save.setVisibility(degrees != 0 ? View.VISIBLE : View.GONE);
        }
        updateActionState(degrees == 0);
    }

    public void swipeToNextMedium() {
        slideToNext();
    }

    public void updateSystemUi() {
        updateImmersiveUi();
    }
}
