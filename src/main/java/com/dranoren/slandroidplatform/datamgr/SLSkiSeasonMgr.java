/*
 * Keeps per-resort, per-day totals of runs, vertical and distance in one JSON map, loaded from its
 * file when the singleton is first made. recordRun adds to the map and rewrites the whole file.
 * recordedDays hands one resort's days to SLSkiSeasonStatsCurrent, which getCurrentStats uses to
 * sum the current season at the current resort.
 */
package com.dranoren.slandroidplatform.datamgr;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's skiing by resort and day, kept in files/sl_ski_season.json as
 * {resort guid: {"yyyy-MM-dd": {"runs", "vert", "distance"}}}.
 */
public class SLSkiSeasonMgr
{
    private static SLSkiSeasonMgr instance = null;
    private final File file = new File(SLAndroidPlatform.getApplication().getFilesDir(), "sl_ski_season.json");
    private JSONObject seasons;

    private SLSkiSeasonMgr()
    {
        try
        {
            // An unreadable file leaves an empty map, and the next recordRun overwrites the file
            // with it.
            seasons = file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
        }
        catch (Exception e)
        {
            SLLog.error("Unreadable ski season data");
            seasons = new JSONObject();
        }
    }

    public static SLSkiSeasonMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLSkiSeasonMgr();
        }
        return instance;
    }

    /** Adds a run skied at the resort to that day's stats, on the resort's day. */
    public void recordRun(String resortGuid, Date when, int vertFeet, float distanceMiles)
    {
        // The day key is the resort's local date: a run at 02:30 UTC on Jan 10 at a resort seven
        // hours behind UTC is filed under Jan 9.
        String day = SLTimeUtil.serverStringToResortTimeDashes(SLTimeUtil.dateToServerString(when), resortGuid);
        try
        {
            JSONObject days = seasons.optJSONObject(resortGuid);
            if (days == null)
                seasons.put(resortGuid, days = new JSONObject());
            JSONObject stats = days.optJSONObject(day);
            if (stats == null)
                days.put(day, stats = new JSONObject());
            // Missing counters start from zero, so the first run of a day stores runs 1.
            stats.put("runs", stats.optInt("runs") + 1);
            stats.put("vert", stats.optInt("vert") + vertFeet);
            stats.put("distance", stats.optDouble("distance", 0) + distanceMiles);
            // The map is changed before writing, so if the write fails the run still counts in
            // memory until the map is next loaded from the file.
            Files.write(file.toPath(), seasons.toString().getBytes(StandardCharsets.UTF_8));
        }
        catch (JSONException | java.io.IOException e)
        {
            SLLog.error("Unable to save ski season data");
        }
    }

    /** The days recorded at the resort, by "yyyy-MM-dd". */
    JSONObject recordedDays(String resortGuid)
    {
        JSONObject days = seasons.optJSONObject(resortGuid);
        // A resort with no days gives an empty object, never null.
        return days != null ? days : new JSONObject();
    }

    /** The current season's stats at the current resort, or null when the user is at none. */
    public SLSkiSeasonStatsCurrent getCurrentStats()
    {
        // Builds fresh stats on each call, taking the current resort from SLResortList.
        SLResortDBData resort = SLResortList.getInstance().curResort;
        if (resort == null)
            return null;
        SLSkiSeasonStatsCurrent stats = new SLSkiSeasonStatsCurrent();
        stats.initializeStats(resort.guid);
        return stats;
    }
}
