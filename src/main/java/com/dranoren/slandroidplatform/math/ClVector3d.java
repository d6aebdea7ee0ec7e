/*
 * Holds a position as floats: the constructor narrows doubles, keeping about seven significant
 * digits.
 */
package com.dranoren.slandroidplatform.math;

/** A GPS position: x = latitude, y = longitude, z = elevation. */
public class ClVector3d
{
    public float x;
    public float y;
    public float z;

    public ClVector3d(double x, double y, double z)
    {
        this.x = (float) x;
        this.y = (float) y;
        this.z = (float) z;
    }
}
