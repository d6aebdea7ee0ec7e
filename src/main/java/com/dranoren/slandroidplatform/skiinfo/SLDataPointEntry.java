/*
 * Pairs a map-image position with a GPS position and keeps both vectors exactly as they were
 * passed in.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;

/** One point of a feature as shipped or deployed: its map position and its GPS position. */
public class SLDataPointEntry
{
    public ClVector2d imagePos;
    public ClVector3d gpsPos;

    public SLDataPointEntry(ClVector2d imagePos, ClVector3d gpsPos)
    {
        this.imagePos = imagePos;
        this.gpsPos = gpsPos;
    }
}
