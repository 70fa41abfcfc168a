/*
 * Stores the albums screen's views in final fields: empty-state text and icon, coordinator, album
 * grid and refresh layout. It also keeps the search-switch text, the all, hidden and recent
 * buttons, the photo-and-video count text, the scroll view and the search menu. Seven fields are
 * second names for those. directoriesGrid and directoriesList both hold the album grid, and
 * swipeRefresh, refreshLayout and clearButton all hold the one CustomSwipeRefreshLayout.
 * videosCount holds the count TextView and searchMenu the SearchMenu7. Reading clearButton, for
 * instance, gives the refresh layout, not a button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import best.gallery.albums.professional.views.CustomSwipeRefreshLayout;
import best.gallery.albums.professional.views.MyRecyclerView;
import best.gallery.albums.professional.views.SearchMenu7;

/**
 * View binding of activity_top (albums screen).
 */
public final class ActivityTopBinding implements m3.a_2 {
    public final CoordinatorLayout root;
    public final TextView directoriesEmptyPlaceholder;
    public final ImageView directoriesEmptyPlaceholderIcon;
    public final CoordinatorLayout directoriesCoordinator;
    public final MyRecyclerView directoriesFragmentGrid;
    public final CustomSwipeRefreshLayout directoriesFragmentRefreshLayout;
    public final TextView directoriesSwitchSearching;
    public final LinearLayout fragmentButtonAll;
    public final LinearLayout fragmentButtonHidden;
    public final LinearLayout fragmentButtonRecent;
    public final TextView fragmentPhotoAndVideoNumber;
    public final NestedScrollView nestedScrollView;
    public final SearchMenu7 topActivityMenu1;
    public final MyRecyclerView directoriesGrid;
    public final MyRecyclerView directoriesList;
    public final CustomSwipeRefreshLayout swipeRefresh;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final CustomSwipeRefreshLayout clearButton;
    public final TextView videosCount;
    public final SearchMenu7 searchMenu;

    /**
     * Thirteen arguments, root first, each stored unchanged. No alias has an argument of its own,
     * so the seven extra fields cannot differ from their sources.
     */
    public ActivityTopBinding(CoordinatorLayout root, TextView directoriesEmptyPlaceholder, ImageView directoriesEmptyPlaceholderIcon, CoordinatorLayout directoriesCoordinator, MyRecyclerView directoriesFragmentGrid, CustomSwipeRefreshLayout directoriesFragmentRefreshLayout, TextView directoriesSwitchSearching, LinearLayout fragmentButtonAll, LinearLayout fragmentButtonHidden, LinearLayout fragmentButtonRecent, TextView fragmentPhotoAndVideoNumber, NestedScrollView nestedScrollView, SearchMenu7 topActivityMenu1) {
        this.root = root;
        this.directoriesEmptyPlaceholder = directoriesEmptyPlaceholder;
        this.directoriesEmptyPlaceholderIcon = directoriesEmptyPlaceholderIcon;
        this.directoriesCoordinator = directoriesCoordinator;
        this.directoriesFragmentGrid = directoriesFragmentGrid;
        this.directoriesFragmentRefreshLayout = directoriesFragmentRefreshLayout;
        this.directoriesSwitchSearching = directoriesSwitchSearching;
        this.fragmentButtonAll = fragmentButtonAll;
        this.fragmentButtonHidden = fragmentButtonHidden;
        this.fragmentButtonRecent = fragmentButtonRecent;
        this.fragmentPhotoAndVideoNumber = fragmentPhotoAndVideoNumber;
        this.nestedScrollView = nestedScrollView;
        this.topActivityMenu1 = topActivityMenu1;
        // Both grid names point to directoriesFragmentGrid, so a layout manager set through
        // directoriesList also changes directoriesGrid.
        this.directoriesGrid = directoriesFragmentGrid;
        this.directoriesList = directoriesFragmentGrid;
        // Three fields take the one refresh layout. A spinner started through swipeRefresh shows
        // on the same widget that is reached as refreshLayout or clearButton.
        this.swipeRefresh = directoriesFragmentRefreshLayout;
        this.refreshLayout = directoriesFragmentRefreshLayout;
        this.clearButton = directoriesFragmentRefreshLayout;
        this.videosCount = fragmentPhotoAndVideoNumber;
        this.searchMenu = topActivityMenu1;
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
