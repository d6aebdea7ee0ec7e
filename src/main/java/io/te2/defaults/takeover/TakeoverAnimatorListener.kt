/*
 * Bridges an animator's end to a Task so that callers can wait for the splash animation.
 */
package io.te2.defaults.takeover

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.gms.tasks.TaskCompletionSource

/** Completes the animation's task when the animation ends, run through or cancelled. */
class TakeoverAnimatorListener(private val source: TaskCompletionSource<Unit>) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // trySetResult ignores a second end instead of throwing.
        source.trySetResult(Unit)
    }
}
