/*
 * Each frame, draw advances the sprite, wraps and clamps it into the movement bounds and paints it
 * there; until setMovementBounds is called it shows nothing.
 */
package io.te2.defaults.takeover

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * One image of the takeover splash: it moves `speed` pixels a frame, up or falling down, and wraps
 * around inside its movement bounds (which may come with top and bottom swapped).
 */
class Sprite(private val drawable: Drawable, private val size: Int, private val speed: Int, private val falling: Boolean,
             private var x: Int, private var y: Int) {
    private val bounds = Rect()

    fun setMovementBounds(rect: Rect) {
        bounds.set(rect.left, minOf(rect.top, rect.bottom), rect.right, maxOf(rect.top, rect.bottom))
    }

    fun draw(canvas: Canvas) {
        // Empty bounds leave the sprite both hidden and unmoved.
        if (bounds.isEmpty) return
        y += if (falling) speed else -speed
        // Leaving one edge restarts at the other: with top 0, bottom 100 and a falling speed of
        // 30, y moves from 90 to 120 and is then set to 0.
        if (y > bounds.bottom) y = bounds.top
        if (y < bounds.top) y = bounds.bottom
        x = x.coerceIn(bounds.left, maxOf(bounds.left, bounds.right - size))
        drawable.setBounds(x, y, x + size, y + size)
        drawable.draw(canvas)
    }
}
