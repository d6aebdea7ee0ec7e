/*
 * Sends a GET for the local user's stat patches, feeds each entry to patchHandler by its type,
 * then calls patchCompleted once. Nothing is sent without a server or before the local user has a
 * guid. The handler is read when the answer arrives, not when the request is sent.
 */
package com.dranoren.slandroidplatform.servercomm;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLTimeUtil;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the corrections the server holds for the local user's stats and hands each to the
 * patch handler: {"patches": [{"type": "achievement" | "achievement_step" | "medal", "guid",
 * "step_guid", "completed" (server time)}]}.
 */
public class SLStatPatchQuery
{
    public interface SLStatPatchQueryHandler
    {
        boolean completeAchievementByPatch(String achievementGuid, Date completed);
        boolean completeAchievementStepByPatch(String achievementGuid, String stepGuid, Date completed);
        boolean completeMedalByPatch(String medalGuid, Date completed);
        void patchCompleted();
    }

    /**
     * While null, answers are dropped and patchCompleted isn't called.
     */
    public SLStatPatchQueryHandler patchHandler = null;

    public void doQuery()
    {
        if (SLAndroidPlatform.getInstance().isRunWithoutServer() || !SLDataMgr.getInstance().userLocal.guid.exists())
            return;
        String url = SLServerURL.getInstance().statPatchURL(SLDataMgr.getInstance().userLocal.guid.guid);
        SLServerComm.getInstance().registerVolleyRequest(new JsonObjectRequest(Request.Method.GET, url, null,
                response -> applyPatches(response.optJSONArray("patches")),
                error -> SLLog.error("Server connection failed SLStatPatchQuery")));
    }

    private void applyPatches(JSONArray patches)
    {
        // A missing "patches" array also skips patchCompleted.
        if (patchHandler == null || patches == null)
            return;
        for (int i = 0; i < patches.length(); i++)
        {
            JSONObject patch = patches.optJSONObject(i);
            if (patch == null)
                continue;
            // A missing or unreadable completed time becomes the epoch, and a missing guid becomes
            // an empty string.
            Date completed = SLTimeUtil.serverStringToDate(patch.optString("completed"));
            String guid = patch.optString("guid");
            switch (patch.optString("type"))
            {
                // The handler's boolean results are ignored.
                case "achievement": patchHandler.completeAchievementByPatch(guid, completed); break;
                case "achievement_step": patchHandler.completeAchievementStepByPatch(guid, patch.optString("step_guid"), completed); break;
                case "medal": patchHandler.completeMedalByPatch(guid, completed); break;
                // An unknown type is logged and skipped without stopping the other entries.
                default: SLLog.error("Unknown stat patch: " + patch.optString("type"));
            }
        }
        // Called once after the loop, even when every entry was skipped.
        patchHandler.patchCompleted();
    }
}
