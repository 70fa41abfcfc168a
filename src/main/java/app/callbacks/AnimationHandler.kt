/*
 * Forwards each animation frame to a target chosen by the kind fixed at construction. The target
 * and the animated value are cast to the types that kind expects, so a mismatched pairing fails
 * with ClassCastException on the first frame.
 */
package app.callbacks

import android.animation.ValueAnimator
import sheets.SheetColors

class AnimationHandler(private val kind: Int, private val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val activity = target as BaseActivity
                val animatedValue = animator.animatedValue as Int
                activity.toolbar?.run {
                    activity.updateToolbarColor(this, animatedValue)
                }
            }

            1 -> {
                a1.c_2.y(target)
                y.a_2.d(-1728053248, r5.a_2.c(animator.animatedFraction, SheetColors.baseColor, 0))
                throw NullPointerException()
            }

            else -> {
                // Any kind other than 0 and 1 needs an animator that produces Float values.
                val textClearable = target as s6.i_2
                val animatedValue = animator.animatedValue as Float
                textClearable.d.alpha = animatedValue
            }
        }
    }
}
