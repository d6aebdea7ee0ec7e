/*
 * Reads the current group once and sends a GET for its messages through SLServerComm. On an answer
 * it rebuilds that group's message list and posts an event so that screens reload.
 */
package com.dranoren.slandroidplatform.servercomm;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLGroup;
import com.dranoren.slandroidplatform.datamgr.SLTimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Fetches the current group's messages from the server (a JSON array of {"user_guid", "aux",
 * "msg", "timestamp"}), replaces the group's messages with them and posts
 * SL_EVENT_SERVER_MESSAGE_TRIGGER.
 */
public class SLGroupQuery
{
    public void doQuery()
    {
        // Captured before sending, so the answer fills the group that was current when asked, even
        // if another group has become current since.
        final SLGroup group = SLDataMgr.getInstance().getCurGroup();
        if (SLAndroidPlatform.getInstance().isRunWithoutServer() || group == null)
            return;
        SLServerComm.getInstance().registerVolleyRequest(new JsonArrayRequest(Request.Method.GET,
                SLServerURL.getInstance().groupMessagesURL(group.guid.guid), null,
                response -> {
                    // The list is cleared and refilled, so messages the server no longer returns
                    // disappear locally; the event goes out only after the whole list is rebuilt.
                    group.getGroupMessages().clear();
                    for (int i = 0; i < response.length(); i++)
                        group.addGroupMessage(message(response.optJSONObject(i)));
                    EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_SERVER_MESSAGE_TRIGGER());
                },
                error -> SLLog.error("Server connection failed SLGroupQuery")));
    }

    private static SLGroup.SLGroupMsg message(JSONObject json)
    {
        SLGroup.SLGroupMsg message = new SLGroup.SLGroupMsg();
        message.userGuid = json.optString("user_guid");
        message.aux = json.optString("aux");
        message.msg = json.optString("msg");
        // A missing or unreadable timestamp becomes the epoch.
        message.timestamp = SLTimeUtil.serverStringToDate(json.optString("timestamp"));
        // A message counts as the user's own when its user_guid matches the local user's guid,
        // ignoring case.
        message.type = message.userGuid.equalsIgnoreCase(SLDataMgr.getInstance().userLocal.guid.guid)
                ? SLGroup.BubbleType.BubbleTypeMine : SLGroup.BubbleType.BubbleTypeOther;
        message.parseForHashtag();
        return message;
    }
}
