/*
 * Cuts a feature's outline into triangles so that a GPS position can be placed inside the area.
 * buildTriangleMesh clears mpTriArray and refills it from mpPoints by cutting off one convex
 * corner at a time. cross tells convex corners from reflex ones, and containsOther rejects a
 * corner whose triangle holds another outline point.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;

import java.util.ArrayList;

/** A feature whose points outline an area, cut into triangles for GPS-to-image lookups. */
public class SLDataInfoMesh extends SLDataInfo
{
    /**
     * Filled only by buildTriangleMesh; the triangles keep references to the feature's points, so
     * moving a point moves its triangles, but adding a point needs a rebuild.
     */
    protected ArrayList<SLDataTri> mpTriArray = new ArrayList<>();

    /** Ear-clips the outline (in GPS space) into triangles; an outline of fewer than 3 points has none. */
    protected void buildTriangleMesh()
    {
        mpTriArray.clear();
        ArrayList<Integer> remaining = new ArrayList<>();
        for (int i = 0; i < mpPoints.size(); i++)
            remaining.add(i);
        // Shoelace sum: positive for a counter-clockwise outline, where convex corners turn left.
        double area = 0;
        for (int i = 0; i < mpPoints.size(); i++)
        {
            ClVector3d p = mpPoints.get(i).getGPSPos();
            ClVector3d q = mpPoints.get((i + 1) % mpPoints.size()).getGPSPos();
            area += (double) p.x * q.y - (double) q.x * p.y;
        }
        // A zero-area outline gives 0 here, so every corner fails the test below and an outline of
        // more than 3 points gets no triangles.
        final double orientation = Math.signum(area);

        // Example: the square (0,0),(1,0),(1,1),(0,1) has a shoelace sum of 2; the corner at (0,0)
        // turns left and (1,1) lies outside its triangle, so (0,1),(0,0),(1,0) is cut and
        // (1,0),(1,1),(0,1) remains.
        while (remaining.size() > 3)
        {
            boolean clipped = false;
            for (int i = 0; i < remaining.size() && !clipped; i++)
            {
                int a = remaining.get((i + remaining.size() - 1) % remaining.size());
                int b = remaining.get(i);
                int c = remaining.get((i + 1) % remaining.size());
                if (cross(a, b, c) * orientation <= 0 || containsOther(remaining, a, b, c))
                    continue;
                mpTriArray.add(new SLDataTri(mpPoints.get(a), mpPoints.get(b), mpPoints.get(c)));
                // i is an int, so this removes by position, which drops corner b.
                remaining.remove(i);
                clipped = true;
            }
            if (!clipped)
                return;  // a self-crossing outline: the rest stays uncovered
        }
        if (remaining.size() == 3)
            mpTriArray.add(new SLDataTri(mpPoints.get(remaining.get(0)), mpPoints.get(remaining.get(1)), mpPoints.get(remaining.get(2))));
    }

    /** z of (b - a) x (c - b) in GPS space: its sign tells which way the outline turns at b. */
    private double cross(int a, int b, int c)
    {
        ClVector3d pa = mpPoints.get(a).getGPSPos();
        ClVector3d pb = mpPoints.get(b).getGPSPos();
        ClVector3d pc = mpPoints.get(c).getGPSPos();
        return ((double) pb.x - pa.x) * ((double) pc.y - pb.y) - ((double) pb.y - pa.y) * ((double) pc.x - pb.x);
    }

    /**
     * Points on the triangle's edges count as inside, so a duplicate point, or one lying on the
     * new diagonal, also blocks the corner.
     */
    private boolean containsOther(ArrayList<Integer> remaining, int a, int b, int c)
    {
        SLDataTri tri = new SLDataTri(mpPoints.get(a), mpPoints.get(b), mpPoints.get(c));
        for (int index : remaining)
        {
            if (index == a || index == b || index == c)
                continue;
            ClVector3d p = mpPoints.get(index).getGPSPos();
            if (tri.evaluateSTValues(tri.collideGPS(new ClVector2d(p.x, p.y))))
                return true;
        }
        return false;
    }
}
