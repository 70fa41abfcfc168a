/*
 * OrientationHelper that measures child views and the layout manager's space along one axis,
 * picked by the orientation given at construction. Orientation 0 is the horizontal axis, and any
 * other value is vertical. Most methods read the child's LayoutParams and add or subtract its
 * decor insets and margins around the raw view bounds or measured size. Others read the layout
 * manager's stored width, height and padding. The two rect-based methods fill the inherited
 * tmpRect through getDecoratedBounds and overwrite it on each call. getDecoratedMeasurementInOther
 * measures across the chosen axis instead of along it.
 */
package layout.helper;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class AxisHelper extends OrientationHelper
{
    /**
     * A value of 0 selects left, right and width. Every other value selects top, bottom and
     * height.
     */
    public final int orientation;

    public AxisHelper (LayoutManagerBase paramLayoutManagerBase, int orientation)
    {
        super(paramLayoutManagerBase);
        this.orientation = orientation;
    }

    @Override
    public final int getDecoratedEnd(View paramView)
    {
        int orientation = this.orientation;
        LayoutManagerBase localLayoutManagerBase = this.layoutManager;
        switch (orientation){
            case 0:
                ViewGroup.MarginLayoutParams localLayoutParams = (LayoutParams)paramView.getLayoutParams();
                // This getClass call does not affect the result; it only throws if the layout
                // manager is null.
                localLayoutManagerBase.getClass();
                // End edge is right plus right decor inset plus right margin. For example, right
                // 300, inset 4 and margin 8 give 312.
                return paramView.getRight() + ((LayoutParams)paramView.getLayoutParams()).decorInsets.right + localLayoutParams.rightMargin;
            default: localLayoutParams = (LayoutParams)paramView.getLayoutParams();
                localLayoutManagerBase.getClass();
                return paramView.getBottom() + ((LayoutParams)paramView.getLayoutParams()).decorInsets.bottom + localLayoutParams.bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurement(View paramView)
    {
        int orientation = this.orientation;
        LayoutManagerBase localLayoutManagerBase = this.layoutManager;
        switch (orientation){
            case 0:
                ViewGroup.MarginLayoutParams localLayoutParams = (LayoutParams)paramView.getLayoutParams();
                localLayoutManagerBase.getClass();
                Rect localRect = ((LayoutParams)paramView.getLayoutParams()).decorInsets;
                // Full footprint along the axis. For example, measured width 100, insets 2 and 2
                // and margins 8 and 8 give 120.
                return paramView.getMeasuredWidth() + localRect.left + localRect.right + localLayoutParams.leftMargin + localLayoutParams.rightMargin;
            default:localLayoutParams = (LayoutParams)paramView.getLayoutParams();
                localLayoutManagerBase.getClass();
                localRect = ((LayoutParams)paramView.getLayoutParams()).decorInsets;
                return paramView.getMeasuredHeight() + localRect.top + localRect.bottom + localLayoutParams.topMargin + localLayoutParams.bottomMargin;
        }
    }

    @Override
    public final int getDecoratedStart(View paramView)
    {
        int orientation = this.orientation;
        LayoutManagerBase localLayoutManagerBase = this.layoutManager;
        switch (orientation){
            case 0:
                ViewGroup.MarginLayoutParams localLayoutParams = (LayoutParams)paramView.getLayoutParams();
                localLayoutManagerBase.getClass();
                // The start edge moves outward by the inset and margin. For example, left 40,
                // inset 4 and margin 8 give 28.
                return paramView.getLeft() - ((LayoutParams)paramView.getLayoutParams()).decorInsets.left - localLayoutParams.leftMargin;
            default: localLayoutParams = (LayoutParams)paramView.getLayoutParams();
                localLayoutManagerBase.getClass();
                return paramView.getTop() - ((LayoutParams)paramView.getLayoutParams()).decorInsets.top - localLayoutParams.topMargin;
        }
    }

    @Override
    public final int getEndAfterPadding()
    {
        int orientation = this.orientation;
        LayoutManagerBase localLayoutManagerBase = this.layoutManager;
        switch (orientation){
            // Uses the layout manager's stored width or height rather than any child size. For
            // example, width 1080 with right padding 16 gives 1064.
            case 0: return localLayoutManagerBase.width - localLayoutManagerBase.getPaddingRight();
            default:return localLayoutManagerBase.height - localLayoutManagerBase.getPaddingBottom();
        }
    }

    @Override
    public final int getStartAfterPadding()
    {
        int orientation = this.orientation;
        LayoutManagerBase localLayoutManagerBase = this.layoutManager;
        switch (orientation){
            // Padding alone is the start, since the layout manager's own coordinates begin at 0.
            case 0: return localLayoutManagerBase.getPaddingLeft();
            default:return localLayoutManagerBase.getPaddingTop();
        }
    }

    @Override
    public final int getTotalSpace()
    {
        int orientation = this.orientation;
        LayoutManagerBase localLayoutManagerBase = this.layoutManager;
        switch (orientation){
            // Space between the two paddings. For example, width 1080 with left and right padding
            // of 16 each gives 1048.
            case 0:return localLayoutManagerBase.width - localLayoutManagerBase.getPaddingLeft() - localLayoutManagerBase.getPaddingRight();
            default:return localLayoutManagerBase.height - localLayoutManagerBase.getPaddingTop() -localLayoutManagerBase.getPaddingBottom();
        }
    }

    @Override
    public final int getDecoratedRectEnd(View paramView)
    {
        int orientation = this.orientation;
        Rect localRect = this.tmpRect;
        LayoutManagerBase localLayoutManagerBase = this.layoutManager;
        switch (orientation){
            case 0:
                // Unlike getDecoratedEnd, no margin is added here; the edge is whatever
                // getDecoratedBounds wrote into the shared tmpRect.
                localLayoutManagerBase.getDecoratedBounds(paramView, localRect);
                return localRect.right;
            default:localLayoutManagerBase.getDecoratedBounds(paramView, localRect);
                return localRect.bottom;
        }
    }

    @Override
    public final int getDecoratedRectStart(View paramView){
        int orientation = this.orientation;
        Rect localRect = this.tmpRect;
        LayoutManagerBase localLayoutManagerBase =this.layoutManager;
        switch (orientation){
            case 0:
               // Same shared tmpRect as getDecoratedRectEnd, so calling either one overwrites the
               // other's rect contents.
               localLayoutManagerBase.getDecoratedBounds(paramView, localRect);
               return localRect.left;
            default:localLayoutManagerBase.getDecoratedBounds(paramView, localRect);
                return localRect.top;
        }
    }

    @Override
    public final void offsetChildren(int paramInt) {
        int orientation = this.orientation;
        LayoutManagerBase localLayoutManagerBase = this.layoutManager;
        // Delegates to the layout manager's horizontal or vertical child offset, passing paramInt
        // unchanged as the shift along the chosen axis.
        switch (orientation) {
            case 0:
                localLayoutManagerBase.offsetChildrenHorizontally(paramInt);
                break;
            default:localLayoutManagerBase.offsetChildrenVertically(paramInt);
        }
    }

    /**
     * Measures across the axis: horizontal orientation returns the decorated height and vertical
     * returns the decorated width, using the same inset-plus-margin sum as
     * getDecoratedMeasurement. For example, height 50, insets 1 and 1 and margins 4 and 4 give 60.
     */
    public final int getDecoratedMeasurementInOther(View paramView)
    {
        int orientation = this.orientation;
        LayoutManagerBase localLayoutManagerBase = this.layoutManager;
        switch (orientation) {
            case 0:
                ViewGroup.MarginLayoutParams localLayoutParams = (LayoutParams) paramView.getLayoutParams();
                localLayoutManagerBase.getClass();
                Rect localRect = ((LayoutParams) paramView.getLayoutParams()).decorInsets;
                return paramView.getMeasuredHeight() + localRect.top + localRect.bottom + localLayoutParams.topMargin + localLayoutParams.bottomMargin;
            default:localLayoutParams = (LayoutParams) paramView.getLayoutParams();
                localLayoutManagerBase.getClass();
                localRect = ((LayoutParams) paramView.getLayoutParams()).decorInsets;
                return paramView.getMeasuredWidth() + localRect.left + localRect.right + localLayoutParams.leftMargin + localLayoutParams.rightMargin;
        }
    }
}
