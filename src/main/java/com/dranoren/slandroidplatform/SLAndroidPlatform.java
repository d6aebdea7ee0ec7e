/*
 * Holds the process's Application for the rest of the library. It turns the start and stop
 * callbacks of the app's activities into foreground and background events on the default EventBus.
 * screenView and trackEvent only write to SLLog.
 */
package com.dranoren.slandroidplatform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dranoren.slandroidplatform.servercomm.SLServerURL;

import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the application for the platform library. The app's tracking module calls init before
 * any other part of the library is used.
 */
public class SLAndroidPlatform
{
    private static SLAndroidPlatform instance = null;
    private static Application application = null;
    /**
     * Counts activities that have started and not yet stopped; 0 means none is started.
     */
    private static int startedActivities = 0;

    /** Also posts SL_EVENT_APP_TO_FOREGROUND when the app's first activity starts, and SL_EVENT_APP_TO_BACKGROUND when its last one stops. */
    public static void init(Application app)
    {
        // A second init with the same Application registers nothing more, so the events are not
        // posted twice.
        if (application == app)
            return;
        application = app;
        startedActivities = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
        {
            @Override public void onActivityStarted(Activity activity)
            {
                // Posts only on the step from 0 to 1: with one activity already started, opening a
                // second one posts nothing.
                if (startedActivities++ == 0)
                    EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_APP_TO_FOREGROUND());
            }
            @Override public void onActivityStopped(Activity activity)
            {
                // Posts only on the step from 1 to 0, when the last started activity stops.
                if (--startedActivities == 0)
                    EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_APP_TO_BACKGROUND());
            }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public static Application getApplication()
    {
        return application;
    }

    /**
     * The instance holds no fields; it only routes screenView and trackEvent to SLLog.
     */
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
        // Reads SLServerURL's baseURL on every call, so the result follows later changes to it.
        return SLServerURL.getInstance().baseURL.isEmpty();
    }
}
