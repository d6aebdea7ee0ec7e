package com.dranoren.slandroidplatform.datamgr;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

/** The replay data recorded for each group, one JSON file per group under files/replays. */
public class SLReplayMgr
{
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
        return new File(new File(SLAndroidPlatform.getApplication().getFilesDir(), "replays"), groupGuid + ".json");
    }

    /** The group's replay data, or null when none is stored or it can't be read. */
    public JSONObject loadReplayData(String groupGuid)
    {
        File file = replayFile(groupGuid);
        if (!file.exists())
        {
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
}
