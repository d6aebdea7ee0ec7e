/*
 * Keeps one JSON file of tracked locations per group: addReplayLocation reads the whole file
 * through loadReplayData, appends one entry and rewrites the file, and deleteReplayData removes
 * it. Nothing is held in memory between calls, so each location costs a full read and a full
 * write.
 */
package com.dranoren.slandroidplatform.datamgr;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The replay data recorded for each group, one JSON file per group under files/replays:
 * {"group_guid", "locations": [{"time", "latitude", "longitude", "altitude", "obj_guid", "percentage"}]}.
 */
public class SLReplayMgr
{
    /**
     * Created by the first getInstance call.
     */
    private static SLReplayMgr instance = null;

    public static SLReplayMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLReplayMgr();
        }
        return instance;
    }

    private static File replayFile(String groupGuid)
    {
        // The group guid is used as the file name.
        return new File(new File(SLAndroidPlatform.getApplication().getFilesDir(), "replays"), groupGuid + ".json");
    }

    /** The group's replay data, or null when none is stored or it can't be read. */
    public JSONObject loadReplayData(String groupGuid)
    {
        File file = replayFile(groupGuid);
        if (!file.exists())
        {
            // A missing file and an unreadable one both give null, so callers can't tell them
            // apart.
            return null;
        }
        try
        {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        catch (Exception e)
        {
            SLLog.error("Unreadable replay data: " + groupGuid);
            return null;
        }
    }

    /** Appends a tracked location to the group's replay data. */
    public void addReplayLocation(String groupGuid, Location location, String objGuid, int percentage)
    {
        try
        {
            JSONObject replay = loadReplayData(groupGuid);
            if (replay == null)
            {
                // When the file is absent or unreadable, a fresh replay is started, and the write
                // below replaces whatever was there.
                replay = new JSONObject().put("group_guid", groupGuid).put("locations", new JSONArray());
            }
            // A null objGuid is stored as an empty string. If a loaded replay has no "locations"
            // array, getJSONArray throws and nothing is written.
            replay.getJSONArray("locations").put(new JSONObject().put("time", location.getTime()).put("latitude", location.getLatitude())
                    .put("longitude", location.getLongitude()).put("altitude", location.getAltitude())
                    .put("obj_guid", objGuid == null ? "" : objGuid).put("percentage", percentage));
            File file = replayFile(groupGuid);
            // loadReplayData never creates the replays directory, so it is made here before
            // writing.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), replay.toString().getBytes(StandardCharsets.UTF_8));
        }
        catch (Exception e)
        {
            SLLog.error("Unable to save replay data: " + groupGuid);
        }
    }

    /** Forgets the group's replay data once it has been sent. */
    public void deleteReplayData(String groupGuid)
    {
        // The result of delete is ignored, and a group with no file is left as it is.
        replayFile(groupGuid).delete();
    }
}
