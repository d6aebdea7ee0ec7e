/*
 * Holds one run as an ordered polyline of SLRunPoint entries, with GPS and image bounding boxes
 * maintained by addPoint and padded by endAddPoints. It answers two lookups: mapping a percentage
 * of the run's GPS length to an image position, and projecting a GPS position onto the nearest
 * segment to get an image position. Both lookups interpolate between the image positions of a
 * segment's two end points.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.math.PointLineResult;
import com.dranoren.slandroidplatform.math.SLCollision;

import java.util.ArrayList;

public class SLRunInfo extends SLDataInfo
{
    /**
     * Package-private constructor, so instances are created inside this package, for example by
     * SLResortDBData.addRun.
     */
    SLRunInfo()
    {
        dataType = 2;
    }

    public void addPoint(SLRunPoint newPoint)
    {
        // The first point seeds zero-size boxes at its position, and later points widen them;
        // endAddPoints must be called once afterwards to pad them.
        if (mpPoints.isEmpty())
        {
            mBBox.origin.x = newPoint.getGPSPos().x;
            mBBox.origin.y = newPoint.getGPSPos().y;
            mBBox.size.x = 0.0f;
            mBBox.size.y = 0.0f;

            mImageBBox.origin.x = newPoint.getImagePos().x;
            mImageBBox.origin.y = newPoint.getImagePos().y;
            mImageBBox.size.x = 0.0f;
            mImageBBox.size.y = 0.0f;
        }
        else
        {
            mBBox = SLCollision.expandRect(mBBox, new ClVector2d(newPoint.getGPSPos().x, newPoint.getGPSPos().y));
            mImageBBox = SLCollision.expandRect(mImageBBox, newPoint.getImagePos());
        }

        mpPoints.add(newPoint);
    }

    public void endAddPoints()
    {
        mBBox = SLCollision.expandRectByDist(mBBox, 0.002f);
        mImageBBox = SLCollision.expandRectByDist(mImageBBox, 5.0f);
    }

    public ClVector2d getImagePos(int linePercent)
    {
        if (mpPoints.size() < 2)
            return new ClVector2d(0.0f, 0.0f);

        // Not fast, but correct
        if (linePercent <= 0)
        {
            return mpPoints.get(0).getImagePos();
        }
        if (linePercent >= 100)
        {
            return mpPoints.get(mpPoints.size() - 1).getImagePos();
        }

        // Compute total run length so that percent maps to correct distance
        float totalLength = 0.0f;
        // Example: segments of GPS length 2 and 6 give a total of 8, so 25 percent gives 2. That
        // distance falls inside the first segment's inclusive range, so the result is its end
        // point with t = 1.
        for (int index = 1; index < mpPoints.size(); index++)
        {
            final SLDataPoint start = mpPoints.get(index-1);
            final SLDataPoint end = mpPoints.get(index);

            final ClVector3d start3 = start.getGPSPos();
            final ClVector2d start2 = new ClVector2d(start3.x, start3.y);

            final ClVector3d end3 = end.getGPSPos();
            final ClVector2d end2 = new ClVector2d(end3.x, end3.y);

            final float dist = ClVector2d.v2dDistance(start2, end2);
            totalLength += dist;
        }

        final float relevantDist = totalLength * (linePercent / 100.0f);

        // Now do the real work to find the point location
        float currentDistance = 0.0f;
        for (int index = 1; index < mpPoints.size(); index++)
        {
            final SLDataPoint start = mpPoints.get(index-1);
            final SLDataPoint end = mpPoints.get(index);

            final ClVector3d start3 = start.getGPSPos();
            final ClVector2d start2 = new ClVector2d(start3.x, start3.y);

            final ClVector3d end3 = end.getGPSPos();
            final ClVector2d end2 = new ClVector2d(end3.x, end3.y);

            final float dist = ClVector2d.v2dDistance(start2, end2);
            if ((currentDistance <= relevantDist) && (relevantDist <= (currentDistance + dist)))
            {
                final float t = (relevantDist - currentDistance) / dist;
                return (ClVector2d.v2dLerp(start.getImagePos(), end.getImagePos(), t));
            }
            currentDistance += dist;
        }

        // Fallback reached only when no segment range contained the distance, for example through
        // float rounding.
        return new ClVector2d(0.0f, 0.0f);
    }

    public ClVector2d getImagePosFromGPS(ClVector2d gpsPos)
    {
        ClVector2d closestImagePos = new ClVector2d(0.0f, 0.0f);

        final ArrayList<SLDataPoint> dataPoints = getPoints();
        // Starts at 9999, so a segment is considered only when its distance is smaller than that.
        // With fewer than two points the loop never runs and the origin is returned.
        float closestDistance = 9999.0f;
        for (int index = 1; index < dataPoints.size(); ++index)
        {
            final SLDataPoint current = dataPoints.get(index - 1);
            final SLDataPoint next = dataPoints.get(index);
            final ClVector3d currentGPSVec3 = current.getGPSPos();
            final ClVector2d currentGPSVec2 = new ClVector2d(currentGPSVec3.x, currentGPSVec3.y);
            final ClVector3d nextGPSVec3 = next.getGPSPos();
            final ClVector2d nextGPSVec2 = new ClVector2d(nextGPSVec3.x, nextGPSVec3.y);

            final PointLineResult result = SLCollision.collidePointLine(currentGPSVec2, nextGPSVec2, gpsPos);
            // The strict less-than means that when two segments are equally close, the earlier one
            // is kept.
            if (result.distance < closestDistance)
            {
                float t = result.t;
                // A projection before the start is clamped only on the first segment, and one past
                // the end only on the last. On other segments the raw t is passed to the lerp,
                // extending past that segment's image end points.
                if (result.t < 0.0f)
                {
                    if (index == 1)
                        t = 0.0f;
                }
                else if (result.t > 1.0f)
                {
                    if (index == (dataPoints.size() - 1))
                        t = 1.0f;
                }
                closestDistance = result.distance;
                closestImagePos = ClVector2d.v2dLerp(current.getImagePos(), next.getImagePos(), t);
            }
        }

        return closestImagePos;
    }

    public ClVector2d getImagePosFromGPSClamped(ClVector2d gpsPos)
    {
        ClVector2d closestImagePos = new ClVector2d(0.0f, 0.0f);

        final ArrayList<SLDataPoint> dataPoints = getPoints();
        float closestDistance = 9999.0f;
        for (int index = 1; index < dataPoints.size(); ++index)
        {
            final SLDataPoint current = dataPoints.get(index - 1);
            final SLDataPoint next = dataPoints.get(index);
            final ClVector3d currentGPSVec3 = current.getGPSPos();
            final ClVector2d currentGPSVec2 = new ClVector2d(currentGPSVec3.x, currentGPSVec3.y);
            final ClVector3d nextGPSVec3 = next.getGPSPos();
            final ClVector2d nextGPSVec2 = new ClVector2d(nextGPSVec3.x, nextGPSVec3.y);

            final PointLineResult result = SLCollision.collidePointLine(currentGPSVec2, nextGPSVec2, gpsPos);
            if (result.distance < closestDistance)
            {
                float t = result.t;
                // Unlike getImagePosFromGPS, t is clamped to 0..1 on every segment, so the result
                // always lies on a drawn segment between image points.
                if (result.t < 0.0f)
                    t = 0.0f;
                else if (result.t > 1.0f)
                    t = 1.0f;
                closestDistance = result.distance;
                closestImagePos = ClVector2d.v2dLerp(current.getImagePos(), next.getImagePos(), t);
            }
        }

        return closestImagePos;
    }

    public SLDataPoint getEnd()
    {
        // With assertions disabled, an empty run makes ArrayList.get throw
        // IndexOutOfBoundsException instead.
        assert(!mpPoints.isEmpty());
        return mpPoints.get(mpPoints.size() - 1);
    }


    public SLDataPoint getStart()
    {
        assert(!mpPoints.isEmpty());
        return mpPoints.get(0);
    }
}
