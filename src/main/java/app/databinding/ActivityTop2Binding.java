/*
 * Stores the all-media screen's views in final fields: menu button, coordinator, empty-state text
 * and icon, media grid, swipe-refresh layout and search menu. Two fields are second names.
 * refreshLayout holds the same SwipeRefreshLayout as swipeRefresh, and searchMenu the same
 * SearchMenu7 as searchView, so code may use either name for one widget.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import best.gallery.albums.professional.views.MyRecyclerView;
import best.gallery.albums.professional.views.SearchMenu7;

/**
 * View binding of activity_top2 (all-media screen).
 */
public final class ActivityTop2Binding implements m3.a_2 {
    public final CoordinatorLayout root;
    public final ImageView menuButton;
    public final CoordinatorLayout coordinator;
    public final TextView mediaEmptyTextPlaceholder;
    public final ImageView mediaEmptyTextPlaceholderIcon;
    public final MyRecyclerView mediaGrid;
    public final SwipeRefreshLayout swipeRefresh;
    public final SearchMenu7 searchView;
    public final SwipeRefreshLayout refreshLayout;
    public final SearchMenu7 searchMenu;

    /**
     * Eight arguments, root first, each stored as given. The last two assignments copy arguments
     * already stored rather than taking new ones.
     */
    public ActivityTop2Binding(CoordinatorLayout root, ImageView menuButton, CoordinatorLayout coordinator, TextView mediaEmptyTextPlaceholder, ImageView mediaEmptyTextPlaceholderIcon, MyRecyclerView mediaGrid, SwipeRefreshLayout swipeRefresh, SearchMenu7 searchView) {
        this.root = root;
        this.menuButton = menuButton;
        this.coordinator = coordinator;
        this.mediaEmptyTextPlaceholder = mediaEmptyTextPlaceholder;
        this.mediaEmptyTextPlaceholderIcon = mediaEmptyTextPlaceholderIcon;
        this.mediaGrid = mediaGrid;
        this.swipeRefresh = swipeRefresh;
        this.searchView = searchView;
        this.refreshLayout = swipeRefresh;
        this.searchMenu = searchView;
    }

    /**
     * Returns root, as getRoot does.
     */
    @Override
    public final View a() {
        return root;
    }

    public final CoordinatorLayout getRoot() {
        return root;
    }
}
