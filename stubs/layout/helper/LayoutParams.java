// Stand-in: renamed androidx.recyclerview.widget.RecyclerView.LayoutParams (its mDecorInsets is package-private in the
// real class); decorInsets is the only member the renamed OrientationHelper (AxisHelper) reads.
package layout.helper;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
