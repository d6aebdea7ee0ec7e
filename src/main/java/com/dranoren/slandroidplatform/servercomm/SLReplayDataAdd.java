/*
 * Uploads stored replay data for groups to the server, one group at a time, and reports each
 * outcome to an optional delegate. doReplayDataAdd queues a group guid once, ignoring case, and
 * sends the head of pendingReplays unless a request is in flight. sendReplayData loads the replay
 * JSON through SLReplayMgr, drops entries it cannot send, and posts the rest. The response
 * listener removes the finished entry, notifies the delegate and calls retryAdd for the next one.
 * A connection error keeps the entry queued and only tells the delegate.
 */
package com.dranoren.slandroidplatform.servercomm;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLReplayMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SLReplayDataAdd
{
    /**
     * replayDataAddSuccess is called after a confirmed upload, but also after an entry is dropped
     * for missing or invalid data and after a rejected upload. replayDataAddFailure comes only
     * from a server response, and replayDataAddConnectionFailure only from a network error.
     */
    public interface SLReplayDataAddDelegate {
        void replayDataAddSuccess(String groupGuid);
        void replayDataAddFailure(JSONObject responseData, String groupGuid);
        void replayDataAddConnectionFailure();
    }

    private final ArrayList<PendingReplay> pendingReplays;
    public SLReplayDataAddDelegate delegate;
    private static class PendingReplay
    {
        String groupGuid;
    }

    /**
     * Set while one upload is outstanding; both listeners clear it before anything else runs.
     */
    private boolean requestInFlight;

    public SLReplayDataAdd()
    {
        requestInFlight = false;
        pendingReplays = new ArrayList<>();
        delegate = null;
    }

    /**
     * Empties the queue without notifying the delegate; a request already in flight still
     * completes and its listener runs.
     */
    public void clearList()
    {
        pendingReplays.clear();
    }

    public void doReplayDataAdd(String groupGuid)
    {
        if (SLAndroidPlatform.getInstance().isRunWithoutServer())
        {
            return;
        }

        // Unlike the location queue, a missing app guid here also empties the queue.
        if(SLAppInfo.getInstance().skilynxAppGuid.isEmpty())
        {
            SLLog.error("ReplayDataAdd: No app guid set");
            pendingReplays.clear();
            return;
        }

        if(!SLDataMgr.getInstance().userLocal.guid.exists())
        {
            SLLog.error("ReplayDataAdd: No local user guid set");
            pendingReplays.clear();
            return;
        }

        // see if it's already in the queue
        boolean bFound = false;
        // The case-insensitive match keeps one entry per group, so "ABC" and "abc" are queued
        // once. The loop keeps scanning after a hit, but the result is the same.
        for(int i=0;i<pendingReplays.size();i++)
        {
            if(pendingReplays.get(i).groupGuid.equalsIgnoreCase(groupGuid))
            {
                bFound = true;
            }
        }

        // Add it to our request queue
        if(!bFound)
        {
            PendingReplay addInfo = new PendingReplay();
            addInfo.groupGuid = groupGuid;
            pendingReplays.add(addInfo);
        }

        // While one upload is pending, the new guid only waits in the queue.
        if(requestInFlight)
        {
            return;
        }

        // Sends the oldest entry, which may be a different group from the one just passed in.
        sendReplayData(pendingReplays.get(0));
    }

    public void retryAdd()
    {
        if (requestInFlight || pendingReplays.isEmpty())
        {
            return;
        }

        sendReplayData(pendingReplays.get(0));
    }

     /**
      * Callers pass the queue head. The response listener removes by the guid the server echoes,
      * or by index 0, not by this object.
      */
     private void sendReplayData(PendingReplay replayInfo)
    {
        JSONObject replayData;
        String url = SLServerURL.getInstance().replayDataAddURL();

        replayData = SLReplayMgr.getInstance().loadReplayData(replayInfo.groupGuid);
        // Entries whose data cannot be loaded, serialized or attached are removed and reported
        // through replayDataAddSuccess. None of these paths sends the next queued entry, which
        // waits for a later doReplayDataAdd or retryAdd.
        if(replayData==null)
        {
            SLLog.error("No raw replay data: " + replayInfo.groupGuid);

            pendingReplays.remove(replayInfo);

            if(delegate!=null)
            {
                delegate.replayDataAddSuccess(replayInfo.groupGuid);
            }
            return;
        }
        else
        {
            String rawFromFile = replayData.toString();
            // A null or empty serialization is treated as unusable data and dropped in the same
            // way as a missing file.
            if( (rawFromFile==null) || (rawFromFile.isEmpty()) )
            {
                SLLog.error("Invalid JSON ReplayDataAdd: " + replayInfo.groupGuid);
                pendingReplays.remove(replayInfo);

                if(delegate!=null)
                {
                    delegate.replayDataAddSuccess(replayInfo.groupGuid);
                }
                return;
            }
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("group_guid", replayInfo.groupGuid);
        params.put("user_guid", SLDataMgr.getInstance().userLocal.guid.guid);
        params.put("app_guid", SLAppInfo.getInstance().skilynxAppGuid);
        JSONObject jsonBody = new JSONObject(params);

        try {
            // The replay data is attached as a nested object, not a string, after the flat string
            // map has become the body.
            jsonBody.put("replay_data", replayData);
        }
        catch (JSONException e)
        {
            SLLog.error("Invalid JSON body ReplayDataAdd: " + replayInfo.groupGuid);
            pendingReplays.remove(replayInfo);

            if(delegate!=null)
            {
                delegate.replayDataAddSuccess(replayInfo.groupGuid);
            }
            return;
        }

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                url, jsonBody, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                requestInFlight = false;

                // got a JSONObject, see if we can parse it
                JSONObject replayData = response.optJSONObject("replay_data");
                // A response without a replay_data object counts as a rejection of the head entry.
                if(replayData!=null)
                {
                    String proposedGroupGuid = replayData.optString("group_guid");
                    // optString gives "" when group_guid is absent, so an empty value counts as an
                    // invalid answer and the head entry is dropped.
                    if((proposedGroupGuid==null) || (proposedGroupGuid.length()<=0) )
                    {
                        SLLog.error("Server invalid response for replayDataAdd");
                        if(pendingReplays.size()>0)
                        {
                            PendingReplay failedItem = pendingReplays.get(0);
                            String failedGroup = failedItem.groupGuid;

                            pendingReplays.remove(0);  // remove this one from the queue and send the next

                            if(null!=delegate)
                            {
                                // Both callbacks fire for the dropped group: failure with the raw
                                // response, then success, as on the other drop paths.
                                delegate.replayDataAddFailure(response, failedGroup);
                                delegate.replayDataAddSuccess(failedGroup);
                            }
                        }
                        else
                        {
                            if(null!=delegate)
                                delegate.replayDataAddFailure(response,"");
                        }
                    }
                    else
                    {
                        // find the item in the list that matches this response
                        for( PendingReplay addItem : pendingReplays) {

                            // The break after remove is needed because changing the list and then
                            // continuing the for-each loop would throw
                            // ConcurrentModificationException. If no queued guid matches, nothing
                            // is removed, yet the delegate is still told of success for the echoed
                            // guid.
                            if( addItem.groupGuid.equalsIgnoreCase(proposedGroupGuid) )
                            {
                                pendingReplays.remove(addItem);  // remove this one from the queue and send the next
                                break;
                            }
                        }
                        if(null!=delegate)
                        {
                            delegate.replayDataAddSuccess(proposedGroupGuid);
                        }
                    }
                }
                else
                {
                    SLLog.error("Server rejected replayDataAdd");
                    if(pendingReplays.size()>0)
                    {
                        PendingReplay failedItem = pendingReplays.get(0);
                        String failedGroup = failedItem.groupGuid;

                        pendingReplays.remove(0);  // remove this one from the queue and send the next

                        if(null!=delegate)
                        {
                            delegate.replayDataAddFailure(response, failedGroup);
                            delegate.replayDataAddSuccess(failedGroup);
                        }
                    }
                    else
                    {
                        if(null!=delegate)
                        {
                            delegate.replayDataAddFailure(response, "");
                        }
                    }
                }

                // send the next item in the queue
                retryAdd();
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // The entry stays queued and nothing is resent here; retryAdd sends it
                        // again.
                        requestInFlight = false;
                        if(delegate!=null)
                            delegate.replayDataAddConnectionFailure();
                    }
                }
        );

        requestInFlight = true;
        SLServerComm.getInstance().registerVolleyRequest(req);
    }
}
