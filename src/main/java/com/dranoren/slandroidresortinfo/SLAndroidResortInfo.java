package com.dranoren.slandroidresortinfo;

import com.dranoren.slandroidplatform.datamgr.SLRestoreMgr;
import com.dranoren.slandroidplatform.servercomm.SLServerComm;
import com.dranoren.slandroidplatform.servercomm.SLStatPatchQuery;
import com.dranoren.slandroidresortinfo.info.SLAchievementMgr;
import com.dranoren.slandroidresortinfo.info.SLLeaderboardMgr;
import com.dranoren.slandroidresortinfo.resortservercomm.SLLeaderboardQuery;
import com.dranoren.slandroidresortinfo.resortservercomm.SLResortServerComm;

import java.util.Date;

import org.json.JSONObject;

/**
 * SLAndroidResortInfo is the top level object for the library
 * which wraps the various services and functions of the library
 * (achievements, leaderboards, seasons)
 */
public class SLAndroidResortInfo  implements SLRestoreMgr.SLRestoreMgrHandler, SLStatPatchQuery.SLStatPatchQueryHandler {

    // font used for HTML content (default value is Arial)
    public String defaultHTMLFont = "Arial";

    /**
     * Both hold eSLSeason values. mCurSeason can differ from mDeviceSeason once a season has been
     * chosen for the saved resort.
     */
    private int mCurSeason;			// indicates, summer, winter
    private int mDeviceSeason;		// the device's season

    /**
     * available device seasons
     */
    public static class eSLSeason {
        /**
         * All is a defined value, but the constructor always starts with winter.
         */
        public static final int eSLSeasonAll = 0;

        public static final int eSLSeasonWinter = 1;

        public static final int eSLSeasonSummer = 2;
    }

    // static singleton instance
    private static SLAndroidResortInfo smpInstance = null;
    /**
     * @return static singleton instance
     */
    public static SLAndroidResortInfo getInstance () {
        if (null == smpInstance) {
            smpInstance = new SLAndroidResortInfo ();
        }
        return (smpInstance);
    }

    // development mode flag
    public boolean devMode = false;

    /**
     * private constructor
     */
    private SLAndroidResortInfo () {
        mCurSeason = eSLSeason.eSLSeasonWinter;
        mDeviceSeason = eSLSeason.eSLSeasonWinter;

        // Registration happens in the constructor, so restore and patch callbacks reach this class
        // only after getInstance has run once.
        SLRestoreMgr.getInstance ().restoreHandler = this;
        SLServerComm.getInstance ().statPatchQuery.patchHandler = this;
    }

    /**
     * returns the device's "season", which is just summer or winter
     * @return int the season.  (eSLSeason)
     */
    public int getDeviceSeason() {
        return (mDeviceSeason);
    }

    /**
     * returns the current season
     * @return int the season.  (eSLSeason)
     */
    public int getSeason() {
        return (mCurSeason);
    }

    /**
     * initializes the season
     * @param newSeason  initial new season. (eSLSeason)
     * @param resortID  resort ID
     */
    public void initializeSeason(int newSeason, String resortID) {
        mDeviceSeason = newSeason;
        // The saved season mode is reused only when the saved resort ID matches. Example: prefs
        // hold "A" with summer. initializeSeason(winter, "A") keeps summer, while
        // initializeSeason(winter, "B") sets winter and saves "B" with winter.
        if (SLAndroidResortInfoPrefs.getInstance ().getSeasonString ().equals (resortID))
            mCurSeason = SLAndroidResortInfoPrefs.getInstance ().getSeasonMode ();
        else {
            mCurSeason = getDeviceSeason ();
            SLAndroidResortInfoPrefs.getInstance ().setSeasonString (resortID);
            SLAndroidResortInfoPrefs.getInstance ().setSeasonMode (mCurSeason);
        }
    }

    /**
     * sets the season
     * @param newSeason  initial new season. (eSLSeason)
     */
    public void setSeason(int newSeason) {
        // Persists the choice against whatever resort ID initializeSeason last saved. The device
        // season is left unchanged.
        mCurSeason = newSeason;
        SLAndroidResortInfoPrefs.getInstance ().setSeasonMode (mCurSeason);
    }


    /**
     * completes an achievement from patched stat data
     * @param achievementGuid  guid of the achievement
     * @param currDate date to update to
     * @return boolean indication success (true is success, false if no)
     */
    @Override
    public boolean completeAchievementByPatch(String achievementGuid, Date currDate) {
        return (SLAchievementMgr.getInstance ().completeAchievementByPatch (achievementGuid,currDate));
    }

