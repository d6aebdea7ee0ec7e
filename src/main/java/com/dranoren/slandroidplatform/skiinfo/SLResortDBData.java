/*
 * Builds a resort's map data by turning raw point lists into typed info objects: lifts, runs,
 * crosscuts, hikes, buildings, ski areas, bowl areas and base areas. Each add method fills the
 * info's metadata, tags and appends every point, pads the info's boxes, and stores it in the
 * matching list inherited from SLResortData. While doing so it grows one shared GPS box from every
 * visible point. bootstrap runs the subclass hooks, then turns that shared box into the extents'
 * four corner positions. useShippedTrackingData rebuilds everything once, and clearTrackingData
 * wipes the lists and the box so a later call rebuilds again.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClRect;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.math.SLCollision;

import java.util.ArrayList;

public abstract class SLResortDBData extends SLResortData
{
    /**
     * Subclasses set these flags before items are added; each add method reads them once per item
     * to enable accurate positioning, or to keep original points for buildings.
     */
    protected boolean mAccurateSkiZone = false;
    protected boolean mAccurateBuilding = false;
    protected boolean mAccurateBowlArea = false;
    protected boolean mAccurateBaseArea = false;
    protected boolean mKeepOriginalPointsBuilding = false;

    /**
     * Combined GPS box over every point of every non-hidden item, and of crosscuts only their
     * non-skip points; it is read only at the end of bootstrap.
     */
    private ClRect gpsBounds = new ClRect();
    /**
     * False until the first point arrives, so that point seeds the box rather than merging with
     * whatever the box held before.
     */
    private boolean boundsInitialized = false;
    private boolean bootstrapped = false;

    private void extendGpsBounds(ClVector3d pointVec){
        // The first point becomes a zero-size box at its x/y; later points are merged through
        // expandRectVect3.
        if(!boundsInitialized){
            boundsInitialized = true;
            gpsBounds.origin.x = pointVec.x;
            gpsBounds.origin.y = pointVec.y;

            gpsBounds.size.x = 0;
            gpsBounds.size.y = 0;
            return;
        }

        gpsBounds = SLCollision.expandRectVect3(gpsBounds, pointVec);
    }

    /**
     * Shared pattern for all add methods: hidden is true only when the flag equals exactly 1, and
     * numDataPoints must not exceed dataPoints.size(), or ArrayList.get throws. Hidden items are
     * still built and stored but add nothing to the GPS bounds.
     */
    public void addBaseArea(String dataName, String guid, String tag, int dataDifficulty, int hidden,
                                   ArrayList<SLDataPointEntry> dataPoints, int numDataPoints){
        SLBaseAreaInfo dataInfo = new SLBaseAreaInfo();
        dataInfo.name = dataName;
        dataInfo.hidden = hidden == 1;
        dataInfo.mountainArea = tag;
        dataInfo.guid.guid = guid;
        dataInfo.dataDifficulty = dataDifficulty;
        if (mAccurateBaseArea)
            dataInfo.setDoAccuratePosition();

        for (int dataPointIndex = 0; dataPointIndex < numDataPoints; ++dataPointIndex)
        {
            SLBaseAreaPoint baseAreaPoint = new SLBaseAreaPoint();
            baseAreaPoint.setPoint(SLDataPoint.ePointType.ePointPoint, dataPoints.get(dataPointIndex).imagePos, dataPoints.get(dataPointIndex).gpsPos);

            dataInfo.addPoint(baseAreaPoint);
            if(!dataInfo.hidden){
                extendGpsBounds(dataPoints.get(dataPointIndex).gpsPos);
            }
        }
        // Pads the info's own boxes; it must come after the loop so that the padding surrounds
        // every point.
        dataInfo.endAddPoints();

        baseAreas.add(dataInfo);
    }

    public void addBowlArea(String dataName, String guid, String tag, int dataDifficulty, int hidden,
                                   ArrayList<SLDataPointEntry> dataPoints, int numDataPoints){
        SLBowlAreaInfo dataInfo = new SLBowlAreaInfo();
        dataInfo.name = dataName;
        dataInfo.hidden = hidden == 1;
        dataInfo.mountainArea = tag;
        dataInfo.guid.guid = guid;
        dataInfo.dataDifficulty = dataDifficulty;
        if (mAccurateBowlArea)
            dataInfo.setDoAccuratePosition();

        for (int dataPointIndex = 0; dataPointIndex < numDataPoints; ++dataPointIndex)
        {
            SLBowlAreaPoint bowlAreaPoint = new SLBowlAreaPoint();
            bowlAreaPoint.setPoint(SLDataPoint.ePointType.ePointPoint, dataPoints.get(dataPointIndex).imagePos, dataPoints.get(dataPointIndex).gpsPos);

            dataInfo.addPoint(bowlAreaPoint);
            if(!dataInfo.hidden){
                extendGpsBounds(dataPoints.get(dataPointIndex).gpsPos);
            }
        }
        dataInfo.endAddPoints();

        bowlAreas.add(dataInfo);
    }

    public void addBuilding(String dataName, String guid, String tag, int hidden,
                                   ArrayList<SLDataPointEntry> dataPoints, int numDataPoints){
        SLBuildingInfo dataInfo = new SLBuildingInfo();
        dataInfo.name = dataName;
        dataInfo.hidden = hidden == 1;
        dataInfo.mountainArea = tag;
        dataInfo.guid.guid = guid;

        if (mAccurateBuilding)
            dataInfo.setDoAccuratePosition();
        // Only buildings offer the keep-original-points option, controlled by
        // mKeepOriginalPointsBuilding.
        if (mKeepOriginalPointsBuilding)
            dataInfo.setKeepOriginalPoints();

        for (int dataPointIndex = 0; dataPointIndex < numDataPoints; ++dataPointIndex)
        {
            SLBuildingPoint buildingPoint = new SLBuildingPoint();
            buildingPoint.setPoint(SLDataPoint.ePointType.ePointPoint, dataPoints.get(dataPointIndex).imagePos, dataPoints.get(dataPointIndex).gpsPos);

            dataInfo.addPoint(buildingPoint);
            if(!dataInfo.hidden){
                extendGpsBounds(dataPoints.get(dataPointIndex).gpsPos);
            }
        }
        dataInfo.endAddPoints();

        buildings.add(dataInfo);
    }

    public void addCrosscut(String dataName, String guid, String tag, int dataDifficulty, int hidden,
                                   ArrayList<SLDataPointEntry> dataPoints, int numDataPoints){
        SLCrosscutInfo dataInfo = new SLCrosscutInfo();
        dataInfo.name = dataName;
        dataInfo.hidden = hidden == 1;
        dataInfo.mountainArea = tag;
        dataInfo.guid.guid = guid;
        dataInfo.dataDifficulty = dataDifficulty;

        for (int dataPointIndex = 0; dataPointIndex < numDataPoints; ++dataPointIndex)
        {
            final SLCrosscutPoint point = new SLCrosscutPoint();
            SLDataPoint.ePointType eType = SLDataPoint.ePointType.ePointPoint;
            // Index 0 is tagged as the start and the last index as the end. The start check comes
            // first, so a single-point list gets only a start tag, and a two-point list gets start
            // then end.
            if (dataPointIndex == 0)
                eType = SLDataPoint.ePointType.ePointStart;
            else if (dataPointIndex == numDataPoints - 1)
                eType = SLDataPoint.ePointType.ePointEnd;
            point.setPoint(eType, dataPoints.get(dataPointIndex).imagePos, dataPoints.get(dataPointIndex).gpsPos);

            dataInfo.addPoint(point);
            // Crosscut points that report themselves as skip points are stored but left out of the
            // GPS bounds, unlike the other line types.
            if(!point.isSkipPoint() && !dataInfo.hidden){
                extendGpsBounds(dataPoints.get(dataPointIndex).gpsPos);
            }
        }
        dataInfo.endAddPoints();

        crosscuts.add(dataInfo);
    }

    public void addHike(String dataName, String guid, String tag, int dataDifficulty, int hidden,
                               ArrayList<SLDataPointEntry> dataPoints, int numDataPoints){
        SLHikeInfo dataInfo = new SLHikeInfo();
        dataInfo.name = dataName;
        dataInfo.hidden = hidden == 1;
        dataInfo.mountainArea = tag;
        dataInfo.guid.guid = guid;
        dataInfo.dataDifficulty = dataDifficulty;

        for (int dataPointIndex = 0; dataPointIndex < numDataPoints; ++dataPointIndex)
        {
            SLHikePoint hikePoint = new SLHikePoint();
            SLDataPoint.ePointType eType = SLDataPoint.ePointType.ePointPoint;
            if (dataPointIndex == 0)
                eType = SLDataPoint.ePointType.ePointStart;
            else if (dataPointIndex == numDataPoints - 1)
                eType = SLDataPoint.ePointType.ePointEnd;
            hikePoint.setPoint(eType, dataPoints.get(dataPointIndex).imagePos, dataPoints.get(dataPointIndex).gpsPos);

            dataInfo.addPoint(hikePoint);
            if(!dataInfo.hidden){
                extendGpsBounds(dataPoints.get(dataPointIndex).gpsPos);
            }
        }
        dataInfo.endAddPoints();

        hikes.add(dataInfo);
    }

    public void addLift(String dataName, String guid, String tag, int twoWay, int hidden,
                               ArrayList<SLDataPointEntry> dataPoints, int numDataPoints){
        SLLiftInfo dataInfo = new SLLiftInfo();
        dataInfo.name = dataName;
        dataInfo.hidden = hidden == 1;
        dataInfo.mountainArea = tag;
        dataInfo.guid.guid = guid;
        // Any positive value counts as two-way, whereas hidden requires exactly 1.
        dataInfo.twoWay = twoWay > 0;

        for (int dataPointIndex = 0; dataPointIndex < numDataPoints; ++dataPointIndex)
        {
            final SLLiftPoint point = new SLLiftPoint();
            SLDataPoint.ePointType eType = SLDataPoint.ePointType.ePointPoint;
            if (dataPointIndex == 0)
                eType = SLDataPoint.ePointType.ePointStart;
            else if (dataPointIndex == numDataPoints - 1)
                eType = SLDataPoint.ePointType.ePointEnd;
            point.setPoint(eType, dataPoints.get(dataPointIndex).imagePos, dataPoints.get(dataPointIndex).gpsPos);

            dataInfo.addPoint(point);
            if(!dataInfo.hidden){
                extendGpsBounds(dataPoints.get(dataPointIndex).gpsPos);
            }
        }
        dataInfo.endAddPoints();

        lifts.add(dataInfo);
    }

    public void addRun(String dataName, String guid, String tag, int dataDifficulty, int hidden,
                              ArrayList<SLDataPointEntry> dataPoints, int numDataPoints){
        SLRunInfo dataInfo = new SLRunInfo();
        dataInfo.name = dataName;
        dataInfo.hidden = hidden == 1;
        dataInfo.mountainArea = tag;
        dataInfo.guid.guid = guid;
        dataInfo.dataDifficulty = dataDifficulty;

        for (int dataPointIndex = 0; dataPointIndex < numDataPoints; ++dataPointIndex)
        {
            final SLRunPoint point = new SLRunPoint();
            SLDataPoint.ePointType eType = SLDataPoint.ePointType.ePointPoint;
            if (dataPointIndex == 0)
                eType = SLDataPoint.ePointType.ePointStart;
            else if (dataPointIndex == numDataPoints - 1)
                eType = SLDataPoint.ePointType.ePointEnd;
            point.setPoint(eType, dataPoints.get(dataPointIndex).imagePos, dataPoints.get(dataPointIndex).gpsPos);

            dataInfo.addPoint(point);
            if(!dataInfo.hidden){
                extendGpsBounds(dataPoints.get(dataPointIndex).gpsPos);
            }
        }
        dataInfo.endAddPoints();

        runs.add(dataInfo);
    }

    public void addSkiArea(String dataName, String guid, String tag, int dataDifficulty, int hidden,
                                  ArrayList<SLDataPointEntry> dataPoints, int numDataPoints)
    {
        SLSkiAreaInfo dataInfo = new SLSkiAreaInfo();
        dataInfo.name = dataName;
        dataInfo.hidden = hidden == 1;
        dataInfo.mountainArea = tag;
        dataInfo.guid.guid = guid;
        dataInfo.dataDifficulty = dataDifficulty;
        if (mAccurateSkiZone)
            dataInfo.setDoAccuratePosition();

        for (int dataPointIndex = 0; dataPointIndex < numDataPoints; ++dataPointIndex)
        {
            SLSkiAreaPoint skiAreaPoint = new SLSkiAreaPoint();
            skiAreaPoint.setPoint(SLDataPoint.ePointType.ePointPoint, dataPoints.get(dataPointIndex).imagePos,
                    dataPoints.get(dataPointIndex).gpsPos);

            dataInfo.addPoint(skiAreaPoint);
            if(!dataInfo.hidden){
                extendGpsBounds(dataPoints.get(dataPointIndex).gpsPos);
            }
        }
        dataInfo.endAddPoints();

        skiAreas.add(dataInfo);
    }

    protected void bootstrap(){
        // Set first, so a useShippedTrackingData call made from inside the hooks returns
        // immediately instead of restarting the bootstrap.
        bootstrapped = true;

        // Runs before the default map position is copied, so an override can settle the shipped
        // versions first.
        bootstrapShippedMapDataVersions();

        // Now we can finalize default map pos
        extents.defaultMapPos = extents.shippedDefaultMapPos;
        extents.defaultMapZoom = extents.shippedDefaultMapZoom;

        // Fixed order of the subclass hooks. Any add calls made during them grow gpsBounds before
        // the box is padded below.
        bootstrapLifts();
        bootstrapRuns();
        bootstrapCrosscuts();
        bootstrapBuildings();
        bootstrapSkiAreas();
        bootstrapBowlAreas();
        bootstrapBaseAreas();
        bootstrapHikes();

        // Pads the combined box once by a fixed margin. With no visible points since the last
        // clear, the box stays at zero size, so only the padding surrounds the origin.
        gpsBounds = SLCollision.expandRectByDist(gpsBounds, 0.001f);

        // The four corner vectors are assembled from these padded minimum and maximum x and y
        // values.
        final float left = gpsBounds.origin.x;
        final float right = gpsBounds.origin.x + gpsBounds.size.x;
        final float bottom = gpsBounds.origin.y;
        final float top = gpsBounds.origin.y + gpsBounds.size.y;
        extents.gpsPosNW = new ClVector2d(right, bottom);
        extents.gpsPosNE = new ClVector2d(right, top);
        extents.gpsPosSW = new ClVector2d(left, bottom);
        extents.gpsPosSE = new ClVector2d(left, top);
    }

    /**
     * Default of 0 and 0 for the shipped versions; subclasses may override it.
     */
    protected void bootstrapShippedMapDataVersions(){
        setShippedVersions(0, 0);
    }

    protected abstract void bootstrapLifts();
    protected abstract void bootstrapRuns();
    protected abstract void bootstrapCrosscuts();
    protected abstract void bootstrapBuildings();
    protected abstract void bootstrapSkiAreas();
    protected abstract void bootstrapBowlAreas();
    protected abstract void bootstrapBaseAreas();
    protected abstract void bootstrapHikes();

    public void clearTrackingData(){
        // Resetting this lets the next useShippedTrackingData call bootstrap again.
        bootstrapped = false;

        lifts.clear();
        runs.clear();
        crosscuts.clear();
        skiAreas.clear();
        bowlAreas.clear();
        baseAreas.clear();
        buildings.clear();
        hikes.clear();

        // Zeroing both the flag and the rectangle makes the next visible point seed a fresh box
        // instead of extending the old extent.
        boundsInitialized = false;
        gpsBounds.origin.x = 0;
        gpsBounds.origin.y = 0;
        gpsBounds.size.x = 0;
        gpsBounds.size.y = 0;
    }

    public void useShippedTrackingData(){
        // Does nothing after a successful bootstrap, so repeated calls keep the existing lists
        // rather than duplicating items.
        if (bootstrapped){
            return;
        }
        // Clears first so that lists filled earlier by the add methods do not mix with the rebuilt
        // data.
        clearTrackingData();

        bootstrap();
    }

}
