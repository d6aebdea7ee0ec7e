/*
 * Writes each message to logcat under the "SL" tag and, prefixed with a one-letter level, to a
 * static list shared by all threads.
 */
package com.dranoren.slandroidplatform;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's log: every entry goes to the Android log and to an in-memory list that the dev
 * log screen shows and clears.
 */
public class SLLog
{
    private static final String TAG = "SL";
    private static final List<String> entries = new ArrayList<>();

    public static void debug(String message)
    {
        Log.d(TAG, message);
        add("D", message);
    }

    public static void info(String message)
    {
        Log.i(TAG, message);
        add("I", message);
    }

    public static void error(String message)
    {
        Log.e(TAG, message);
        add("E", message);
    }

    /**
     * Locked on the class, as getLog and clearLog are, so entries is never read while it is being
     * changed.
     */
    private static synchronized void add(String level, String message)
    {
        // For example, error("timeout") stores "E timeout".
        entries.add(level + " " + message);
    }

    /** A copy of the entries, oldest first. */
    public static synchronized List<String> getLog()
    {
        return new ArrayList<>(entries);
    }

    public static synchronized void clearLog()
    {
        entries.clear();
    }
}
