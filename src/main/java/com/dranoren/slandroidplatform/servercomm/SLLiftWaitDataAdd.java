package com.dranoren.slandroidplatform.servercomm;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLTimeUtil;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/** this class handles adding a lift wait time for the current resort
 */
public class SLLiftWaitDataAdd {
    /**
     * Only disableWaitTimeCollection sets this. Once it is true, doLiftDataAdd drops every new
     * wait.
     */
    private boolean collectionDisabled = false;
    private boolean requestInFlight = false;
    /**
     * The queue is first in, first out. The head is the entry being posted, and it is removed only
     * after a success response.
     */
    private ArrayList<PendingLiftAdd> pendingAdds = new ArrayList<PendingLiftAdd>();
    private static class PendingLiftAdd {
        String  objGuid;
        String  resortGuid;
        String userGuid;
        int waitTime;
        String created;
    }

    /** method to disable collection. The request currently running will be completed,
     * but all new additions will be ignored.
     */
    public void disableWaitTimeCollection() {
        collectionDisabled = true;
        // A post still in flight no longer finds its entry when it succeeds, so it removes nothing.
        pendingAdds.clear();
    }

    /** public method to perform a lift data add
     *
     * @param liftGuid the guid of a lift from the current resort
     * @param duration the duration that the wait took
     */
    public void doLiftDataAdd(String liftGuid, int duration) {
        if(SLAndroidPlatform.getInstance().isRunWithoutServer())
            return;

        if(collectionDisabled) {
            return;
        }

        if(SLAppInfo.getInstance().skilynxAppGuid.isEmpty()) {
            SLLog.error("No app guid set for lift data add");
            return;
        }

        // Without a user guid the whole backlog is discarded, not just this wait.
        if(!SLDataMgr.getInstance().userLocal.guid.exists()) {
            pendingAdds.clear();
            return;
        }
        if(SLResortList.getInstance().curResort == null)
            return;
        String resortGuid = SLResortList.getInstance().curResort.guid;
        PendingLiftAdd pending = new PendingLiftAdd();
        pending.objGuid = liftGuid;
        pending.resortGuid = resortGuid;
        pending.userGuid = SLDataMgr.getInstance().userLocal.guid.guid;
        pending.waitTime = duration;
        // The timestamp is taken now, so a resend still reports when the wait was recorded.
        pending.created = SLTimeUtil.currentTimeAsServer();
        pendingAdds.add(pending);

        if(!requestInFlight) {
            // just simple add, send to server and wait for response
            PendingLiftAdd tPending = pendingAdds.get(0);
            postLiftData(tPending.objGuid, tPending.resortGuid, tPending.userGuid, tPending.waitTime, tPending.created);
        }
    }

    /**
     * Resends the head after a failure. It is a no-op while a post is in flight or nothing is
     * queued.
     */
    public void retryAdd() {
        if(requestInFlight || pendingAdds.isEmpty())
            return;
        PendingLiftAdd tPending = pendingAdds.get(0);
        postLiftData(tPending.objGuid, tPending.resortGuid, tPending.userGuid, tPending.waitTime, tPending.created);
    }

    /** post the server request
     */
    private void postLiftData(String liftGuid, String resortGuid, String userGuid, int waitTime, String created) {
        // make the request
        String url = SLServerURL.getInstance().liftDataAddURL();

        HashMap<String, String> postParams = new HashMap<String, String>();
        postParams.put("obj_guid", liftGuid);
        postParams.put("resort_guid", resortGuid);
        postParams.put("user_guid", userGuid);
        // Locale.US keeps the digits ASCII whatever the device locale.
        postParams.put("wait_time", String.format(Locale.US, "%d", waitTime));
        postParams.put("created", created);
        postParams.put("app_guid", SLAppInfo.getInstance().skilynxAppGuid);

        final PendingLiftAdd sent = pendingAdds.get(0);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(postParams),
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Cleared before retryAdd, which would otherwise return at once.
                    requestInFlight = false;

                    // go onto next one
                    pendingAdds.remove(sent);

                    // onto the next     add
                    retryAdd();
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The entry stays at the head. It is sent again by retryAdd or the next
                    // doLiftDataAdd.
                    requestInFlight = false;
                }
            }
        );
        requestInFlight = true;
        SLServerComm.getInstance().registerVolleyRequest(request);
    }
}
