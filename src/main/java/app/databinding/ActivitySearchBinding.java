/*
 * Stores the search screen's root, inner coordinator, empty-result text, fast scroller, result
 * grid and search menu in final fields. Each is given once to the constructor and never
 * reassigned. root and searchCoordinator come from separate CoordinatorLayout arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;
import best.gallery.albums.professional.views.MyRecyclerView;
import best.gallery.albums.professional.views.SearchMenu3;

/**
 * View binding of activity_search.
 */
public final class ActivitySearchBinding implements m3.a_2 {
    public final CoordinatorLayout root;
    public final CoordinatorLayout searchCoordinator;
    public final TextView searchEmptyTextPlaceholder;
    public final RecyclerViewFastScroller searchFastscroller;
    public final MyRecyclerView searchGrid;
    public final SearchMenu3 searchMenu;

    /**
     * Six arguments, each stored unchanged. Unlike several other bindings here, this one defines
     * no alias fields.
     */
    public ActivitySearchBinding(CoordinatorLayout root, CoordinatorLayout searchCoordinator, TextView searchEmptyTextPlaceholder, RecyclerViewFastScroller searchFastscroller, MyRecyclerView searchGrid, SearchMenu3 searchMenu) {
        this.root = root;
        this.searchCoordinator = searchCoordinator;
        this.searchEmptyTextPlaceholder = searchEmptyTextPlaceholder;
        this.searchFastscroller = searchFastscroller;
        this.searchGrid = searchGrid;
        this.searchMenu = searchMenu;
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
