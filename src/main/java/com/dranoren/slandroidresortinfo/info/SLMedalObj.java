/*
 * Adds the completion rule to the shared medal base: the stat name and the target that SLMedalMgr
 * reads, and statValue, which picks the matching counter from season stats.
 */
package com.dranoren.slandroidresortinfo.info;

import com.dranoren.slandroidplatform.datamgr.SLSkiSeasonStatsCurrent;

/** A medal: completed once a season stat ("days", "runs", "vert" or "distance") reaches its target. */
public class SLMedalObj extends SLAchievementMedalBaseObj {
    public String stat = "";
    public int target;

    public int getCompletionTarget() {
        return target;
    }

    /** The medal's stat in these stats. */
    public int statValue(SLSkiSeasonStatsCurrent stats) {
        switch (stat) {
            case "days": return stats.days;
            case "runs": return stats.runs;
            case "vert": return stats.vertFeet;
            // Distance is truncated toward zero, e.g. 12.9 miles counts as 12, so a medal with
            // target 13 completes only at 13.0 miles.
            case "distance": return (int) stats.distanceMiles;
            // An empty or unknown stat returns 0, which never reaches the positive target that
            // completion requires.
            default: return 0;
        }
    }
}
