/*
 * Posts one message with the local user's guid, first name and the current time to the current
 * group's messages URL, the same URL SLGroupQuery reads with GET.
 */
package com.dranoren.slandroidplatform.servercomm;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLGroup;
import com.dranoren.slandroidplatform.datamgr.SLTimeUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Sends a chat message of the local user to the current group. */
public class SLMessageUpdate
{
    public void doMessageUpdate(String message)
    {
        SLGroup group = SLDataMgr.getInstance().getCurGroup();
        if (SLAndroidPlatform.getInstance().isRunWithoutServer() || group == null)
            return;
        Map<String, String> params = new HashMap<>();
        params.put("user_guid", SLDataMgr.getInstance().userLocal.guid.guid);
        params.put("app_guid", SLAppInfo.getInstance().skilynxAppGuid);
        // The sender's first name travels in aux, which SLGroupQuery reads back into each message.
        params.put("aux", SLDataMgr.getInstance().userLocal.firstName);
        params.put("msg", message);
        // The timestamp is this device's clock, written in the UTC server format.
        params.put("timestamp", SLTimeUtil.currentTimeAsServer());
        SLServerComm.getInstance().registerVolleyRequest(new JsonObjectRequest(Request.Method.POST,
                SLServerURL.getInstance().groupMessagesURL(group.guid.guid), new JSONObject(params),
                response -> { }, error -> SLLog.error("Server connection failed SLMessageUpdate")));
    }
}
