/*
 * Holds the current lift and trail status lists in a singleton created on first use.
 * processLiftTrailObjects replaces either list when new data comes, and getLiftStatus and
 * getTrailStatus scan them by guid.
 */
package com.dranoren.slandroidresortinfo.info;

import java.util.ArrayList;
import java.util.List;

/** The lift and trail statuses from resort info. */
public class SLLiftTrailStatusMgr {
    private static SLLiftTrailStatusMgr instance = null;
    private List<SLLiftStatusObj> lifts = new ArrayList<>();
    private List<SLTrailStatusObj> trails = new ArrayList<>();

    public static SLLiftTrailStatusMgr getInstance() {
        if (instance == null) {
            instance = new SLLiftTrailStatusMgr();
        }
        return instance;
    }

    /** A null list keeps the statuses held before. */
    public void processLiftTrailObjects(List<SLLiftStatusObj> liftList, List<SLTrailStatusObj> trailList) {
        // E.g. an update that carries only trails passes a null lift list, and the lifts from the
        // previous update stay searchable.
        if (liftList != null)
            lifts = liftList;
        if (trailList != null)
            trails = trailList;
    }

    public SLLiftStatusObj getLiftStatus(String guid) {
        for (SLLiftStatusObj lift : lifts) {
            // The match is case-insensitive, and a status with a null guid never matches; null
            // means there is no status for that lift.
            if (guid.equalsIgnoreCase(lift.guid))
                return lift;
        }
        return null;
    }

    public SLTrailStatusObj getTrailStatus(String guid) {
        for (SLTrailStatusObj trail : trails) {
            // Same rule as for lifts: case-insensitive, first match, null when absent.
            if (guid.equalsIgnoreCase(trail.guid))
                return trail;
        }
        return null;
    }
}
