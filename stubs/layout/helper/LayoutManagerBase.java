// Stand-in: renamed androidx.recyclerview.widget.RecyclerView.LayoutManager as seen by the renamed OrientationHelper
// (AxisHelper): width/height (= mWidth/mHeight), paddings, getDecoratedBounds and child offsetting.
package layout.helper;

import android.graphics.Rect;
import android.view.View;

public abstract class LayoutManagerBase {
    public int width;
    public int height;

    public abstract int getPaddingLeft();

    public abstract int getPaddingTop();

    public abstract int getPaddingRight();

    public abstract int getPaddingBottom();

    public abstract void getDecoratedBounds(View child, Rect outBounds);

    public abstract void offsetChildrenHorizontally(int dx);

    public abstract void offsetChildrenVertically(int dy);
}
