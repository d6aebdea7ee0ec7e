package com.dranoren.slandroidplatform;

/** Identity of the app on the ski platform's server. */
public class SLAppInfo
{
    private static SLAppInfo instance = null;
    /** The app's guid on the server; server calls are skipped while it is empty. */
    public String skilynxAppGuid = "";

    public static SLAppInfo getInstance()
    {
        if (instance == null)
        {
            instance = new SLAppInfo();
        }
        return instance;
    }
}
