/*
 * Reacts to RecyclerView scrolls for one of two targets, chosen by a and cast from b on every
 * call, so a and b must agree or the cast throws ClassCastException. With a equal to 0 it writes
 * values derived from the list's offsets and ranges into fields of b as an o_2, and may call its
 * g. Otherwise it drives a RecyclerViewFastScroller: it keeps a running scroll total, shows or
 * hides the end-of-list button and moves the handle to match the list position.
 */
package x2

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import best.gallery.albums.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller

class l_2(@JvmField val a: Int, @JvmField val b: Any) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (a == 0) {
            val scrollBarHelper = b as o_2
            val offsetX: Int = recyclerView.computeHorizontalScrollOffset()
            val offsetY: Int = recyclerView.computeVerticalScrollOffset()
            val extentY: Int = scrollBarHelper.s.computeVerticalScrollRange()
            val sizeY: Int = scrollBarHelper.r
            val min: Int  = scrollBarHelper.a
            // t is true only when the range read from s exceeds r and r is at least a; for
            // example, range 3000, r 1000 and a 50 gives true.
            scrollBarHelper.t = extentY - sizeY > 0 && sizeY >= min
            val rangeX: Int = scrollBarHelper.s.computeHorizontalScrollRange()
            val sizeX: Int = scrollBarHelper.q
            val paramsX = rangeX - sizeX > 0 && sizeX >= min
            scrollBarHelper.u = paramsX

            if (scrollBarHelper.t || paramsX) {
                if (scrollBarHelper.t) {
                    val thumbHeight = sizeY.toFloat()
                    // Worked example with r 1000, range 3000 and offset 600: l = (500 + 600) *
                    // 1000 / 3000, truncated to 366, and k = min(1000, 1000 * 1000 / 3000) = 333.
                    scrollBarHelper.l =
                            ((thumbHeight / 2f + offsetY) * sizeY / extentY.toFloat()).toInt()
                    scrollBarHelper.k = Math.min(sizeY, sizeY * sizeY / extentY)
                }
                if (paramsX) {
                    val thumbWidth = sizeX.toFloat()
                    // Same arithmetic as the vertical case, using q, the horizontal range and the
                    // horizontal offset.
                    scrollBarHelper.o =
                            ((thumbWidth / 2f + offsetX) * sizeX / rangeX.toFloat()).toInt()
                    scrollBarHelper.n = Math.min(sizeX, sizeX * sizeX / rangeX)
                }
                val state: Int = scrollBarHelper.v
                // g(1) is called only while v is 0 or 1. When neither axis qualifies, g(0) is
                // called unless v is already 0.
                if (state == 0 || state == 1) {
                    scrollBarHelper.g(1)
                }
            } else if (scrollBarHelper.v != 0) {
                scrollBarHelper.g(0)
            }
        }

        else {
            val binding = b as RecyclerViewFastScroller
            // This running total is the offset used when calculateScrollPositionManually is
            // set, so it must see every dy, a drag's too.
            binding.scrolledDistance += dy
            // Everything below is skipped only while the scroller is both dragging and visible.
            // The distance total above is updated in every case.
            if (!binding.dragging || !binding.visible) {

                // The cast needs a LinearLayoutManager or a subclass of it; any other layout
                // manager throws ClassCastException here.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val orientation = manager.orientation

                val (range, extent, offset) = when (orientation) {
                    LinearLayoutManager.HORIZONTAL -> Triple(
                        recyclerView.computeHorizontalScrollRange(),
                        recyclerView.computeHorizontalScrollExtent(),
                        recyclerView.computeHorizontalScrollOffset()
                    )
                    LinearLayoutManager.VERTICAL -> {
                        if (binding.calculateScrollPositionManually) {
                            Triple(
                                binding.fullContentHeight,
                                recyclerView.computeVerticalScrollExtent(),
                                binding.scrolledDistance
                            )
                        } else {
                            Triple(
                                recyclerView.computeVerticalScrollRange(),
                                recyclerView.computeVerticalScrollExtent(),
                                recyclerView.computeVerticalScrollOffset()
                            )
                        }
                    }
                    else -> throw IllegalStateException("The orientation of the LinearLayoutManager should be horizontal or vertical")
                }

                // The end-button test always uses vertical measurements, whatever the orientation.
                // Example with extent 1000 and range 3000: the button shows once offset reaches
                // 1800. With range 1100, 1200 < 1100 fails, so the button stays hidden.
                val listExtent = recyclerView.computeVerticalScrollExtent()
                val rangeExtent = recyclerView.computeVerticalScrollRange()
                val offsetY = recyclerView.computeVerticalScrollOffset()

                // The button is shown only close to the end of a list that is longer than the screen
                if (offsetY + listExtent + 200 >= rangeExtent && (listExtent + 200) < rangeExtent) {
                    (binding.binding.root as ImageView).visibility = View.VISIBLE
                } else {
                    (binding.binding.root as ImageView).visibility = View.GONE
                }

                (binding.binding.root as ImageView).setOnClickListener {
                    recyclerView.smoothScrollToPosition(Int.MAX_VALUE - 1)
                }

                // Handle updates apply only when the content is longer than the visible extent; an
                // equal or shorter list goes to the else branch.
                if (extent < range) {
                    if (dy != 0 && orientation == LinearLayoutManager.VERTICAL) {
                        RecyclerViewFastScroller.setHandleVisibility(binding.handleImageView, true)
                        binding.handleImageView.isEnabled = true
                        binding.trackView.isEnabled = true
                    }

                    // Maps the offset onto the track length minus the top offset. Example with
                    // offset 1000, range 3000, extent 1000 and top offset 100: 1000 / 2000 * 900 =
                    // 450. Offset 0 gives 0, and offset range minus extent gives extent minus the
                    // top offset.
                    val seekBarY = (offset.toFloat() / (range - extent) * (extent - RecyclerViewFastScroller.getTopOffset(binding)))

                    if (dy != 0 && orientation == LinearLayoutManager.VERTICAL || dx != 0 && orientation == LinearLayoutManager.HORIZONTAL) {
                        binding.scrollToRatio(seekBarY)
                    }
                } else {
                    // The handle and track are hidden and disabled only on a horizontal scroll; a
                    // vertical list that fits keeps its current handle state.
                    if (dx != 0 && orientation == LinearLayoutManager.HORIZONTAL) {
                        RecyclerViewFastScroller.setHandleVisibility(binding.handleImageView, false)
                        binding.trackView.isEnabled = false
                        binding.handleImageView.isEnabled = false
                    }
                }
            }
        }
    }

}
