/*
 * Applies the tapped filter to the activity's starting bitmap and shows the result in the preview.
 * It then nudges the thumbnail strip by `offset` pixels when the tapped item sits at either
 * visible edge, so nearby filters come into view.
 */
package app.callbacks

import android.graphics.Bitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import best.gallery.albums.professional.activities.EditActivity2
import kotlin.jvm.internal.Lambda
import models.FilterItem

class FilterScrollAction(val activity: EditActivity2, val filterItems: ArrayList<FilterItem>, val offset: Int) :
    Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(position: Int) {
        val filter = filterItems[position].filter
        val layoutManager = (activity.binding.bottomFilters.thumbnail as RecyclerView).layoutManager as LinearLayoutManager
        val bitmap = Bitmap.createBitmap(activity.filterInitialBitmap!!)
        activity.binding.previewImage.setImageBitmap(filter.a(bitmap))
        // A tap on the last visible thumbnail scrolls right, and a tap on the first visible one
        // scrolls left. With `offset` 200, tapping the rightmost thumbnail moves the strip 200 px
        // toward later filters. A tap on a middle item does not scroll.
        if (position == layoutManager.findLastCompletelyVisibleItemPosition() || position == layoutManager.findLastVisibleItemPosition()) {
            (activity.binding.bottomFilters.thumbnail as RecyclerView).smoothScrollBy(offset, 0)
        } else {
            // First completely visible item, -1 when there is none
            val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (position == firstCompletelyVisible || position == layoutManager.findFirstVisibleItemPosition()) {
                (activity.binding.bottomFilters.thumbnail as RecyclerView).smoothScrollBy(-offset, 0)
            }
        }
    }

}
