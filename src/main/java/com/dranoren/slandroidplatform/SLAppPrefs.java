/*
 * Wraps the library's private "sl_app_prefs" SharedPreferences file in a lazily created instance.
 */
package com.dranoren.slandroidplatform;

import android.content.Context;
import android.content.SharedPreferences;

/** The platform library's preferences. */
public class SLAppPrefs
{
    private static SLAppPrefs instance = null;
    /**
     * The file is opened when the instance is created, so SLAndroidPlatform.init must have run
     * before the first getInstance.
     */
    private final SharedPreferences prefs = SLAndroidPlatform.getApplication().getSharedPreferences("sl_app_prefs", Context.MODE_PRIVATE);

    public static SLAppPrefs getInstance()
    {
        if (instance == null)
        {
            instance = new SLAppPrefs();
        }
        return instance;
    }

    /** 1 shows feet and miles, 0 metres and kilometres. */
    public int getImperialUnits()
    {
        // With nothing stored, the default is 1, meaning imperial units.
        return prefs.getInt("imperial_units", 1);
    }

    public void savePreferenceString(String key, String value)
    {
        prefs.edit().putString(key, value).apply();
    }
}
