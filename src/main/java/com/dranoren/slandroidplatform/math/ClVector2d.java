/*
 * A mutable pair of floats with distance and linear-interpolation helpers, each of which returns a
 * new vector.
 */
package com.dranoren.slandroidplatform.math;

/** A 2D vector: an image position, or a GPS position with x = latitude and y = longitude. */
public class ClVector2d
{
    public float x;
    public float y;

    public ClVector2d()
    {
    }

    public ClVector2d(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public ClVector2d(ClVector2d other)
    {
        this(other.x, other.y);
    }

    public static float v2dDistance(ClVector2d a, ClVector2d b)
    {
        // Straight-line distance in the units of x and y, so for GPS positions it is in degrees,
        // not meters.
        return (float) Math.hypot(b.x - a.x, b.y - a.y);
    }

    /** a at t = 0, b at t = 1; t outside 0..1 extrapolates. */
    public static ClVector2d v2dLerp(ClVector2d a, ClVector2d b, float t)
    {
        return new ClVector2d(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t);
    }
}
