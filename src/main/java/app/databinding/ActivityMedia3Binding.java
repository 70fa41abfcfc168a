/*
 * Keeps the five views passed to the constructor in final fields. swipeRefreshLayout is a second
 * reference to the same SwipeRefreshLayout as swipeRefresh, so showing or hiding the spinner
 * through either name acts on one widget.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import best.gallery.albums.professional.views.MyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_media3 (hidden media screen).
 */
public final class ActivityMedia3Binding implements m3.a_2 {
    public final CoordinatorLayout root;
    public final ImageButton actionView;
    public final MyRecyclerView mediaGrid;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivityMedia3Binding(CoordinatorLayout root, ImageButton actionView, MyRecyclerView mediaGrid, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.root = root;
        this.actionView = actionView;
        this.mediaGrid = mediaGrid;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        // Aliases swipeRefresh rather than taking an argument of its own, so both fields always
        // hold the same reference.
        this.swipeRefreshLayout = swipeRefresh;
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
