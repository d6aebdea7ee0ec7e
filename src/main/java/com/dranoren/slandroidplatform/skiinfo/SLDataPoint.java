/*
 * Holds one point's image and GPS positions; features keep these points in order and triangles
 * read them through the getters, so a later setPoint is seen by every triangle that shares the
 * point.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;

/** A point of a feature: where it is on the map image, where it is on the ground, and its place in a line. */
public class SLDataPoint
{
    public enum ePointType { ePointPoint, ePointStart, ePointEnd }

    private ePointType pointType = ePointType.ePointPoint;
    private ClVector2d imagePos = new ClVector2d();
    private ClVector3d gpsPos = new ClVector3d(0, 0, 0);

    /**
     * Keeps the vectors passed in, not copies, so changing them afterwards changes the point.
     */
    public void setPoint(ePointType type, ClVector2d image, ClVector3d gps)
    {
        pointType = type;
        imagePos = image;
        gpsPos = gps;
    }

    public ClVector2d getImagePos()
    {
        return imagePos;
    }

    public ClVector3d getGPSPos()
    {
        return gpsPos;
    }

    /** A GPS-only point: its image position is (-1, -1), off the map. */
    public boolean isSkipPoint()
    {
        return imagePos.x == -1 && imagePos.y == -1;
    }
}
