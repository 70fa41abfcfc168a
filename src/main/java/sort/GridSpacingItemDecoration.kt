package sort

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a media grid. columnCount is the spacing in pixels (the name
 * callers pass it under); rowsFirst means the grid scrolls horizontally; includeEdges also spaces
 * the outer edges; isVideoItem tells that the list opens with a header cell, which gets no
 * spacing and does not count as a column. toString() describes the settings, so callers can tell
 * whether a decoration has to be replaced.
 */
class GridSpacingItemDecoration(
    val spanCount: Int,
    columnCount: Int,
    val rowsFirst: Boolean,
    val includeEdges: Boolean,
    var items: List<*>,
    val isVideoItem: Boolean,
) : RecyclerView.ItemDecoration() {
    val spacing: Int = columnCount

    override fun toString(): String =
        "spanCount: $spanCount, spacing: $spacing, rowsFirst: $rowsFirst, includeEdges: $includeEdges, items: ${items.hashCode()}, isVideoItem: $isVideoItem"

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (spacing <= 1 || spanCount <= 0) return
        var position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (isVideoItem) {
            if (position == 0) return
            position--
        }
        val column = position % spanCount
        if (rowsFirst) {
            if (includeEdges) {
                outRect.top = spacing - column * spacing / spanCount
                outRect.bottom = (column + 1) * spacing / spanCount
                outRect.right = spacing
                if (position < spanCount) outRect.left = spacing
            } else {
                outRect.top = column * spacing / spanCount
                outRect.bottom = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) outRect.left = spacing
            }
        } else {
            if (includeEdges) {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                outRect.bottom = spacing
                if (position < spanCount) outRect.top = spacing
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) outRect.top = spacing
            }
        }
    }
}
