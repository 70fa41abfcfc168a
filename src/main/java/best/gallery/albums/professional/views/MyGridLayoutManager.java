package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager of the media grids. mSpanCount mirrors the current span count for callers
 * outside the recyclerview package (the library field of that name is package-private).
 */
public class MyGridLayoutManager extends GridLayoutManager {
    public int mSpanCount;

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void setSpanCount(int spanCount) {
        super.setSpanCount(spanCount);
        // runs from the super constructor too, so the mirror is set before any caller reads it
        this.mSpanCount = getSpanCount();
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
