/*
 * Pull-to-refresh container that adds nothing to SwipeRefreshLayout; its two constructors let it
 * be built in code or inflated from a layout with attributes.
 */
package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh holder of the albums grid.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
