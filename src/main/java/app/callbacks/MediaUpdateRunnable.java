/*
 * Applies a finished result to the screen that asked for it, which is either a media list or the
 * item currently shown in a viewer. The three list kinds stop the pull-to-refresh spinner and
 * decide whether the empty placeholder shows. They then either rebuild the grid or update the fast
 * scroller and menu. The viewer kinds recompute which toolbar actions and bottom buttons fit the
 * medium's favourite, hidden and image or video state. Every branch changes views, so the runnable
 * has to execute on the UI thread.
 */
package app.callbacks;

import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.gallery.albums.professional.R;
import best.gallery.albums.professional.activities.MediaActivity;
import best.gallery.albums.professional.activities.MediaRecentActivity;
import best.gallery.albums.professional.activities.TopActivity2;
import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;
import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;

import java.io.Serializable;
import java.util.ArrayList;

import best.gallery.albums.professional.models.ThumbnailItem;
import models.Medium;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable shared by several activities, with kind choosing which one it refreshes. The target and
 * payload are cast by kind, so they must match it or the cast throws ClassCastException. Kinds 0
 * to 2 take an ArrayList of ThumbnailItem on a media list screen. Kinds 3 to 5 and every other value
 * take a Medium on a viewer screen.
 */
public final class MediaUpdateRunnable implements Runnable {
    /**
     * The activity to update. Its runtime class must be the one that kind expects.
     */
    public final BaseGalleryActivity target;
    /**
     * Holds a thumbnail list for kinds 0 to 2 and a single Medium for every other kind.
     */
    public final java.io.Serializable payload;
    /**
     * In the list kinds, a true flag keeps the empty placeholder hidden even when the list is
     * empty. In the viewer kinds it shows the remove-from-hidden action, and kind 3 also uses it
     * to hide the favourite and rotate actions.
     */
    public final boolean flag;
    public final int kind;

