/*
 * Holds the app's server guid, display timezone and name in one lazily created instance; the name
 * comes from the Application that SLAndroidPlatform.init stored.
 */
package com.dranoren.slandroidplatform;

import android.app.Application;

import java.util.TimeZone;

/** Identity of the app on the ski platform's server. */
public class SLAppInfo
{
    private static SLAppInfo instance = null;
    /** The app's guid on the server; server calls are skipped while it is empty. */
    public String skilynxAppGuid = "";
    /** The timezone the app shows dates in. */
    public String appTimezone = TimeZone.getDefault().getID();
    /** The app's name, from its label. */
    public CharSequence appName = "";

    private SLAppInfo()
    {
        Application app = SLAndroidPlatform.getApplication();
        // The label is read only once, when the instance is first created; if init had not run by
        // then, appName stays "" for good.
        if (app != null)
            appName = app.getApplicationInfo().loadLabel(app.getPackageManager());
    }

    public static SLAppInfo getInstance()
    {
        if (instance == null)
        {
            instance = new SLAppInfo();
        }
        return instance;
    }
}
