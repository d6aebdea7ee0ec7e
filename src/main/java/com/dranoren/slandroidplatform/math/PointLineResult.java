/*
 * Result holder filled by SLCollision.collidePointLine.
 */
package com.dranoren.slandroidplatform.math;

/** A point against a segment: its distance to the segment and t of its projection (unclamped). */
public class PointLineResult
{
    public float distance;
    public float t;
}
