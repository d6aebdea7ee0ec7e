package com.dranoren.slandroidplatform.datamgr;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/** What the tracking notifications show and open. */
public class SLLocationMgr
{
    private static Class<?> trackingNotificationActionClass = null;

    public static void setTrackingNotificationActionClass(Class<?> activityClass)
    {
        trackingNotificationActionClass = activityClass;
    }

    /** The activity a notification opens: the one the app set, else its launcher activity. */
    public static Class<?> getTrackingNotificationActionClass()
    {
        if (trackingNotificationActionClass != null)
            return trackingNotificationActionClass;
        Application app = com.dranoren.slandroidplatform.SLAndroidPlatform.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try
        {
            return Class.forName(launch.getComponent().getClassName());
        }
        catch (Exception e)
        {
            return Activity.class;
        }
    }

    public static int getTrackingNotificationIcon()
    {
        return android.R.drawable.ic_menu_mylocation;
    }
}
