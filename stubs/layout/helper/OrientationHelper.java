// Stand-in: renamed androidx.recyclerview.widget.OrientationHelper (the real constructor is private); the fields and
// abstract methods its renamed horizontal/vertical implementation (AxisHelper) uses.
package layout.helper;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    public final LayoutManagerBase layoutManager;
    public final Rect tmpRect = new Rect();

    protected OrientationHelper(LayoutManagerBase layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEndAfterPadding();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getDecoratedRectEnd(View view);

    public abstract int getDecoratedRectStart(View view);

    public abstract void offsetChildren(int amount);
}
