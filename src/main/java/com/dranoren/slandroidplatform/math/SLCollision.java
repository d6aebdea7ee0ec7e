/*
 * Static helpers that grow boxes and measure a point against a segment, working on ClRect,
 * ClVector2d and ClVector3d.
 */
package com.dranoren.slandroidplatform.math;

/** Box and segment helpers; each returns a new object and leaves its arguments unchanged. */
public class SLCollision
{
    /** The smallest box holding rect and point. */
    public static ClRect expandRect(ClRect rect, ClVector2d point)
    {
        float minX = Math.min(rect.origin.x, point.x);
        float minY = Math.min(rect.origin.y, point.y);
        // The far corner is origin plus size, so sizes must be non-negative: box (0,0) of size
        // (2,2) with point (3,-1) becomes origin (0,-1), size (3,3).
        float maxX = Math.max(rect.origin.x + rect.size.x, point.x);
        float maxY = Math.max(rect.origin.y + rect.size.y, point.y);
        ClRect result = new ClRect();
        result.origin = new ClVector2d(minX, minY);
        result.size = new ClVector2d(maxX - minX, maxY - minY);
        return result;
    }

    /** rect grown by dist on every side. */
    public static ClRect expandRectByDist(ClRect rect, float dist)
    {
        ClRect result = new ClRect();
        result.origin = new ClVector2d(rect.origin.x - dist, rect.origin.y - dist);
        // A negative dist shrinks the box.
        result.size = new ClVector2d(rect.size.x + 2 * dist, rect.size.y + 2 * dist);
        return result;
    }

    /** expandRect with the x and y of a 3D point. */
    public static ClRect expandRectVect3(ClRect rect, ClVector3d point)
    {
        return expandRect(rect, new ClVector2d(point.x, point.y));
    }

    /** Projects p onto the line a-b: t = 0 at a and 1 at b; distance is to the nearest point of the segment. */
    public static PointLineResult collidePointLine(ClVector2d a, ClVector2d b, ClVector2d p)
    {
        PointLineResult result = new PointLineResult();
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        float lengthSquared = dx * dx + dy * dy;
        // A zero-length segment gives t = 0, so the distance is measured to a.
        result.t = lengthSquared == 0 ? 0 : ((p.x - a.x) * dx + (p.y - a.y) * dy) / lengthSquared;
        // Clamping to 0..1 measures to the segment, not the infinite line: a (0,0), b (2,0), p
        // (3,1) gives t 1.5 and a distance of √2 from b.
        float clamped = Math.max(0, Math.min(1, result.t));
        result.distance = ClVector2d.v2dDistance(p, new ClVector2d(a.x + dx * clamped, a.y + dy * clamped));
        return result;
    }
}
