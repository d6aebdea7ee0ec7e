/*
 * Holds one resort as plain public fields and final lists, one per feature type, filled in by
 * whoever builds the resort. Because every type has its own list, crosscuts and hikes never sit in
 * runs, and bowls, base areas and buildings never sit in skiAreas. The shipped map, data and
 * deployment versions are private and set through setters.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;

import java.util.ArrayList;
import java.util.Arrays;

/** A resort: its identity, map, extents, features and the versions of the data it ships with. */
public class SLResortData
{
    /** Where the map opens and the resort's GPS corners (x = latitude, y = longitude). */
    public static class SLResortExtents
    {
        public ClVector2d shippedDefaultMapPos = new ClVector2d();
        public float shippedDefaultMapZoom;
        public ClVector2d defaultMapPos = new ClVector2d();
        public float defaultMapZoom;
        public ClVector2d gpsPosNW = new ClVector2d();
        public ClVector2d gpsPosNE = new ClVector2d();
        public ClVector2d gpsPosSW = new ClVector2d();
        public ClVector2d gpsPosSE = new ClVector2d();
    }

    /**
     * guid is a plain string here, unlike the SLGuid that each feature carries.
     */
    public String name = "";
    public String guid = "";
    public String timezone = "";
    /** The trail map drawable. */
    public int mapId;
    /** 0 skiing, 1 summer hiking. */
    public int activityType = 0;
    /**
     * Final, so the extents object is never replaced; its fields are changed in place.
     */
    public final SLResortExtents extents = new SLResortExtents();

    public final ArrayList<SLLiftInfo> lifts = new ArrayList<>();
    public final ArrayList<SLRunInfo> runs = new ArrayList<>();
    public final ArrayList<SLCrosscutInfo> crosscuts = new ArrayList<>();
    public final ArrayList<SLSkiAreaInfo> skiAreas = new ArrayList<>();
    public final ArrayList<SLBowlAreaInfo> bowlAreas = new ArrayList<>();
    public final ArrayList<SLBaseAreaInfo> baseAreas = new ArrayList<>();
    public final ArrayList<SLBuildingInfo> buildings = new ArrayList<>();
    public final ArrayList<SLHikeInfo> hikes = new ArrayList<>();

    private int shippedMapVersion;
    private int shippedDataVersion;
    private int shippedDeploymentVersion;

    /**
     * Sets the map and data versions together; the deployment version has its own setter.
     */
    public void setShippedVersions(int mapVersion, int dataVersion)
    {
        shippedMapVersion = mapVersion;
        shippedDataVersion = dataVersion;
    }

    public void setShippedDeploymentVersion(int deploymentVersion)
    {
        shippedDeploymentVersion = deploymentVersion;
    }

    public int getShippedMapVersion()
    {
        return shippedMapVersion;
    }

    public int getShippedDataVersion()
    {
        return shippedDataVersion;
    }

    /** The feature with this guid (any case), or null. */
    public SLDataInfo getObjectByGuid(String objectGuid)
    {
        // Lists are searched in this order and the first match wins, so a guid found in two lists
        // returns the earlier list's feature; a null objectGuid matches nothing, because
        // equalsIgnoreCase(null) is false.
        for (ArrayList<? extends SLDataInfo> features : Arrays.asList(lifts, runs, crosscuts, skiAreas, bowlAreas, baseAreas, buildings, hikes))
        {
            for (SLDataInfo feature : features)
            {
                if (feature.guid.guid.equalsIgnoreCase(objectGuid))
                    return feature;
            }
        }
        return null;
    }
}
