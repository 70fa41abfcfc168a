/*
 * Binds the folder media grid screen. inflate creates the layout with no parent and looks up seven
 * views by id in a fixed order. The first one missing stops the lookups, and the method throws
 * with that id's name. The constructor stores the views and adds three aliases, so the refresh
 * layout and the floating action button are each reachable under more than one name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;
import best.gallery.albums.professional.views.MyRecyclerView;
import best.gallery.albums.professional.views.SearchMenu2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import best.gallery.albums.professional.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_media (media grid of one folder, also used by the recent screen).
 */
public final class ListScreenBinding implements m3.a_2 {
    public final CoordinatorLayout root;
    /**
     * The empty-state text and its icon are looked up like any other required view, so both must
     * exist in the layout even when the grid has items.
     */
    public final TextView mediaEmptyTextPlaceholder;
    public final ImageView mediaEmptyTextPlaceholderIcon;
    public final RecyclerViewFastScroller mediaFastscroller;
    public final MyRecyclerView mediaGrid;
    public final FloatingActionButton mediaMultiAction;
    public final SwipeRefreshLayout swipeRefresh;
    public final SearchMenu2 searchMenu;
    /**
     * refreshLayout is the same SwipeRefreshLayout as swipeRefresh; starting or stopping the
     * spinner through one name shows through the other.
     */
    public final SwipeRefreshLayout refreshLayout;
    /**
     * topMultiAction and toggleButton both point at mediaMultiAction, so a listener or visibility
     * set through any of the three names changes the same button.
     */
    public final FloatingActionButton topMultiAction;
    public final FloatingActionButton toggleButton;

    public ListScreenBinding(CoordinatorLayout root, TextView mediaEmptyTextPlaceholder, ImageView mediaEmptyTextPlaceholderIcon, RecyclerViewFastScroller mediaFastscroller, MyRecyclerView mediaGrid, FloatingActionButton mediaMultiAction, SwipeRefreshLayout swipeRefresh, SearchMenu2 searchMenu) {
        this.root = root;
        this.mediaEmptyTextPlaceholder = mediaEmptyTextPlaceholder;
        this.mediaEmptyTextPlaceholderIcon = mediaEmptyTextPlaceholderIcon;
        this.mediaFastscroller = mediaFastscroller;
        this.mediaGrid = mediaGrid;
        this.mediaMultiAction = mediaMultiAction;
        this.swipeRefresh = swipeRefresh;
        this.searchMenu = searchMenu;
        this.refreshLayout = swipeRefresh;
        this.topMultiAction = mediaMultiAction;
        this.toggleButton = mediaMultiAction;
    }

    @Override
    public final View a() {
        return root;
    }

    public final CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates activity_media without a parent; every listed view is required.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_media, null, false);
        // Tracks the id of the current lookup so the error below can name it.
        int id;
        missing: {
            id = R.id.media_empty_text_placeholder;
            TextView mediaEmptyTextPlaceholder = (TextView) ViewBindings.findChildViewById(root, id);
            if (mediaEmptyTextPlaceholder == null) {
                break missing;
            }
            id = R.id.media_empty_text_placeholder_icon;
            ImageView mediaEmptyTextPlaceholderIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (mediaEmptyTextPlaceholderIcon == null) {
                break missing;
            }
            id = R.id.media_fastscroller;
            RecyclerViewFastScroller mediaFastscroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(root, id);
            if (mediaFastscroller == null) {
                break missing;
            }
            id = R.id.media_grid;
            MyRecyclerView mediaGrid = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
            if (mediaGrid == null) {
                break missing;
            }
            id = R.id.media_multi_action;
            FloatingActionButton mediaMultiAction = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
            if (mediaMultiAction == null) {
                break missing;
            }
            // The swipeRefresh field is read from media_refresh_layout, and searchMenu below from
            // media_search_menu; the field names differ from the ids.
            id = R.id.media_refresh_layout;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
            if (swipeRefresh == null) {
                break missing;
            }
            id = R.id.media_search_menu;
            SearchMenu2 searchMenu = (SearchMenu2) ViewBindings.findChildViewById(root, id);
            if (searchMenu == null) {
                break missing;
            }
            // Casts the inflated top view to CoordinatorLayout; a top view of another type throws
            // ClassCastException.
            return new ListScreenBinding((CoordinatorLayout) root, mediaEmptyTextPlaceholder, mediaEmptyTextPlaceholderIcon, mediaFastscroller, mediaGrid, mediaMultiAction, swipeRefresh, searchMenu);
        }
        // Worked case: if media_fastscroller is absent, the first two lookups pass and the third
        // breaks. The message then ends with the resource name of media_fastscroller, and later
        // views are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
