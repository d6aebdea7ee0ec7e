package com.dranoren.slandroidplatform;

import android.app.Application;

import com.dranoren.slandroidplatform.servercomm.SLServerURL;

import java.util.Hashtable;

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

    /** Records that a screen was shown, in the library's log. */
    public void screenView(String screenName)
    {
        SLLog.info("Screen: " + screenName);
    }

    /** Records an event with its parameters, in the library's log. */
    public void trackEvent(String eventName, Hashtable<String, String> params)
    {
        SLLog.info("Event: " + eventName + " " + params);
    }

    /** True when the settings name no server, so every server call is skipped. */
    public boolean isRunWithoutServer()
    {
        return SLServerURL.getInstance().baseURL.isEmpty();
    }
}
