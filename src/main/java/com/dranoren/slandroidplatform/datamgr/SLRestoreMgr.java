/*
 * Passes server-restored data to whichever handler is set in restoreHandler; with none set,
 * restore does nothing.
 */
package com.dranoren.slandroidplatform.datamgr;

import org.json.JSONObject;

/** Hands the user data the server restores to the library that keeps it. */
public class SLRestoreMgr
{
    public interface SLRestoreMgrHandler
    {
        void deleteData();
        void restoreData(JSONObject newData);
    }

    private static SLRestoreMgr instance = null;
    public SLRestoreMgrHandler restoreHandler = null;

    public static SLRestoreMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLRestoreMgr();
        }
        return instance;
    }

    /** The user's data is deleted, then replaced by the restored data. */
    public void restore(JSONObject restoredData)
    {
        if (restoreHandler != null)
        {
            // The handler clears the old data before it receives the new, so the restored data
            // replaces the old one.
            restoreHandler.deleteData();
            restoreHandler.restoreData(restoredData);
        }
    }
}
