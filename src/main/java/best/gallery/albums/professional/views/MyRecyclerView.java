package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the app's grids and lists; the layout manager comes from the layout
 * (app:layoutManager).
 */
public class MyRecyclerView extends RecyclerView {
    /** Pinch-to-zoom partner of the grid (set by the grid screens; null when the grid has no zoom). */
    public interfaces.SpanSizeListener zoomListener;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupZoomListener(interfaces.SpanSizeListener zoomListener) {
        this.zoomListener = zoomListener;
    }
}
