/*
 * Draws a full-width colored band with a gradient edge, plus a set of sprites, and moves the band
 * across the view as a takeover animation. startAnimation copies settings from a Builder, resets
 * the paint, allocates empty sprite slots that Glide loads fill later through SpriteTarget, and
 * posts a ValueAnimator. The returned Task comes from a TaskCompletionSource handed to the
 * animator listener. onSizeChanged sizes the band to half the view height and parks it through
 * setGradientOffset. That call picks rising or falling placement from isFalling, rebuilds the
 * shader, pushes new movement bounds to every loaded sprite and invalidates.
 */
package io.te2.defaults.takeover

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.renvodex.te2.core.util.ImageUtils

class TakeoverAnimationView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var mGradientPaint = Paint()
    private var mGradientRect = Rect()
    private var mMovementBoundsRect = Rect()
    private var mNumberOfSprites = 0
    private var mColor = 0
    /**
     * Slots stay null until their image load completes, so every loop over this array skips null
     * entries.
     */
    private var mSprites: Array<Sprite?>? = null
    /**
     * Set in onSizeChanged; the posted animator reads it together with mHeight to compute its
     * destination.
     */
    internal var mHalfHeight = 0
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Set by cancelAnimation; nothing in this class reads it.
     */
    internal var calledFinished = false
    /**
     * Copied from the Builder in startAnimation, so any size change before the first start is laid
     * out as rising.
     */
    internal var isFalling = false
    internal var mScrollAnimator: ValueAnimator? = null
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw the gradient background
        canvas.drawRect(mGradientRect, mGradientPaint)

        // Draw the sprites
        if (mSprites != null) {
            for (sprite in mSprites!!) {
                sprite?.draw(canvas)
            }
        }
    }

    class Builder(
        internal var numberOfSprites: Int = 0,
        internal var spriteMinSize: Int = 0,
        internal var spriteMaxSize: Int = 0,
        internal var spriteMinSpeed: Int = 0,
        internal var spriteMaxSpeed: Int = 0,
        internal var animationDurationMillis: Int = 0,
        internal var animationDirectionIsFalling: Boolean = false,
        internal var takeoverBackgroundColor: Int = 0,
        internal var spriteURL: String = "",
        internal var overrideSplashSpriteResolution: Boolean = false
    )

    /**
     * Can be called before layout, because the animator setup is posted and runs after the view
     * has a size.
     */
    fun startAnimation(builder: Builder): Task<Unit> {
        visibility = VISIBLE
        val taskCompletionSource = TaskCompletionSource<Unit>()
        mNumberOfSprites = builder.numberOfSprites
        mColor = builder.takeoverBackgroundColor
        isFalling = builder.animationDirectionIsFalling

        // Linear gradient for background (half screen height)
        mGradientPaint = Paint()
        /**
         * The shader set on layout is bound to this new Paint, so the rising and falling layout
         * code builds a fresh gradient for it.
         */
        mGradientPaint.setColor(mColor)

        // array of null sprites
        val sprites = arrayOfNulls<Sprite>(mNumberOfSprites)
        mSprites = sprites

        /**
         * With the override off, 0 is passed as both height and width to the URL builder; with it
         * on, 140 becomes the width and 88 the height.
         */
        val width = if (builder.overrideSplashSpriteResolution) 140 else 0
        val height = if (builder.overrideSplashSpriteResolution) 88 else 0
        // Set up the sprites
        for (i in 0 until mNumberOfSprites) {
            // Each slot index gets its own request with the same URL, and the target stores the
            // result at index i of sprites.
            Glide.with(this)
                    .load(ImageUtils.getFullThumborURL(builder.spriteURL, height, width))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(SpriteTarget(sprites, i, this, builder))
        }

        // Animate the gradient offset over the given duration
        startRisingAnimation(builder.animationDurationMillis, taskCompletionSource)
        return taskCompletionSource.task
    }

    fun cancelAnimation() {
        calledFinished = true
    }

    private fun startRisingAnimation(durationInMilli: Int, listener: TaskCompletionSource<Unit>) {
        post(Runnable {
            // Example: in a 1000 px tall view, 500 + 1000 gives 1500, which is passed to the
            // update listener along with this view.
            val desHeight = mHalfHeight + mHeight
            // Animates a fraction from 0 to 1 linearly over the given duration.
            mScrollAnimator = ValueAnimator.ofFloat(0f, 1f)
            val animator = mScrollAnimator!!
            animator.duration = durationInMilli.toLong()
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(TakeoverUpdateListener(this, desHeight))
            animator.addListener(TakeoverAnimatorListener(listener))
            animator.start()
        })
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!isFalling) {
            setRisingSizeChange(w, h, oldw, oldh)
        } else {
            setFallingSizeChange(w, h, oldw, oldh)
        }
    }

    private fun setRisingSizeChange(w: Int, h: Int, oldw: Int, oldh: Int) {
        mWidth = w
        mHeight = h
        // The band is half the view tall, so h = 1000 gives a 500 px band.
        mHalfHeight = h / 2
        val shader: Shader = LinearGradient(0f, 0f, 0f, mHalfHeight.toFloat(), 0,
                -0x1000000, Shader.TileMode.CLAMP)
        mGradientPaint.setShader(shader)

        // Correctly position the gradient center for layout
        mGradientRect = Rect(0, 0, mWidth, mHalfHeight)
        mMovementBoundsRect = Rect(0, 0, mWidth, mHalfHeight)

        // Initially set back down to the bottom
        setGradientOffset(mHalfHeight * 2)
    }

    internal fun setGradientOffset(offsetInPixels: Int) {
        if (!isFalling) {
            setRisingGradientOffset(offsetInPixels)
        } else {
            setFallingGradientOffset(offsetInPixels)
        }
    }

    private fun setRisingGradientOffset(offsetInPixels: Int) {
        // Set the center position
        val left = 0
        val top = offsetInPixels
        val right = mWidth
        val bottom = offsetInPixels + mHalfHeight
        mGradientRect.left = left
        mMovementBoundsRect.left = left
        mGradientRect.top = top
        mMovementBoundsRect.top = top
        mGradientRect.right = right
        mMovementBoundsRect.right = right
        // Example with h = 1000: offset 1000 gives bottom 1500, so the band extends below the
        // view; offset 0 gives bottom 500, and the painted rect is stretched to 1000 so the
        // colored area reaches the view's bottom edge.
        if (bottom > mHeight) {
            mGradientRect.bottom = bottom
        } else {
            mGradientRect.bottom = mHeight
        }
        // Sprites stay confined to the half-height band itself, not to the stretched painted area.
        mMovementBoundsRect.bottom = bottom
        // Runs from fully transparent at the band's top to mColor at its bottom, and the bottom
        // color is clamped below that.
        val vGradient: Shader = LinearGradient(0f, offsetInPixels.toFloat(), 0f, bottom.toFloat(), 0, mColor, Shader.TileMode.CLAMP)
        mGradientPaint.setShader(vGradient)
        if (mSprites != null) {
            for (sprite in mSprites!!) {
                sprite?.setMovementBounds(mMovementBoundsRect)
            }
        }
        invalidate()
    }

    private fun setFallingGradientOffset(offsetInPixels: Int) {
        // Mirrors the rising placement from the bottom of the view: with h = 1000, offset 1000
        // gives top 0 and bottom -500.
        val top = mHeight - offsetInPixels
        val right = mWidth
        val bottom = top - mHalfHeight

        mMovementBoundsRect.left = 0
        mMovementBoundsRect.top = top
        mMovementBoundsRect.right = right
        mMovementBoundsRect.bottom = bottom

        // Only the shader and sprite bounds move here; mGradientRect keeps the full-view size set
        // in setFallingSizeChange.
        val vGradient: Shader = LinearGradient(0f, bottom.toFloat(), 0f, top.toFloat(), mColor, 0, Shader.TileMode.CLAMP)
        mGradientPaint.setShader(vGradient)
        if (mSprites != null) {
            for (sprite in mSprites!!) {
                sprite?.setMovementBounds(mMovementBoundsRect)
            }
        }
        invalidate()
    }

    private fun setFallingSizeChange(w: Int, h: Int, oldw: Int, oldh: Int) {
        mWidth = w
        mHeight = h
        mHalfHeight = h / 2
        val shader: Shader = LinearGradient(0f, 0f, 0f, mHalfHeight.toFloat(), intArrayOf(mColor, 0), null,
                Shader.TileMode.CLAMP)
        mGradientPaint.setShader(shader)

        // Correctly position the gradient center for layout
        mGradientRect = Rect(0, 0, mWidth, mHeight)
        mMovementBoundsRect = Rect(0, 0, mWidth, mHalfHeight)

        // Initially set down to the bottom
        setGradientOffset(mHalfHeight * 2)
    }

}
