/*
 * Glide target that turns a loaded drawable into a Sprite in the shared array slot and empties
 * that slot when Glide clears the load.
 */
package io.te2.defaults.takeover

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.random.Random

/** Makes a sprite of the loaded image, of a random size and speed within the builder's ranges, in slot index. */
class SpriteTarget(private val sprites: Array<Sprite?>, private val index: Int, private val view: TakeoverAnimationView,
                   private val builder: TakeoverAnimationView.Builder) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val size = between(builder.spriteMinSize, builder.spriteMaxSize)
        // x starts inside the view's width and y within its top half; maxOf(1, …) keeps nextInt's
        // bound positive, which gives 0 when the view is too small.
        sprites[index] = Sprite(resource, size, between(builder.spriteMinSpeed, builder.spriteMaxSpeed), view.isFalling,
            Random.nextInt(maxOf(1, view.width - size)), Random.nextInt(maxOf(1, view.mHalfHeight)))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        sprites[index] = null
    }

    /**
     * Both ends are included, so 20 and 40 give 20 to 40; when high is not above low, the result
     * is low.
     */
    private fun between(low: Int, high: Int) = if (high > low) Random.nextInt(low, high + 1) else low
}
