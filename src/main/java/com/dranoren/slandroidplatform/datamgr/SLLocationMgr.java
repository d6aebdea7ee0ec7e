package com.dranoren.slandroidplatform.datamgr;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/** What the tracking notifications show and open. */
public class SLLocationMgr
{
    /** The activity a notification opens: the app's launcher activity. */
    public static Class<?> getTrackingNotificationActionClass()
    {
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
