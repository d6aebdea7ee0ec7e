package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.SLCollision;

/**
 * A mesh-backed ski area. Add points with addPoint, then call endAddPoints once before any image
 * lookup, because that call builds the triangles.
 */
public class SLSkiAreaInfo extends SLDataInfoMesh {
    /**
     * constructor
     */
    SLSkiAreaInfo() {
        super();
        // This is the same type code that TrackingDataParser routes to addSkiArea (type 3).
        dataType = 3;
    }

    /**
     * returns the image position (the first point's image position)
     * @param flags modifying flags (not used)
     * @return the image position
     */
    private ClVector2d getImagePos (int flags) {
        if (mpPoints.isEmpty ()) return new ClVector2d ();
        SLDataPoint pPt = mpPoints.get (0);
        return new ClVector2d (pPt.getImagePos ());
    }

    /**
     * adds a ski area point
     * @param pPt point to add
     */
    public void addPoint (SLSkiAreaPoint pPt) {
        // The first point seeds both boxes as zero-size rectangles at its own position. Later
        // points only grow them.
        if (mpPoints.isEmpty ()) {
            mBBox.origin.x = pPt.getGPSPos ().x;
            mBBox.origin.y = pPt.getGPSPos ().y;
            mBBox.size.x = 0;
            mBBox.size.y = 0;

            mImageBBox.origin.x = pPt.getImagePos ().x;
            mImageBBox.origin.y = pPt.getImagePos ().y;
            mImageBBox.size.x = 0;
            mImageBBox.size.y = 0;
        } else {
            mBBox = SLCollision.expandRect (mBBox,new ClVector2d(pPt.getGPSPos ().x,pPt.getGPSPos ().y));
            mImageBBox = SLCollision.expandRect (mImageBBox,pPt.getImagePos ());
        }
        mpPoints.add (pPt);
    }

    /**
     * called when we're done adding ski area points
     */
    public void endAddPoints () {
        // Padding happens once all points are in. Each amount is in its own box's units.
        mBBox = SLCollision.expandRectByDist (mBBox, 0.00001f);
        mImageBBox = SLCollision.expandRectByDist (mImageBBox, 5.0f);

        // The mesh is built from the full point list, so it must come after the last addPoint.
        buildTriangleMesh ();
    }


    /**
     * gets the image position from a GPS position
     * @param pos GPS position
     * @return the image position
     */
    public ClVector2d getImagePosFromGPS (ClVector2d pos) {
        // early out ?
        if (!isAccuratePosition ())
            return (getImagePos (100));

        // loop over triangles
        for (int i = 0; i < mpTriArray.size (); i++) {
            SLDataTri pTri = mpTriArray.get (i);
            ClVector2d st = pTri.collideGPS (pos);
            if (pTri.evaluateSTValues (st))
                return (pTri.getImagePosFromSTValues (st));
        }

        // No triangle contains the position, so fall back to the first point's image position, or
        // the default vector when there are no points.
        return (getImagePos (100));
    }

}
