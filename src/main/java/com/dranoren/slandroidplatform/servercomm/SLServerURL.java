package com.dranoren.slandroidplatform.servercomm;

import com.dranoren.slandroidplatform.R;
import com.dranoren.slandroidplatform.SLAndroidPlatform;

/** Builds the ski platform server's URLs from the base URL in the app's settings. */
public class SLServerURL
{
    private static SLServerURL instance = null;
    /** From the setting sl_server_base_url, ending in "/"; empty runs the library without a server. */
    public String baseURL;

    private SLServerURL()
    {
        baseURL = SLAndroidPlatform.getApplication().getString(R.string.sl_server_base_url);
    }

    public static SLServerURL getInstance()
    {
        if (instance == null)
        {
            instance = new SLServerURL();
        }
        return instance;
    }

    public String liftDataAddURL()
    {
        return baseURL + "liftwait/add";
    }

    public String locationAddURL(String groupGuid)
    {
        return baseURL + "group/" + groupGuid + "/location/add";
    }

    public String replayDataAddURL()
    {
        return baseURL + "replay/add";
    }
}
