/*
 * A box given by its minimum corner and its size, built by SLCollision.
 */
package com.dranoren.slandroidplatform.math;

/** An axis-aligned box from origin (its minimum corner) over size. */
public class ClRect
{
    public ClVector2d origin = new ClVector2d();
    public ClVector2d size = new ClVector2d();
}