    /**
     * completes an achievement step from patched stat data
     * @param achievementGuid  guid of the achievement
     * @param stepGuid guid of the achievement's step
     * @param currDate date to update to
     * @return boolean indication success (true is success, false if no)
     */
    @Override
    public boolean completeAchievementStepByPatch(String achievementGuid, String stepGuid, Date currDate) {
        return (SLAchievementMgr.getInstance ().completeAchievementStepByPatch (achievementGuid,stepGuid,currDate));
    }

    /**
     * completes a medal from patched stat data
     * @param medalGuid  guid of the medal
     * @param currDate  date to update to
     * @return boolean indication success (true is success, false if no)
     */
    @Override
    public boolean completeMedalByPatch(String medalGuid, Date currDate) {
        return (SLAchievementMgr.getInstance ().completeMedalByPatch (medalGuid,currDate));
    }

    // -------- SLRestoreMgrHandler

    @Override
    public void deleteData() {
        // Clears both leaderboards and achievements, so a restore starts from empty user data.
        SLLeaderboardMgr.getInstance ().clearUserLeaderboards ();
        SLAchievementMgr.getInstance ().deleteAllAchievementsAndMedals ();
    }

    /**
     * called during a restore with the parsed server data
     * @param newData parsed out server data
     */
    @Override
    public void restoreData(JSONObject newData) {
        // Achievements are restored only when present, but medalCheck runs in both cases.
        JSONObject achievementData = newData.optJSONObject ("achievements");
        if (null != achievementData) {
            SLAchievementMgr.getInstance ().restoreStats(achievementData);
        }

        // validate the medal values against the restored data
        SLAchievementMgr.getInstance ().medalCheck ();

        // The whole restore object is passed on, not the leaderboards member. The member only
        // decides whether the call happens.
        if (null != newData.optJSONObject ("leaderboards"))
            SLLeaderboardMgr.getInstance ().processUserLeaderboardJson (newData);
    }

    // ------ SLStatPatchQueryHandler

    /**
     * handle completion of patching ski stats
     */
    @Override
    public void patchCompleted () {
        // Saves once, when the whole patch run is done.
        SLAchievementMgr.getInstance ().saveAchievements ();
    }

    /**
     * clears all achievements and medals
     */
    public void clearAllAchievementsAndMedals () {
        SLAchievementMgr.getInstance ().deleteAllAchievementsAndMedals ();
    }

    public void logoutUser () {
        // Logout resets user data plus every per-user prompt and link flag. The next user starts
        // with prompts unseen, leaderboards opted out and no external ref ID.
        SLLeaderboardMgr.getInstance().clearUserLeaderboards();		// user is logged out
        clearAllAchievementsAndMedals();		// user is logged out
        // forget if we've seen the profile prompt
        SLAndroidResortInfoPrefs.getInstance ().setSawProfilePrompt (0);

        // forget leaderboard stuff
        SLAndroidResortInfoPrefs.getInstance ().setSawLeaderboardPrompt (0);
        SLAndroidResortInfoPrefs.getInstance ().setLeaderboardsOptIn (0);

        SLAndroidResortInfoPrefs.getInstance ().setStravaConnected (0);
        SLAndroidResortInfoPrefs.getInstance ().setExternalRefId ("");
    }

    // leaderboard stuff

    /**
     * returns the stored state (opt'd in or out of leaderboards)
     * @return  boolean indicating if user is opt'd in (true), or opt'd out (false)
     */
    public static boolean getLeaderboardOptInOutState() {
        // Any stored value above 0 counts as opted in.
        return (SLAndroidResortInfoPrefs.getInstance ().getLeaderboardsOptIn () > 0);
    }

    public interface LeaderboardHandler {
        void success ();
        void connectionFailure (String errStr);
        void failure (String errStr);
    }

    /**
     * server subscription of leaderboard opt in / out
     * @param optInOut boolean indicating whether in or out (true is opt-in)
     * @param handler Leaderboard Handler
     */
    public static void doLeaderboardOptInOut(final boolean optInOut, final LeaderboardHandler handler) {
        // Marked as seen before the request goes out, so a failed request still counts as the
        // prompt having been seen.
        SLAndroidResortInfoPrefs.getInstance ().setSawLeaderboardPrompt (1);
        SLResortServerComm.getInstance ().leaderboardQuery.doOptInOut (optInOut,new SLLeaderboardQuery.LeaderboardOptInOutHandler () {
            @Override
            public void success() {
                // The stored opt-in changes only on success. Either failure keeps the previous
                // value.
                SLAndroidResortInfoPrefs.getInstance ().setLeaderboardsOptIn (optInOut ? 1 : 0);

                // The handler may be null, in which case the outcome is dropped without notice.
                if (null != handler)
                    handler.success ();
            }
            @Override
            public void connectionFailure(String errStr) {
                if (null != handler)
                    handler.connectionFailure (errStr);
            }
            @Override
            public void failure(String errStr) {
                if (null != handler)
                    handler.failure (errStr);
            }
        });
    }

}
