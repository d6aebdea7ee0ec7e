/*
 * Sends the user's saved achievement data to the server as one JSON POST through the shared Volley
 * queue and reports the outcome to an optional delegate. doAchievementDataAdd builds the body from
 * the local user guid, the app guid and a copy of the save data. The response callback then
 * chooses among success, failure and connection failure.
 */
package com.dranoren.slandroidresortinfo.resortservercomm;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.servercomm.SLServerComm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the user's achievement and medal data. The upload carries the data's save-to-server key
 * as "save_key"; the server stores the data and answers that key, with any achievement codes it
 * grants: {"save_key": N, "achievementCodes": {key: code}}.
 */
public class SLAchievementDataAdd {
    public interface SLAchievementDataAddDelegate {
        void achievementDataAddSuccess(int serverKey, JSONObject achievementCodes);
        void achievementDataAddFailure(JSONObject params);
        void achievementDataAddConnectionFailure();
    }

    public SLAchievementDataAddDelegate delegate = null;

    public void doAchievementDataAdd(JSONObject saveData) {
        // When the platform runs without a server, nothing is sent and no delegate method is
        // called.
        if (SLAndroidPlatform.getInstance().isRunWithoutServer())
            return;
        final JSONObject params = new JSONObject();
        try {
            params.put("user_guid", SLDataMgr.getInstance().userLocal.guid.guid);
            params.put("app_guid", SLAppInfo.getInstance().skilynxAppGuid);
            // The key defaults to 0 when the save data lacks it.
            params.put("save_key", saveData.optInt("kSLPlatformAchievementsSaveToServer", 0));
            // Round-tripping through toString gives an independent copy, so later edits to
            // saveData don't change the queued body.
            params.put("achievements", new JSONObject(saveData.toString()));
        } catch (JSONException e) {
            SLLog.error("Invalid achievement data to upload");
            return;
        }
        SLServerComm.getInstance().registerVolleyRequest(new JsonObjectRequest(Request.Method.POST,
                SLResortServerURL.getInstance().achievementDataAddURL(), params,
                response -> {
                    // The delegate is read when the response arrives, so one set or cleared after
                    // the call still applies.
                    if (delegate == null)
                        return;
                    // Only a positive save_key counts as success; a missing or zero key, e.g. in
                    // {"error": ...}, goes to failure together with the params that were sent.
                    if (response.optInt("save_key", 0) > 0)
                        delegate.achievementDataAddSuccess(response.optInt("save_key"), response.optJSONObject("achievementCodes"));
                    else
                        delegate.achievementDataAddFailure(params);
                },
                error -> {
                    // Network and HTTP errors land here and are passed on without details.
                    if (delegate != null)
                        delegate.achievementDataAddConnectionFailure();
                }));
    }
}
