/*
 * Posts the local user's guid, a resort guid and the app guid to the group-add URL through
 * SLServerComm; the answer's group_guid becomes a new active SLGroup set as the current group.
 * Nothing is sent without a server or before the local user has a guid.
 */
package com.dranoren.slandroidplatform.servercomm;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLGroup;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Makes the local user's own group at a resort on the server; the group it answers becomes the current one. */
public class SLGroupAdd
{
    public void doGroupAdd(String resortGuid)
    {
        if (SLAndroidPlatform.getInstance().isRunWithoutServer() || !SLDataMgr.getInstance().userLocal.guid.exists())
        {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_guid", SLDataMgr.getInstance().userLocal.guid.guid);
        params.put("resort_guid", resortGuid);
        params.put("app_guid", SLAppInfo.getInstance().skilynxAppGuid);
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, SLServerURL.getInstance().groupAddURL(), new JSONObject(params),
                response -> {
                    // optString gives an empty string when the field is missing, which is treated
                    // as a bad answer and leaves the current group unchanged.
                    String groupGuid = response.optString("group_guid");
                    if (groupGuid.isEmpty())
                    {
                        SLLog.error("Server invalid response for doGroupAdd");
                        return;
                    }
                    SLGroup group = new SLGroup();
                    group.guid.guid = groupGuid;
                    // The group is built locally from the returned guid and the requested resort;
                    // only these fields come from this exchange.
                    group.resortGuid.guid = resortGuid;
                    group.setActive(true);
                    SLDataMgr.getInstance().setCurGroup(group);
                },
                error -> SLLog.error("Server connection failed doGroupAdd"));
        SLServerComm.getInstance().registerVolleyRequest(req);
    }
}
