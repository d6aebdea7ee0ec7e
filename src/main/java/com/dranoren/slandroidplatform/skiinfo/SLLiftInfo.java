/*
 * Holds one lift as an ordered polyline of SLLiftPoint entries and keeps two bounding boxes for
 * it, one over GPS x/y and one in image space. addPoint appends a point and widens both boxes, and
 * endAddPoints must follow the last append to pad them. getImagePos then maps a percentage of the
 * lift's GPS length to an interpolated image position, and getStart and getEnd return the first
 * and last points.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.math.SLCollision;

public class SLLiftInfo extends SLDataInfo
{
    public boolean twoWay;

    public SLLiftInfo()
    {
        // Lifts use type code 1 and SLRunInfo uses 2, so the shared dataType field tells the two
        // kinds apart.
        dataType = 1;
    }

    public void addPoint(SLLiftPoint newPoint)
    {
        // The first point seeds both boxes as zero-size rectangles at its own position, and later
        // points only widen them. Only GPS x and y feed mBBox.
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
        // Pads both boxes by fixed margins, a separate one for each box. Each call pads again, so
        // call it exactly once, after the final addPoint.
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

        // Compute total lift length so that percent maps to correct distance
        float totalLength = 0.0f;
        // Segment lengths come from GPS x/y, but the result is interpolated between image
        // positions. Example: GPS points (0,0), (3,0) and (3,4) give segments of 3 and 4, for a
        // total of 7.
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

        // Continuing the example, 50 percent gives 3.5. The first segment spans 0 to 3, so the
        // second, spanning 3 to 7, matches with t = 0.5 / 4 = 0.125.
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

        assert false;
        return new ClVector2d(0.0f, 0.0f);
    }

    public SLDataPoint getEnd()
    {
        // With assertions disabled, an empty list makes ArrayList.get throw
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
