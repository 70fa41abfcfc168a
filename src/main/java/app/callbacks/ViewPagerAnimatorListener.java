/*
 * Listens to the animator behind a fake-drag page turn in the four pager activities. classId
 * decides which activity type the stored activity is cast to: 0 ViewPagerActivity, 1
 * ViewPagerOnePictureActivity, 2 ViewPagerRecentActivity, and anything else
 * ViewPagerShowAllActivity. A cancel ends the fake drag. A normal end also ends it and, if the
 * pager sits on the expected position, calls the activity's slideshow-end hook with reload. Start
 * and repeat only null-check their argument.
 */
package app.callbacks;

import android.animation.Animator;

import best.gallery.albums.professional.activities.ViewPagerActivity;
import best.gallery.albums.professional.activities.ViewPagerOnePictureActivity;
import best.gallery.albums.professional.activities.ViewPagerRecentActivity;
import best.gallery.albums.professional.activities.ViewPagerShowAllActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerAnimatorListener implements Animator.AnimatorListener {
    /**
     * Must match the runtime type of activity, or the cast in each callback throws
     * ClassCastException.
     */
    public final int classId;
    public final BaseGalleryActivity activity;
    /**
     * The pager index the animation is expected to finish on. onAnimationEnd calls the
     * slideshow-end hook only when getCurrentItem equals it.
     */
    public final int position;
    /**
     * Passed unchanged to onSlideshowEnd or restartOrEndSlideshow and read nowhere else.
     */
    public final boolean reload;

    /**
     * Arguments come in the order activity, position, reload, then classId last, which differs
     * from the field order.
     */
    public ViewPagerAnimatorListener(BaseGalleryActivity baseGalleryActivity, int i, boolean z, int i2) {
        this.classId = i2;
        this.activity = baseGalleryActivity;
        this.position = i;
        this.reload = z;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Animator.cancel reports onAnimationCancel before onAnimationEnd. The drag is therefore
        // already over when onAnimationEnd checks isFakeDragging, so that callback does nothing
        // after a cancel.
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ViewPagerActivity viewPagerActivity = (ViewPagerActivity) this.activity;
                int i = ViewPagerActivity.defaultFlag;
                viewPagerActivity.getBinding().viewPager.endFakeDrag();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ViewPagerOnePictureActivity viewPagerOnePictureActivity = (ViewPagerOnePictureActivity) this.activity;
                int i2 = ViewPagerOnePictureActivity.defaultFlag;
                viewPagerOnePictureActivity.getBinding().viewPager.endFakeDrag();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ViewPagerRecentActivity viewPagerRecentActivity = (ViewPagerRecentActivity) this.activity;
                int i3 = ViewPagerRecentActivity.defaultFlag;
                viewPagerRecentActivity.getBinding().viewPager.endFakeDrag();
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ViewPagerShowAllActivity viewPagerShowAllActivity = (ViewPagerShowAllActivity) this.activity;
                int i4 = ViewPagerShowAllActivity.defaultFlag;
                viewPagerShowAllActivity.getBinding().viewPager.endFakeDrag();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ViewPagerActivity viewPagerActivity = (ViewPagerActivity) this.activity;
                int i = ViewPagerActivity.defaultFlag;
                // Acts only while a fake drag is still running, so an end with no drag in progress
                // is ignored.
                if (viewPagerActivity.getBinding().viewPager.isFakeDragging()) {
                    try {
                        ((ViewPagerActivity) this.activity).getBinding().viewPager.endFakeDrag();
                    } catch (Exception e) {
                        viewPagerActivity.stopSlideshow();
                    }
                    // For example, with position 5 and the pager on page 5, onSlideshowEnd(reload)
                    // is called. With the pager on page 4, the listener returns without calling
                    // it.
                    if (viewPagerActivity.getBinding().viewPager.getCurrentItem() == this.position) {
                        viewPagerActivity.onSlideshowEnd(this.reload);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ViewPagerOnePictureActivity viewPagerOnePictureActivity = (ViewPagerOnePictureActivity) this.activity;
                int i2 = ViewPagerOnePictureActivity.defaultFlag;
                // Same sequence as id 0, applied to ViewPagerOnePictureActivity.
                if (viewPagerOnePictureActivity.getBinding().viewPager.isFakeDragging()) {
                    try {
                        ((ViewPagerOnePictureActivity) this.activity).getBinding().viewPager.endFakeDrag();
                    } catch (Exception e2) {
                        viewPagerOnePictureActivity.stopSlideshow();
                    }
                    if (viewPagerOnePictureActivity.getBinding().viewPager.getCurrentItem() == this.position) {
                        viewPagerOnePictureActivity.onSlideshowEnd(this.reload);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ViewPagerRecentActivity viewPagerRecentActivity = (ViewPagerRecentActivity) this.activity;
                int i3 = ViewPagerRecentActivity.defaultFlag;
                if (viewPagerRecentActivity.getBinding().viewPager.isFakeDragging()) {
                    try {
                        ((ViewPagerRecentActivity) this.activity).getBinding().viewPager.endFakeDrag();
                    } catch (Exception e3) {
                        viewPagerRecentActivity.stopSlideshow();
                    }
                    if (viewPagerRecentActivity.getBinding().viewPager.getCurrentItem() == this.position) {
                        // For the recent activity, restartOrEndSlideshow takes the place of
                        // onSlideshowEnd and receives the same reload flag.
                        viewPagerRecentActivity.restartOrEndSlideshow(this.reload);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ViewPagerShowAllActivity viewPagerShowAllActivity = (ViewPagerShowAllActivity) this.activity;
                int i4 = ViewPagerShowAllActivity.defaultFlag;
                // Same sequence for ViewPagerShowAllActivity, which every id above 2 reaches.
                if (viewPagerShowAllActivity.getBinding().viewPager.isFakeDragging()) {
                    try {
                        ((ViewPagerShowAllActivity) this.activity).getBinding().viewPager.endFakeDrag();
                    } catch (Exception e4) {
                        viewPagerShowAllActivity.stopSlideshow();
                    }
                    if (viewPagerShowAllActivity.getBinding().viewPager.getCurrentItem() == this.position) {
                        viewPagerShowAllActivity.onSlideshowEnd(this.reload);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Repeat and start carry no behaviour and only reject a null animator.
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }
}
