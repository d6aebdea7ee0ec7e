/*
 * Builds the resort server's request URLs by appending fixed paths to a base URL that is read once
 * from the app's string resources, on the first getInstance call. The resort-info URLs also embed
 * the app GUID held by SLAppInfo, which is read on every call.
 */
package com.dranoren.slandroidresortinfo.resortservercomm;

import com.dranoren.slandroidplatform.R;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppInfo;

/** Builds the resort server's URLs from the base URL in the app's settings. */
public class SLResortServerURL {
    private static SLResortServerURL instance = null;
    /** From the setting sl_resort_server_base_url, ending in "/". */
    public String baseURL;

    private SLResortServerURL() {
        baseURL = SLAndroidPlatform.getApplication().getString(R.string.sl_resort_server_base_url);
    }

    public static SLResortServerURL getInstance() {
        if (instance == null) {
            instance = new SLResortServerURL();
        }
        return instance;
    }

    /**
     * With the base ending in "/" and app GUID g, this returns base + "app/g/resortinfo"; the ZIP
     * variant differs only by the ".zip" suffix.
     */
    public String resortInfoQueryURL() {
        return baseURL + "app/" + SLAppInfo.getInstance().skilynxAppGuid + "/resortinfo";
    }

    public String resortInfoZIPURL() {
        return baseURL + "app/" + SLAppInfo.getInstance().skilynxAppGuid + "/resortinfo.zip";
    }

    public String achievementDataAddURL() {
        return baseURL + "achievements/add";
    }

    public String leaderboardOptInOutURL() {
        return baseURL + "leaderboards/optin";
    }
}
