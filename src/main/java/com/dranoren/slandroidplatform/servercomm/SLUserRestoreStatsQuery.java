/*
 * Sends a GET for the local user's saved stats, to a URL built from the user's guid, and passes
 * the JSON reply to SLRestoreMgr. The stat patch query runs next whether the request succeeds or
 * fails. Nothing is requested, and no patch query runs, when the platform runs without a server or
 * the local user has no guid.
 */
package com.dranoren.slandroidplatform.servercomm;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLRestoreMgr;

/** Fetches the local user's saved data from the server and restores it through SLRestoreMgr; the server's stat patches are asked for after it. */
public class SLUserRestoreStatsQuery
{
    public void doQuery()
    {
        if (SLAndroidPlatform.getInstance().isRunWithoutServer() || !SLDataMgr.getInstance().userLocal.guid.exists())
            return;
        String url = SLServerURL.getInstance().restoreStatsURL(SLDataMgr.getInstance().userLocal.guid.guid);
        SLServerComm.getInstance().registerVolleyRequest(new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    SLRestoreMgr.getInstance().restore(response);
                    SLServerComm.getInstance().statPatchQuery.doQuery();
                },
                error -> {
                    SLLog.error("Server connection failed SLUserRestoreStatsQuery");
                    SLServerComm.getInstance().statPatchQuery.doQuery();
                }));
    }
}
