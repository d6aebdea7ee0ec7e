/*
 * Totals the days SLSkiSeasonMgr recorded at one resort that fall in the current season, as
 * SLSkiSeasonFilter.currentSeasonInstance defines it.
 */
package com.dranoren.slandroidplatform.datamgr;

import java.util.Iterator;

import org.json.JSONObject;

/** A resort's stats for the current season: days skied, runs, vertical feet and miles. */
public class SLSkiSeasonStatsCurrent
{
    public int days;
    public int runs;
    public int vertFeet;
    public float distanceMiles;

    /** Sums the days SLSkiSeasonMgr recorded at the resort in the current season. */
    public void initializeStats(String resortGuid)
    {
        // Reset first, so a second call recomputes the totals rather than adding to them.
        days = 0;
        runs = 0;
        vertFeet = 0;
        distanceMiles = 0;
        SLSkiSeasonDisplay.SLSkiSeasonFilter season = SLSkiSeasonDisplay.SLSkiSeasonFilter.currentSeasonInstance();
        JSONObject recorded = SLSkiSeasonMgr.getInstance().recordedDays(resortGuid);
        for (Iterator<String> it = recorded.keys(); it.hasNext(); )
        {
            String day = it.next();
            // Each day key is read at noon in the resort's timezone, so a gap of under twelve
            // hours between the resort's and the app's timezone can't move a day across a season
            // boundary.
            if (!season.dateInFilter(SLTimeUtil.resortStringToDate(day + " 12:00:00", resortGuid)))
                continue;
            JSONObject stats = recorded.optJSONObject(day);
            // Every recorded day in the season counts once, whatever its runs.
            days++;
            runs += stats.optInt("runs");
            vertFeet += stats.optInt("vert");
            distanceMiles += (float) stats.optDouble("distance", 0);
        }
    }
}
