/*
 * Reads the base URL and the local flag from app resources once, when the singleton is first made,
 * and appends fixed paths to build each endpoint.
 */
package com.dranoren.slandroidplatform.servercomm;

import com.dranoren.slandroidplatform.R;
import com.dranoren.slandroidplatform.SLAndroidPlatform;

/** Builds the ski platform server's URLs from the base URL in the app's settings. */
public class SLServerURL
{
    private static SLServerURL instance = null;
    /** From the setting sl_server_base_url, ending in "/"; empty runs the library without a server. */
    public String baseURL;
    /** From the setting sl_server_local: a local server answers resort info as plain JSON, not zipped. */
    public boolean local;

    private SLServerURL()
    {
        baseURL = SLAndroidPlatform.getApplication().getString(R.string.sl_server_base_url);
        // The flag is only stored here; isLocal reports it.
        local = SLAndroidPlatform.getApplication().getResources().getBoolean(R.bool.sl_server_local);
    }

    public static SLServerURL getInstance()
    {
        if (instance == null)
        {
            instance = new SLServerURL();
        }
        return instance;
    }

    public boolean isLocal()
    {
        return local;
    }

    public String liftDataAddURL()
    {
        return baseURL + "liftwait/add";
    }

    public String locationAddURL(String groupGuid)
    {
        // Guids are inserted as given, without URL encoding.
        return baseURL + "group/" + groupGuid + "/location/add";
    }

    public String restoreStatsURL(String userGuid)
    {
        return baseURL + "user/" + userGuid + "/restore";
    }

    public String statPatchURL(String userGuid)
    {
        return baseURL + "user/" + userGuid + "/patches";
    }

    public String groupAddURL()
    {
        return baseURL + "group/add";
    }

    public String groupMessagesURL(String groupGuid)
    {
        // Paths append straight to baseURL, which is why it must end in "/": base "B/" and group
        // "g1" give "B/group/g1/messages". SLGroupQuery reads from this URL and SLMessageUpdate
        // posts to it.
        return baseURL + "group/" + groupGuid + "/messages";
    }

    public String replayDataAddURL()
    {
        return baseURL + "replay/add";
    }
}
