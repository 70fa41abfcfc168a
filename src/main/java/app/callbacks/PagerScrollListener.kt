/*
 * Turns a ValueAnimator's integer progress into step-by-step fake drags on a ViewPager, so an
 * animation can slide pages as if the user were dragging them. On each frame, the host activity is
 * cast to the pager activity chosen by action. Only when that pager is already fake-dragging does
 * it get the change since the last frame. A failed drag stops that activity's slideshow.
 */
package app.callbacks

import android.animation.ValueAnimator
import best.gallery.albums.professional.activities.ViewPagerActivity
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity
import best.gallery.albums.professional.activities.ViewPagerRecentActivity
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity

/**
 * The action value picks the cast: 0 for ViewPagerActivity, 1 for ViewPagerOnePictureActivity, 2
 * for ViewPagerRecentActivity, and any other value for ViewPagerShowAllActivity. An activity of
 * the wrong type throws ClassCastException on the first frame.
 */
class PagerScrollListener(
    val activity: BaseGalleryActivity,
    val reverse: Boolean,
    val action: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Starts at 0 and is never reset, so the first delta equals the first animated value. A reused
     * instance would measure from the end of the previous run.
     */
    var lastValue: Int = 0

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Flips the sign of every delta: with reverse true, a step of +30 becomes -30.
        val direction = if (reverse) -1f else 1f
        when (action) {
            0 -> {
                val pagerActivity = activity as ViewPagerActivity
                ViewPagerActivity.defaultFlag
                // Frames that arrive while not fake-dragging are skipped and do not advance
                // lastValue, so the next delta that is applied also covers the skipped frames.
                if (pagerActivity.binding.viewPager?.isFakeDragging == true) {
                    val value = animator.animatedValue as Int
                    // Animated values 0, 30, 75 give deltas 30 and 45, because fakeDragBy takes
                    // offsets, not absolute positions.
                    val newOffset = value - lastValue
                    lastValue = value
                    try {
                        pagerActivity.binding.viewPager.fakeDragBy((newOffset * direction))
                    } catch (ignored: Exception) {
                        // Any exception from the drag is caught here and ends the slideshow, so it
                        // never leaves the animator callback.
                        pagerActivity.stopSlideshow()
                    }
                }
            }

            1 -> {
                val pictureActivity = activity as ViewPagerOnePictureActivity
                ViewPagerOnePictureActivity.defaultFlag
                if (pictureActivity.binding.viewPager?.isFakeDragging == true) {
                    val value = animator.animatedValue as Int
                    val newOffset = value - lastValue
                    lastValue = value
                    try {
                        pictureActivity.binding.viewPager.fakeDragBy(newOffset * direction)
                    } catch (ignored: Exception) {
                        pictureActivity.stopSlideshow()
                    }
                }
            }

            2 -> {
                val recentActivity = activity as ViewPagerRecentActivity
                ViewPagerRecentActivity.DEFAULT_ZERO
                if (recentActivity.binding.viewPager?.isFakeDragging == true) {
                    val value = animator.animatedValue as Int
                    val newOffset = value - lastValue
                    lastValue = value
                    try {
                        recentActivity.binding.viewPager.fakeDragBy(newOffset * direction)
                    } catch (ignored: Exception) {
                        recentActivity.stopSlideshow()
                    }
                }
            }

            else -> {
                val showAllActivity = activity as ViewPagerShowAllActivity
                ViewPagerShowAllActivity.defaultFlag
                if (showAllActivity.binding.viewPager?.isFakeDragging == true) {
                    val value = animator.animatedValue as Int
                    val newOffset = value - lastValue
                    lastValue = value
                    try {
                        showAllActivity.binding.viewPager.fakeDragBy(newOffset * direction)
                    } catch (ignored: Exception) {
                        showAllActivity.stopSlideshow()
                    }
                }
            }
        }
    }
}
