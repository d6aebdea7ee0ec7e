/*
 * Sends one opt-in or opt-out POST for the local user and reports the result through the handler
 * given with each call. User-facing error strings are read from app resources. A user without a
 * guid fails at once, and no request is made.
 */
package com.dranoren.slandroidresortinfo.resortservercomm;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.servercomm.SLServerComm;
import com.dranoren.slandroidresortinfo.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Opts the local user in to or out of the leaderboards. The server answers {"opt_in": 0 | 1} or {"error": text}. */
public class SLLeaderboardQuery {
    public interface LeaderboardOptInOutHandler {
        void success();
        void connectionFailure(String errStr);
        void failure(String errStr);
    }

    public void doOptInOut(boolean optIn, LeaderboardOptInOutHandler handler) {
        // Checked before the params are built, so no request goes out and the failure is reported
        // synchronously.
        if (!SLDataMgr.getInstance().userLocal.guid.exists()) {
            handler.failure(SLAndroidPlatform.getApplication().getString(R.string.user_not_registered));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_guid", SLDataMgr.getInstance().userLocal.guid.guid);
        params.put("app_guid", SLAppInfo.getInstance().skilynxAppGuid);
        // Sent as the string "1" or "0"; every param is a string because the body is built from a
        // String map.
        params.put("opt_in", optIn ? "1" : "0");
        SLServerComm.getInstance().registerVolleyRequest(new JsonObjectRequest(Request.Method.POST,
                SLResortServerURL.getInstance().leaderboardOptInOutURL(), new JSONObject(params),
                response -> {
                    // Any response with an "error" member fails with a generic server-error
                    // string, and the server's own text is not passed on. Any other response
                    // counts as success, whatever its opt_in value.
                    if (response.has("error"))
                        handler.failure(SLAndroidPlatform.getApplication().getString(R.string.error_from_server));
                    else
                        handler.success();
                },
                error -> handler.connectionFailure(SLAndroidPlatform.getApplication().getString(R.string.error_connecting_to_server))));
    }
}
