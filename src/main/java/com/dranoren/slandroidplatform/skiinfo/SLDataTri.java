/*
 * Maps a GPS position onto the map image through one triangle. collideGPS finds (s, t) in GPS
 * space, evaluateSTValues tells whether they fall inside, and getImagePosFromSTValues applies them
 * to the image corners. Only x and y of the GPS positions are used.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;

/**
 * A triangle of three feature points. A GPS position inside it is expressed as (s, t):
 * gps = p0 + s (p1 - p0) + t (p2 - p0), and the same s and t give the image position.
 */
public class SLDataTri
{
    private final SLDataPoint p0;
    private final SLDataPoint p1;
    private final SLDataPoint p2;

    public SLDataTri(SLDataPoint p0, SLDataPoint p1, SLDataPoint p2)
    {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    /** (s, t) of a GPS position; (-1, -1) for a degenerate triangle. */
    public ClVector2d collideGPS(ClVector2d gps)
    {
        ClVector3d a = p0.getGPSPos();
        ClVector3d b = p1.getGPSPos();
        ClVector3d c = p2.getGPSPos();
        double e1x = b.x - a.x, e1y = b.y - a.y;
        double e2x = c.x - a.x, e2y = c.y - a.y;
        double det = e1x * e2y - e2x * e1y;
        if (det == 0)
            return new ClVector2d(-1, -1);
        double px = gps.x - a.x, py = gps.y - a.y;
        // Solved by Cramer's rule: for corners (0,0),(2,0),(0,2) and the GPS position (1,1), det
        // is 4 and s = t = 0.5, which lies on the edge and so counts as inside.
        return new ClVector2d((float) ((px * e2y - e2x * py) / det), (float) ((e1x * py - px * e1y) / det));
    }

    /** True when (s, t) lies inside the triangle or on its edges. */
    public boolean evaluateSTValues(ClVector2d st)
    {
        return st.x >= 0 && st.y >= 0 && st.x + st.y <= 1;
    }

    public ClVector2d getImagePosFromSTValues(ClVector2d st)
    {
        ClVector2d a = p0.getImagePos();
        ClVector2d b = p1.getImagePos();
        ClVector2d c = p2.getImagePos();
        // With image corners (10,10),(30,10),(10,50), s = t = 0.5 gives (20, 30).
        return new ClVector2d(a.x + st.x * (b.x - a.x) + st.y * (c.x - a.x), a.y + st.x * (b.y - a.y) + st.y * (c.y - a.y));
    }
}
