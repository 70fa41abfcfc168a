package best.gallery.albums.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal row of the path segments of the current folder. firstItemLeft is the left edge of
 * the first segment, measured after layout.
 */
public class Breadcrumbs extends HorizontalScrollView {
    public final LinearLayout itemsLayout;
    public int firstItemLeft;

    public Breadcrumbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows one item per segment of path ("/" separated, empty segments skipped) and scrolls to
     * the last one.
     */
    public void setBreadcrumb(String path) {
        itemsLayout.removeAllViews();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            TextView item = new TextView(getContext());
            item.setText(itemsLayout.getChildCount() == 0 ? segment : "> " + segment);
            item.setPadding(padding, padding, padding, padding);
            itemsLayout.addView(item);
        }
        post(() -> fullScroll(FOCUS_RIGHT));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        firstItemLeft = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getLeft() : 0;
    }
}