    /**
     * The arguments are stored unchanged and nothing is checked here. A target or payload that
     * does not fit the kind therefore fails only when run executes.
     */
    public MediaUpdateRunnable(BaseGalleryActivity target, Serializable payload,
                               boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaActivity activity = (MediaActivity) this.target;
                ArrayList<ThumbnailItem> media = (ArrayList<ThumbnailItem>) this.payload;
                ArrayList mediaCache = MediaActivity.cachedMedia;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(media, "$media");
                // The spinner is stopped first, whatever the list holds, so an empty result still
                // ends the refresh animation.
                activity.getBinding().swipeRefresh.setRefreshing(false);
                TextView placeholder = activity.getBinding().mediaEmptyTextPlaceholder;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.mediaEmptyTextPlaceholder");
                // For example, an empty list with flag false shows both the placeholder and the
                // icon. An empty list with flag true, or any non-empty list, hides both.
                ViewUtils.setVisible(placeholder, (media.isEmpty() && !this.flag));
                ImageView icon = activity.getBinding().mediaEmptyTextPlaceholderIcon;
                Intrinsics.checkNotNullExpressionValue(icon, "binding.mediaEmptyTextPlaceholderIcon");
                ViewUtils.setVisible(icon, (media.isEmpty() && !this.flag));
                TextView placeholderText = activity.getBinding().mediaEmptyTextPlaceholder;
                Intrinsics.checkNotNullExpressionValue(placeholderText, "binding.mediaEmptyTextPlaceholder");
                // This check comes after the visibility was set, so the filter message replaces
                // the text only when the placeholder ends up showing.
                if (ViewUtils.isVisible(placeholderText)) {
                    activity.getBinding().mediaEmptyTextPlaceholder.setText(activity.getString(R.string.no_media_with_filters));
                }
                RecyclerViewFastScroller fastscroller = activity.getBinding().mediaFastscroller;
                Intrinsics.checkNotNullExpressionValue(fastscroller, "binding.mediaFastscroller");
                TextView emptyTextPlaceholder = activity.getBinding().mediaEmptyTextPlaceholder;
                Intrinsics.checkNotNullExpressionValue(emptyTextPlaceholder, "binding.mediaEmptyTextPlaceholder");
                // The fast scroller is shown exactly when the placeholder is gone. This line must
                // therefore come after the placeholder's visibility is decided.
                ViewUtils.setVisible(fastscroller, ViewUtils.isGone(emptyTextPlaceholder));
                // The menu is refreshed only after the placeholder and scroller have been settled.
                activity.updateMenu();
                return;
            case 1:
                // Kind 1 repeats the kind 0 steps on MediaRecentActivity's binding, in the same
                // order and for the same reasons.
                MediaRecentActivity recentActivity =
                        (MediaRecentActivity) this.target;
                ArrayList<ThumbnailItem> recentList = (ArrayList<ThumbnailItem>) this.payload;
                ArrayList recentCache = MediaRecentActivity.cachedMedia;
                Intrinsics.checkNotNullParameter(recentActivity, "this$0");
                Intrinsics.checkNotNullParameter(recentList, "$media");
                recentActivity.getBinding().swipeRefresh.setRefreshing(false);
                TextView recentPlaceholder = recentActivity.getBinding().mediaEmptyTextPlaceholder;
                Intrinsics.checkNotNullExpressionValue(recentPlaceholder, "binding.mediaEmptyTextPlaceholder");
                ViewUtils.setVisible(recentPlaceholder, (recentList.isEmpty() && !this.flag));
                ImageView recentIcon = recentActivity.getBinding().mediaEmptyTextPlaceholderIcon;
                Intrinsics.checkNotNullExpressionValue(recentIcon, "binding.mediaEmptyTextPlaceholderIcon");
                ViewUtils.setVisible(recentIcon, (recentList.isEmpty() && !this.flag));
                TextView recentPlaceholderText = recentActivity.getBinding().mediaEmptyTextPlaceholder;
                Intrinsics.checkNotNullExpressionValue(recentPlaceholderText, "binding.mediaEmptyTextPlaceholder");
                if (ViewUtils.isVisible(recentPlaceholderText)) {
                    recentActivity.getBinding().mediaEmptyTextPlaceholder.setText(recentActivity.getString(R.string.no_media_with_filters));
                }
                RecyclerViewFastScroller recentFastscroller = recentActivity.getBinding().mediaFastscroller;
                Intrinsics.checkNotNullExpressionValue(recentFastscroller, "binding.mediaFastscroller");
                TextView recentEmptyTextPlaceholder = recentActivity.getBinding().mediaEmptyTextPlaceholder;
                Intrinsics.checkNotNullExpressionValue(recentEmptyTextPlaceholder, "binding.mediaEmptyTextPlaceholder");
                // As in kind 0, the scroller becomes the inverse of the placeholder that was just
                // set.
                ViewUtils.setVisible(recentFastscroller, ViewUtils.isGone(recentEmptyTextPlaceholder));
                recentActivity.updateMenu();
                return;
            // For the spinner and placeholder this works like kinds 0 and 1. It ends with
            // setupGrid instead of the fast scroller and menu update.
            case 2:
                TopActivity2 topActivity =
                        (TopActivity2) this.target;
                ArrayList<ThumbnailItem> thumbnails = (ArrayList<ThumbnailItem>) this.payload;
                ArrayList thumbnailCache = TopActivity2.thumbnailItems;
                Intrinsics.checkNotNullParameter(topActivity, "this$0");
                Intrinsics.checkNotNullParameter(thumbnails, "$media");
                topActivity.getBinding().swipeRefresh.setRefreshing(false);
                TextView topPlaceholder = topActivity.getBinding().mediaEmptyTextPlaceholder;
                Intrinsics.checkNotNullExpressionValue(topPlaceholder, "binding.mediaEmptyTextPlaceholder");
                ViewUtils.setVisible(topPlaceholder, (thumbnails.isEmpty() && !this.flag));
                ImageView topIcon = topActivity.getBinding().mediaEmptyTextPlaceholderIcon;
                Intrinsics.checkNotNullExpressionValue(topIcon, "binding.mediaEmptyTextPlaceholderIcon");
                ViewUtils.setVisible(topIcon, (thumbnails.isEmpty() && !this.flag));
                TextView topPlaceholderText = topActivity.getBinding().mediaEmptyTextPlaceholder;
                Intrinsics.checkNotNullExpressionValue(topPlaceholderText, "binding.mediaEmptyTextPlaceholder");
                if (ViewUtils.isVisible(topPlaceholderText)) {
                    topActivity.getBinding().mediaEmptyTextPlaceholder.setText(topActivity.getString(R.string.no_media_with_filters));
                }
                // The grid is rebuilt whether or not the list was empty.
                topActivity.setupGrid();
                return;
            // Viewer kinds 3 and up share one rule for the bottom buttons. Only kind 3 lets flag
            // also suppress the favourite and rotate actions.
            case 3:
                ViewPagerActivity viewPagerActivity =
                        (ViewPagerActivity) this.target;
                Medium viewPagerMedium =
                        (Medium) this.payload;
                int viewPagerFlag =
                        ViewPagerActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(viewPagerActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewPagerMedium, "$currentMedium");
                // The toolbar menu must already be inflated with these items, because each
                // findItem result is used directly and Menu.findItem returns null for an absent
                // id.
                Menu menu = viewPagerActivity.getBinding().toolbar.getMenu();
                // Add and remove favourite never show together, and both vanish for hidden media.
                // A favourite, non-hidden medium with flag false shows only remove; with flag true
                // neither shows.
                menu.findItem(R.id.top_viewpager_menu_add_to_favorites).setVisible((!viewPagerMedium.isFavorite && !viewPagerMedium.isHidden()) && !this.flag);
                menu.findItem(R.id.top_viewpager_menu_remove_from_favorites).setVisible(viewPagerMedium.isFavorite && !viewPagerMedium.isHidden() && !this.flag);
                // Rotate is offered only for images, and in kind 3 only when flag is false.
                menu.findItem(R.id.top_viewpager_menu_rotate_right).setVisible(viewPagerMedium.isImage() && !this.flag);
                // The remove-from-hidden action follows flag directly.
                menu.findItem(R.id.top_viewpager_menu_remove_hidden).setVisible(this.flag);
                // findViewById returns null when the view is absent, and the check below then
                // throws. Every viewer layout must therefore contain both bottom buttons.
                View viewPagerBest = viewPagerActivity.findViewById(R.id.bottom_viewpager_best_hide);
                Intrinsics.checkNotNullExpressionValue(viewPagerBest, "findViewById<LinearLayou\u2026ttom_viewpager_best_hide)");
                // 8 and 0 are View.GONE and View.VISIBLE. The hide button disappears for media
                // that are already hidden or are favourites.
                viewPagerBest.setVisibility((viewPagerMedium.isHidden() || viewPagerMedium.isFavorite) ? 8 : 0);
                View viewPagerEdit = viewPagerActivity.findViewById(R.id.bottom_viewpager_edit);
                Intrinsics.checkNotNullExpressionValue(viewPagerEdit, "findViewById<LinearLayou\u2026id.bottom_viewpager_edit)");
                // Edit shows only for an image that is not a video. A video, or anything that is
                // neither, hides it.
                viewPagerEdit.setVisibility((viewPagerMedium.isVideo() || !viewPagerMedium.isImage()) ? 8 : 0);
                return;
            // Kind 4 follows kind 3 except that flag affects only the remove-from-hidden action.
            // Favourite and rotate here depend on the medium alone.
            case 4:
                ViewPagerOnePictureActivity onePictureActivity =
                        (ViewPagerOnePictureActivity) this.target;
                Medium onePictureMedium =
                        (Medium) this.payload;
                int onePictureFlag =
                        ViewPagerOnePictureActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(onePictureActivity, "this$0");
                Intrinsics.checkNotNullParameter(onePictureMedium, "$currentMedium");
                Menu pictureMenu = onePictureActivity.getBinding().toolbar.getMenu();
                // For example, a non-favourite, non-hidden image with flag true shows
                // add-to-favourites, rotate and remove-from-hidden together.
                pictureMenu.findItem(R.id.top_viewpager_menu_add_to_favorites).setVisible(!onePictureMedium.isFavorite && !onePictureMedium.isHidden());
                pictureMenu.findItem(R.id.top_viewpager_menu_remove_from_favorites).setVisible(onePictureMedium.isFavorite && !onePictureMedium.isHidden());
                pictureMenu.findItem(R.id.top_viewpager_menu_rotate_right).setVisible(onePictureMedium.isImage());
                pictureMenu.findItem(R.id.top_viewpager_menu_remove_hidden).setVisible(this.flag);
                View pictureBest = onePictureActivity.findViewById(R.id.bottom_viewpager_best_hide);
                Intrinsics.checkNotNullExpressionValue(pictureBest, "findViewById<LinearLayou\u2026ttom_viewpager_best_hide)");
                // The bottom-button rules match kind 3 exactly.
                pictureBest.setVisibility((onePictureMedium.isHidden() || onePictureMedium.isFavorite) ? 8 : 0);
                View pictureEdit = onePictureActivity.findViewById(R.id.bottom_viewpager_edit);
                Intrinsics.checkNotNullExpressionValue(pictureEdit, "findViewById<LinearLayou\u2026id.bottom_viewpager_edit)");
                pictureEdit.setVisibility((onePictureMedium.isVideo() || !onePictureMedium.isImage()) ? 8 : 0);
                return;
            // Kind 5 applies the same rules as kind 4 to ViewPagerRecentActivity.
            case 5:
                ViewPagerRecentActivity recentViewerActivity =
                        (ViewPagerRecentActivity) this.target;
                Medium recentViewerMedium =
                        (Medium) this.payload;
                int recentViewerFlag =
                        ViewPagerRecentActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(recentViewerActivity, "this$0");
                Intrinsics.checkNotNullParameter(recentViewerMedium, "$currentMedium");
                Menu recentViewerMenu = recentViewerActivity.getBinding().toolbar.getMenu();
                recentViewerMenu.findItem(R.id.top_viewpager_menu_add_to_favorites).setVisible(!recentViewerMedium.isFavorite && !recentViewerMedium.isHidden());
                recentViewerMenu.findItem(R.id.top_viewpager_menu_remove_from_favorites).setVisible(recentViewerMedium.isFavorite && !recentViewerMedium.isHidden());
                recentViewerMenu.findItem(R.id.top_viewpager_menu_rotate_right).setVisible(recentViewerMedium.isImage());
                recentViewerMenu.findItem(R.id.top_viewpager_menu_remove_hidden).setVisible(this.flag);
                View recentViewerBest = recentViewerActivity.findViewById(R.id.bottom_viewpager_best_hide);
                Intrinsics.checkNotNullExpressionValue(recentViewerBest, "findViewById<LinearLayou\u2026ttom_viewpager_best_hide)");
                recentViewerBest.setVisibility((recentViewerMedium.isHidden() || recentViewerMedium.isFavorite) ? 8 : 0);
                View recentViewerEdit = recentViewerActivity.findViewById(R.id.bottom_viewpager_edit);
                Intrinsics.checkNotNullExpressionValue(recentViewerEdit, "findViewById<LinearLayou\u2026id.bottom_viewpager_edit)");
                recentViewerEdit.setVisibility((recentViewerMedium.isVideo() || !recentViewerMedium.isImage()) ? 8 : 0);
                return;
            // Every kind above 5, and any negative kind, lands here, casts to
            // ViewPagerShowAllActivity and applies the kind 4 rules.
            default:
                ViewPagerShowAllActivity showAllActivity =
                        (ViewPagerShowAllActivity) this.target;
                Medium showAllMedium =
                        (Medium) this.payload;
                int showAllFlag =
                        ViewPagerShowAllActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(showAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(showAllMedium, "$currentMedium");
                Menu showAllMenu = showAllActivity.getBinding().toolbar.getMenu();
                showAllMenu.findItem(R.id.top_viewpager_menu_add_to_favorites).setVisible(!showAllMedium.isFavorite && !showAllMedium.isHidden());
                showAllMenu.findItem(R.id.top_viewpager_menu_remove_from_favorites).setVisible(showAllMedium.isFavorite && !showAllMedium.isHidden());
                showAllMenu.findItem(R.id.top_viewpager_menu_rotate_right).setVisible(showAllMedium.isImage());
                showAllMenu.findItem(R.id.top_viewpager_menu_remove_hidden).setVisible(this.flag);
                View showAllBest = showAllActivity.findViewById(R.id.bottom_viewpager_best_hide);
                Intrinsics.checkNotNullExpressionValue(showAllBest, "findViewById<LinearLayou\u2026ttom_viewpager_best_hide)");
                showAllBest.setVisibility((showAllMedium.isHidden() || showAllMedium.isFavorite) ? 8 : 0);
                View showAllEdit = showAllActivity.findViewById(R.id.bottom_viewpager_edit);
                Intrinsics.checkNotNullExpressionValue(showAllEdit, "findViewById<LinearLayou\u2026id.bottom_viewpager_edit)");
                showAllEdit.setVisibility((showAllMedium.isVideo() || !showAllMedium.isImage()) ? 8 : 0);
                return;
        }
    }
}
