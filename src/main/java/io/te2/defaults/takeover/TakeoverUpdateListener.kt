/*
 * Animator callback that slides the view's gradient band and stops the animator once the view has
 * finished.
 */
package io.te2.defaults.takeover

import android.animation.ValueAnimator

/** Moves the gradient band across desHeight pixels as the animation runs; a cancelled view stops the animation. */
class TakeoverUpdateListener(private val view: TakeoverAnimationView, private val desHeight: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (view.calledFinished) {
            view.mScrollAnimator?.cancel()
            return
        }
        // With mHalfHeight 500 and desHeight 1200 the offset goes 1000, then 400 at halfway, then
        // -200 at the end.
        view.setGradientOffset((view.mHalfHeight * 2 - animation.animatedFraction * desHeight).toInt())
    }
}
