/*
 * Queues location reports for the current group and posts them to the server as JSON, one request
 * at a time. The two public add methods first check that a server is in use, that an app guid and
 * a local user guid exist, and that the current group is active. They then append an entry to
 * pendingAdds and send the head entry if nothing is in flight. sendLocationAdd builds the body
 * from one entry and sets requestInFlight. A success response removes that entry and calls
 * retryAdd to send the next one. A failure leaves the entry at the head until retryAdd or a later
 * add sends it again.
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
import com.dranoren.slandroidplatform.datamgr.SLGroup;
import com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class SLLocationAdd
{
    /**
     * True from the moment sendLocationAdd registers a request until either listener runs. While
     * it is set, new entries only join the queue, so this class has at most one request
     * outstanding.
     */
    private boolean requestInFlight;
    /**
     * One queued report. It holds the caller's values plus the group guid, device permissions and
     * deployment versions captured when it was queued, so a later change of group does not alter
     * what is sent.
     */
    private static class PendingAdd
    {
        String objGuid;   // obj guid for the location
        String groupGuid; // group guid
        int percentage;
        double latitude;
        double longitude;
        float linearMiles;
        float maxVelocity;
        float aveVelocity;
        float duration;
        float vertFeet;
        long devicePermissions;
        int mapVersion;   // deployment info
        int dataVersion;  // deployment info
        /**
         * 1 for entries from doFinalLocationAdd and 0 for entries from doLocationAdd; sent as the
         * final_add parameter.
         */
        int finalAdd;
    }

    /**
     * First-in, first-out list of reports not yet acknowledged by a success response; index 0 is
     * the entry that sendLocationAdd sends.
     */
    private ArrayList<PendingAdd> pendingAdds;

    public SLLocationAdd()
    {
        requestInFlight = false;
        pendingAdds = new ArrayList<>();
    }

    /**
     * Identical to doLocationAdd except that the queued entry is flagged final_add 1.
     */
    public void doFinalLocationAdd(String objGuid, int percentage, double latitude, double longitude, float fLinearMiles,
                                   float fMaxVelocity,float fAveVelocity, float fDuration, float fVertFeet)
    {
        // With no server in use the report is discarded and the queue is left untouched.
        if (SLAndroidPlatform.getInstance().isRunWithoutServer())
        {
            return;
        }

        // Without an app guid the report is dropped and logged, but entries already queued are
        // kept.
        if(SLAppInfo.getInstance().skilynxAppGuid.isEmpty())
        {
            SLLog.error("No app guid set for location add");
            return;
        }

        // Without a local user guid, both the new report and every queued one are discarded, since
        // each request body carries the user guid.
        if(!SLDataMgr.getInstance().userLocal.guid.exists())
        {
            // Dump anything in the request cue
            pendingAdds.clear();
            return;
        }

        SLGroup group = SLDataMgr.getInstance().getCurGroup();
        // A missing or inactive current group drops the report without logging.
        if(group!=null)
        {
            if(group.getActive())
            {
                // Add it to our request queue
                PendingAdd addInfo = new PendingAdd();

                addInfo.objGuid = objGuid;
                addInfo.groupGuid = group.guid.guid;
                addInfo.percentage = percentage;
                addInfo.latitude = latitude;
                addInfo.longitude = longitude;
                addInfo.linearMiles = fLinearMiles;
                addInfo.maxVelocity = fMaxVelocity;
                addInfo.aveVelocity = fAveVelocity;
                addInfo.duration = fDuration;
                addInfo.vertFeet = fVertFeet;
                addInfo.devicePermissions = group.getDevicePermissions();
                addInfo.finalAdd = 1;

                // If the resort has no active channel, mapVersion and dataVersion keep the int
                // default of 0 and are sent as "0".
                SLResortDeploymentMgr.SLResortChannel mapDeployInfo = SLResortDeploymentMgr.getInstance().getActiveChannel(group.resortGuid.guid);
                if(null!=mapDeployInfo)
                {
                    addInfo.mapVersion = mapDeployInfo.mapChannel.mapVersionNumber;
                    addInfo.dataVersion = mapDeployInfo.dataChannel.dataVersionNumber;
                }

                pendingAdds.add(addInfo);

                // Sends the head entry, which is not necessarily the one just added. For example,
                // if two older entries are still queued after a failed send, the oldest goes first
                // and the new one waits its turn.
                if (!requestInFlight)
                {
                    PendingAdd pending = pendingAdds.get(0);
                    sendLocationAdd(pending.objGuid, pending.groupGuid, pending.percentage, pending.latitude, pending.longitude, pending.linearMiles, pending.maxVelocity, pending.aveVelocity, pending.duration, pending.vertFeet,
                            pending.devicePermissions, pending.mapVersion, pending.dataVersion, pending.finalAdd);
                }
            }
        }
    }

    /**
     * Queues a non-final report (final_add 0); the checks and the send path match
     * doFinalLocationAdd.
     */
    public void doLocationAdd(String objGuid, int percentage, double latitude, double longitude, float fLinearMiles,
                              float fMaxVelocity,float fAveVelocity, float fDuration, float fVertFeet)
    {
        if (SLAndroidPlatform.getInstance().isRunWithoutServer())
        {
            return;
        }

        if(SLAppInfo.getInstance().skilynxAppGuid.isEmpty())
        {
            SLLog.error("No app guid set for location add");
            return;
        }

        if(!SLDataMgr.getInstance().userLocal.guid.exists())
        {
            // Dump anything in the request cue
            pendingAdds.clear();
            return;
        }

        SLGroup group = SLDataMgr.getInstance().getCurGroup();
        if(group!=null)
        {
            if(group.getActive())
            {
                // Add it to our request queue
                PendingAdd addInfo = new PendingAdd();

                addInfo.objGuid = objGuid;
                addInfo.groupGuid = group.guid.guid;
                addInfo.percentage = percentage;
                addInfo.latitude = latitude;
                addInfo.longitude = longitude;
                addInfo.linearMiles = fLinearMiles;
                addInfo.maxVelocity = fMaxVelocity;
                addInfo.aveVelocity = fAveVelocity;
                addInfo.duration = fDuration;
                addInfo.vertFeet = fVertFeet;
                addInfo.devicePermissions = group.getDevicePermissions();
                addInfo.finalAdd = 0;

                SLResortDeploymentMgr.SLResortChannel mapDeployInfo = SLResortDeploymentMgr.getInstance().getActiveChannel(group.resortGuid.guid);
                if(null!=mapDeployInfo)
                {
                    addInfo.mapVersion = mapDeployInfo.mapChannel.mapVersionNumber;
                    addInfo.dataVersion = mapDeployInfo.dataChannel.dataVersionNumber;
                }

                pendingAdds.add(addInfo);

                if (!requestInFlight)
                {
                    PendingAdd pending = pendingAdds.get(0);
                    sendLocationAdd(pending.objGuid, pending.groupGuid, pending.percentage, pending.latitude, pending.longitude, pending.linearMiles, pending.maxVelocity, pending.aveVelocity, pending.duration, pending.vertFeet,
                            pending.devicePermissions, pending.mapVersion, pending.dataVersion, pending.finalAdd);
                }
            }
        }
    }

    /**
     * Resends the head entry when nothing is in flight. The success listener calls it to drain the
     * queue, and being public it can be called again after a failed send. Without a local user
     * guid it returns but, unlike the add methods, keeps the queue.
     */
    public void retryAdd()
    {
        if (!requestInFlight && !pendingAdds.isEmpty())
        {
            if(!SLDataMgr.getInstance().userLocal.guid.exists())
            {
                return;
            }

            PendingAdd pending = pendingAdds.get(0);
            sendLocationAdd(pending.objGuid, pending.groupGuid, pending.percentage, pending.latitude, pending.longitude, pending.linearMiles, pending.maxVelocity, pending.aveVelocity, pending.duration, pending.vertFeet,
                    pending.devicePermissions, pending.mapVersion, pending.dataVersion, pending.finalAdd);
        }
    }

    /**
     * Every caller passes the fields of pendingAdds.get(0), which is captured below as sent, so
     * the listener removes the same entry whose values went into this body.
     */
    private void sendLocationAdd(String objGuid, String groupId, int percentage, double latitude, double longitude, float fLinearMiles,
                                 float fMaxVelocity,float fAveVelocity, float fDuration, float fVertFeet, long devicePermissions, int mapVersion, int dataVersion, int finalAdd)
    {
        // The cast truncates toward zero, so the whole part and the remainder share a sign. For
        // example, 45.75 gives latitude "45.000000" and latitude_dec "0.750000", and -122.4 gives
        // "-122.000000" and "-0.400000".
        int nIntLatitude = (int)latitude;
        int nIntLongitude= (int)longitude;

        String url = SLServerURL.getInstance().locationAddURL(groupId);
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_guid", SLDataMgr.getInstance().userLocal.guid.guid);
        params.put("obj_guid", objGuid);
        // Locale.US keeps a dot as the decimal separator and ASCII digits whatever the device
        // locale is.
        params.put("percentage", String.format(Locale.US,"%d",percentage));
        // %f prints six decimals, so each coordinate part is sent to a resolution of 0.000001
        // after the narrowing cast to float.
        params.put("latitude", String.format(Locale.US,"%f", (float)nIntLatitude));
        params.put("latitude_dec", String.format(Locale.US,"%f", (float)(latitude - nIntLatitude)));
        params.put("longitude", String.format(Locale.US,"%f", (float)nIntLongitude));
        params.put("longitude_dec", String.format(Locale.US,"%f", (float)(longitude-nIntLongitude)));
        params.put("linear_miles", String.format(Locale.US,"%f", fLinearMiles));
        params.put("max_vel", String.format(Locale.US,"%f", fMaxVelocity));
        params.put("ave_vel", String.format(Locale.US,"%f", fAveVelocity));
        params.put("duration", String.format(Locale.US,"%f", fDuration));
        params.put("vert_feet", String.format(Locale.US,"%f", fVertFeet));
        params.put("device_permissions", String.format(Locale.US,"%d",devicePermissions));
        params.put("map_version", String.format(Locale.US,"%d",mapVersion));
        params.put("data_version", String.format(Locale.US,"%d",dataVersion));
        params.put("final_add", String.format(Locale.US,"%d",finalAdd));
        params.put("app_guid", SLAppInfo.getInstance().skilynxAppGuid);

        JSONObject jsonBody = new JSONObject(params);
        // PendingAdd does not override equals, so remove(sent) in the listener matches this exact
        // object even if more entries were appended meanwhile.
        final PendingAdd sent = pendingAdds.get(0);
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                url, jsonBody, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject s)
            {
                // The entry just sent leaves the queue; it is gone already if the queue was
                // cleared while it was in flight.
                requestInFlight = false;
                pendingAdds.remove(sent);  // remove this one from the queue and send the next
                retryAdd();
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // The entry stays at the head of the queue and is not resent here; it goes
                        // again on the next retryAdd or add call.
                        requestInFlight = false;
                        SLLog.error("Server connection failed doLocationAdd");
                    }
                }
        );

        // Blocks further sends from the add methods and retryAdd until one of the listeners clears
        // it.
        requestInFlight = true;
        SLServerComm.getInstance().registerVolleyRequest(req);
    }
}
