package com.dranoren.slandroidplatform;

import android.app.Application;

import com.dranoren.slandroidplatform.servercomm.SLServerURL;

/**
 * Holds the application for the platform library. The app's tracking module calls init before
 * any other part of the library is used.
 */
public class SLAndroidPlatform
{
    private static SLAndroidPlatform instance = null;
    private static Application application = null;
    public static void init(Application app)
    {
        application = app;
    }

    public static Application getApplication()
    {
        return application;
    }

    public static SLAndroidPlatform getInstance()
    {
        if (instance == null)
        {
            instance = new SLAndroidPlatform();
        }
        return instance;
    }

    /** True when the settings name no server, so every server call is skipped. */
    public boolean isRunWithoutServer()
    {
        return SLServerURL.getInstance().baseURL.isEmpty();
    }
}
