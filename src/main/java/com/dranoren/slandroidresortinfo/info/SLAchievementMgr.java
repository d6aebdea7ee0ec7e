/*
 * Keeps the app's achievements and, through SLMedalMgr, its medals. processJson builds
 * SLAchievementObj instances from resort info, and onResortInfoUpdate copies saved per-achievement
 * state onto them. EventBus handlers then advance steps as the user changes or completes objects,
 * moves, triggers achievements or returns to the foreground, and query methods filter the list by
 * season filter and resort. All persistent state lives in mpAchievementSaveData, a JSON object
 * written to a private file and sent to the server while its dirty key is above zero.
 * appSupportsAchievementsAndMedals must run first: until then the array, the timestamp map and the
 * EventBus registration do not exist, and flag-guarded methods return empty, false or zero.
 */
package com.dranoren.slandroidresortinfo.info;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppPrefs;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLGuid;
import com.dranoren.slandroidplatform.datamgr.SLSkiSeasonDisplay;
import com.dranoren.slandroidplatform.datamgr.SLSkiSeasonMgr;
import com.dranoren.slandroidplatform.datamgr.SLSkiSeasonStatsCurrent;
import com.dranoren.slandroidplatform.datamgr.SLTimeUtil;
import com.dranoren.slandroidplatform.datamgr.SLUnitUtil;
import com.dranoren.slandroidplatform.skiinfo.SLDataInfo;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;
import com.dranoren.slandroidplatform.skiinfo.SLResortListEntry;
import com.dranoren.slandroidresortinfo.R;
import com.dranoren.slandroidresortinfo.SLAndroidResortInfo;
import com.dranoren.slandroidresortinfo.SLAndroidResortInfoMessageEvents;
import com.dranoren.slandroidresortinfo.resortservercomm.SLAchievementDataAdd;
import com.dranoren.slandroidresortinfo.resortservercomm.SLResortServerComm;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton manager that also receives the upload callbacks from SLAchievementDataAdd;
 * appSupportsAchievementsAndMedals installs it as the delegate.
 */
public class SLAchievementMgr implements SLAchievementDataAdd.SLAchievementDataAddDelegate {

    public static final String SLAchievementNotificationIntent = "INTENT_EXTRA_NOTIFICATION_LAUNCH_PARAMS";

    /**
     * Name of the save file, stored in the SLAchievements folder that getPrivateDocsDir creates
     * under the app's files directory.
     */
    private static final String kSLPlatformAchievementsDataFilename = "sl_achievements_data.json";
    /**
     * Keys of the top-level save JSON; the same object is written to disk by saveAchievements and
     * passed whole to the server upload.
     */
    private static final String kSLPlatformAchievementsVersion = "kSLPlatformAchievementsVersion";
    /**
     * Highest save format this code reads; loadAchievements and restoreStats refuse anything
     * larger.
     */
    private static final int kSLPlatformAchievementsDataVersion = 1;
    private static final String kSLPlatformAchievementsDictionary = "kSLPlatformAchievementsDictionary";
    private static final String kSLPlatformMedalsDictionary = "kSLPlatformMedalsDictionary";
    /**
     * Key holding the dirty counter: zero means nothing to upload, any positive value means the
     * current state still has to reach the server.
     */
    private static final String kSLPlatformAchievementsSaveToServer = "kSLPlatformAchievementsSaveToServer";
    /**
     * Key holding the server-format time of the last upload the server confirmed; missing or empty
     * values are replaced by a fixed default string.
     */
    private static final String kSLPlatformAchievementsLastSaveToServerTimestamp = "kSLPlatformAchievementsLastSaveToServerTimestamp";

    /**
     * Type codes carried by resort info: medals are handed to SLMedalMgr, while achievement and
     * kudos types become SLAchievementObj entries kept apart by these codes in the queries.
     */
    private static final int kSLPlatformAchievementTypeMedal = 1;
    private static final int kSLPlatformAchievementTypeAchievement = 2;
    private static final int kSLPlatformAchievementTypeKudos = 3;
    /**
     * Activity status codes: active entries are processed and shown for everyone, testing entries
     * only when devMode is on.
     */
    private static final int kSLPlatformActiveStatusTesting = 1;
    private static final int kSLPlatformActiveStatusActive = 2;
    /**
     * Real-world award code type whose code is treated as an image URL and preloaded through Glide
     * in processJson.
     */
    private static final int kSLPlatformRealWorldAwardCodeTypeQRUrl = 7;

    /**
     * Save data shared by load, restore, delete and save; holds the version, dirty counter, last
     * upload time and the achievement and medal dictionaries keyed by guid.
     */
    private JSONObject mpAchievementSaveData;
    /**
     * Live achievement objects in resort-info order; processJson replaces the whole list, so
     * references taken earlier stop reflecting later updates.
     */
    private ArrayList<SLAchievementObj> mpAchievementArray;
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static SLAchievementMgr spSingleton;
    /**
     * Static, so the cross-achievement trigger pass in onResortInfoUpdate runs once per process
     * even across several resort info updates.
     */
    private static boolean sFirstProcess = true;

    private boolean mAppSupportsAchievements = false;

    /**
     * Maps a dirty counter value sent to the server to the time it was sent, so
     * achievementDataAddSuccess can record the upload time for the key the server echoes back.
     */
    private HashMap<Integer, String> mpServerTimestamps;
    /**
     * In-memory copy of the newest dirty counter; achievementDataAddSuccess compares it to the
     * saved key to tell whether more changes arrived while an upload was in flight.
     */
    private int mSendAchievementSaveDataToServerKey;

    private SLAchievementMgr() {
    }

    /**
     * Returns the shared instance; the instance does nothing useful until
     * appSupportsAchievementsAndMedals has been called on it.
     */
    public static SLAchievementMgr getInstance() {
        if (spSingleton == null) {
            spSingleton = new SLAchievementMgr();
        }
        return spSingleton;
    }

    /**
     * Builds defaults only when no save data exists, so callers wanting a reset
     * (deleteAllAchievementsAndMedals, loadAchievements on a missing file) set the field to null
     * first; the defaults start clean, with dirty counter zero and empty dictionaries.
     */
    private void createDefaultAchievementSaveData () {
        if (mpAchievementSaveData == null) {
            mpAchievementSaveData = new JSONObject();
            try {
                mpAchievementSaveData.put(kSLPlatformAchievementsVersion, kSLPlatformAchievementsDataVersion);
                mpAchievementSaveData.put(kSLPlatformAchievementsSaveToServer, 0);
                mSendAchievementSaveDataToServerKey = 0;
                mpAchievementSaveData.put(kSLPlatformAchievementsLastSaveToServerTimestamp, "1970-01-01 00:00:01");
                mpAchievementSaveData.put(kSLPlatformAchievementsDictionary, new JSONObject());
                mpAchievementSaveData.put(kSLPlatformMedalsDictionary, new JSONObject());
            } catch (JSONException e) {}
        }
    }

    /**
     * Ensures the SLAchievements folder exists and returns its path; a failed mkdirs is only
     * logged and the path is still returned, so the later file write fails and is logged there.
     */
    private static String getPrivateDocsDir() {
        File docsDir = new File(SLAndroidPlatform.getApplication().getFilesDir().getAbsolutePath() + File.separator + "SLAchievements");
        if (!docsDir.exists()) {
            if (!docsDir.mkdirs()) {
                SLLog.error("Unable to create achievements data path: " + docsDir.getAbsolutePath());
            }
        }
        return  docsDir.getAbsolutePath();
    }

    /**
     * Reads the save file into mpAchievementSaveData. A missing file installs defaults; any read,
     * parse or validation failure logs and returns without touching the field, which at startup
     * leaves it null until appSupportsAchievementsAndMedals fills in defaults.
     */
    private void loadAchievements() {
        // Load from our private achievements and medal file
        String data = null;
        String docsDir = getPrivateDocsDir();
        File dataFile = new File(docsDir + File.separator + kSLPlatformAchievementsDataFilename);
        if (!dataFile.exists()) {
            mpAchievementSaveData = null;
            createDefaultAchievementSaveData();
            SLLog.info("WARN: No achievement save data found");
            return;
        }
        try {
            FileInputStream stream = new FileInputStream(dataFile);
            try {
                FileChannel fc = stream.getChannel();
                // Maps the whole file read-only and decodes it with the platform default charset,
                // the same charset FileWriter uses when saveAchievements writes it.
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                data = Charset.defaultCharset().decode(bb).toString();
            } catch(Exception e) {
                SLLog.error("Invalid achievement save data: " + kSLPlatformAchievementsDataFilename);
                return;
            } finally {
                stream.close();
            }
        } catch(Exception e) {
            SLLog.error("Invalid achievement save data: " + kSLPlatformAchievementsDataFilename);
            return;
        }

        if (data == null) {
            SLLog.error("Invalid achievement save data: " + kSLPlatformAchievementsDataFilename);
            return;
        }

        JSONObject jsonData;
        try {
            jsonData = new JSONObject(data);
        }
        catch (JSONException e) {
            SLLog.error("Unable to parse achievement data: " + kSLPlatformAchievementsDataFilename);
            return;
        }

        // A missing version reads as -1 and is refused, as is any number above the supported one;
        // with the current format version 1, only 0 and 1 are accepted here.
        int version = jsonData.optInt(kSLPlatformAchievementsVersion, -1);
        if ((version < 0) || (version > kSLPlatformAchievementsDataVersion)) {
            SLLog.error("Achievement save data version number from future: " + kSLPlatformAchievementsDataFilename);
            return;
        }

        // Both dictionaries must be present objects; later code reads them without creating them,
        // so a file lacking either is refused as a whole.
        if (jsonData.optJSONObject(kSLPlatformAchievementsDictionary) == null) {
            SLLog.error("Achievement save data missing achievements dictionary: " + kSLPlatformAchievementsDataFilename);
            return;
        }

        if (jsonData.optJSONObject(kSLPlatformMedalsDictionary) == null) {
            SLLog.error("Achievement save data missing medals dictionary: " + kSLPlatformAchievementsDataFilename);
            return;
        }

        // Adopted before the repairs below so the missing keys are written into the object now in
        // use.
        mpAchievementSaveData = jsonData;

        // A missing dirty key is restored as zero; a present positive key is kept in the JSON
        // while the in-memory counter stays as it was.
        if (jsonData.optInt(kSLPlatformAchievementsSaveToServer, -1) < 0) {
            SLLog.error("Achievement save data server key doesn't exist: " + kSLPlatformAchievementsDataFilename);
            try {
                mpAchievementSaveData.put(kSLPlatformAchievementsSaveToServer, 0);
            } catch (JSONException e) {}
            mSendAchievementSaveDataToServerKey = 0;
        }

        // Missing or empty last-upload time is replaced by the fixed default so
        // achievementDataAddSuccess and the server always see a value.
        if (jsonData.optString(kSLPlatformAchievementsLastSaveToServerTimestamp, "").isEmpty()) {
            try {
                mpAchievementSaveData.put(kSLPlatformAchievementsLastSaveToServerTimestamp, "1970-01-01 00:00:01");
            } catch (JSONException e) {}
        }

        SLLog.info("Achievement data loaded: " + dataFile.getAbsolutePath());
    }

    /**
     * Fills placeholders in server text: unit names by the imperial preference (above zero gives
     * the feet and miles resources, otherwise metres and km), then the value formatted three ways.
     * For value 1500 under an en-US default locale, {{value}} becomes 1,500. timestamp must not be
     * null, since String.replace throws on a null replacement.
     */
    private String replaceStringWithValue(String text, int value, String timestamp) {
        if (SLAppPrefs.getInstance().getImperialUnits() > 0) {
            text = text.replace("{{vert_units}}", SLAndroidPlatform.getApplication().getString(R.string.feet));
            text = text.replace("{{dist_units}}", SLAndroidPlatform.getApplication().getString(R.string.miles));
        } else {
            text = text.replace("{{vert_units}}", SLAndroidPlatform.getApplication().getString(R.string.metres));
            text = text.replace("{{dist_units}}", SLAndroidPlatform.getApplication().getString(R.string.km));
        }
        // The same integer is passed to both unit formatters, so a text uses whichever placeholder
        // matches what value means for it.
        text = text.replace("{{vert_value}}", SLUnitUtil.verticalFeetToStringNoUnits(value));
        text = text.replace("{{dist_value}}", SLUnitUtil.distanceMilesToStringNoUnits(value));
        text = text.replace("{{value}}", NumberFormat.getIntegerInstance().format(value));
        text = text.replace("{{timestamp}}", timestamp);
        return text;
    }

    /**
     * Writes the file, and uploads, only when the saved dirty counter is positive; with a clean
     * counter, changes made since the last save stay in memory until something marks the data
     * dirty.
     */
    private void saveToServerIfDirty() {
        if ((mpAchievementSaveData != null) && (mpAchievementSaveData.optInt(kSLPlatformAchievementsSaveToServer, 0) > 0)) {
            saveAchievements();
        }
    }

    /**
     * Requires mpAchievementSaveData to exist. When the saved key is zero, both the JSON and the
     * in-memory counter become 1. When it is already positive, only the in-memory counter moves to
     * key plus one: saved 1 gives counter 2, which achievementDataAddSuccess later detects as
     * changes made after the upload began.
     */
    private void setSaveToServerDirty() {
        int key = mpAchievementSaveData.optInt(kSLPlatformAchievementsSaveToServer, 0);
        if (key > 0) {
            mSendAchievementSaveDataToServerKey = key + 1;
        } else {
            mSendAchievementSaveDataToServerKey = 1;
            try {
                mpAchievementSaveData.put(kSLPlatformAchievementsSaveToServer, mSendAchievementSaveDataToServerKey);
            } catch (JSONException e) {}
        }
    }

    /**
     * Called after an upload is accepted; serverKey is the dirty counter that was sent.
     */
    @Override
    public void achievementDataAddSuccess(int serverKey, JSONObject achievementCodes) {
        // Update the last known save to server timestamp
        String saveTimestamp = mpServerTimestamps.get(serverKey);
        if (saveTimestamp != null) {
            mpServerTimestamps.remove(serverKey);
        } else {
            saveTimestamp = "1970-01-01 00:00:01";
            SLLog.error("Unable to find achievement server timestamp key: " + serverKey);
        }
        try {
            mpAchievementSaveData.put(kSLPlatformAchievementsLastSaveToServerTimestamp, saveTimestamp);
        } catch (JSONException e) {}

        // Clear the saveToServer key if still the same control key, else we dirtied it more
        // while saving
        int savedSaveToServerKey = mpAchievementSaveData.optInt(kSLPlatformAchievementsSaveToServer, 0);
        // Only logged; the decision below compares against the in-memory counter instead.
        if (savedSaveToServerKey != serverKey) {
            SLLog.error("Achievement data mismatch in server key vs local: " + serverKey + ": " + savedSaveToServerKey);
        }
        // Example: sent key 1, no change since, so saved 1 equals counter 1; the counter drops to
        // 0 and pending times are cleared. If a change moved the counter to 2 meanwhile, 2 is
        // written instead and the following save uploads again.
        if (savedSaveToServerKey == mSendAchievementSaveDataToServerKey) {
            // Now we have saved it successfully, so no longer send it
            mSendAchievementSaveDataToServerKey = 0;
            mpServerTimestamps.clear();
        } else {
            SLLog.debug("Achievement data still dirty to save to server: " + mSendAchievementSaveDataToServerKey);
        }
        try {
            mpAchievementSaveData.put(kSLPlatformAchievementsSaveToServer, mSendAchievementSaveDataToServerKey);
        } catch (JSONException e) {}

        // Record any achievement codes returned by the server in the local preferences
        if ((achievementCodes != null) && (achievementCodes.length() > 0)) {
            Iterator<String> iter = achievementCodes.keys();
            while(iter.hasNext()){
                String key = iter.next();

                String value = achievementCodes.optString(key);
                if ((value != null) && (value.length() > 0)) {
                    String prefsKey = "achievement_code_" + key;
                    SLAppPrefs.getInstance().savePreferenceString(prefsKey, value);
                }
            }
        }

        // Persists the new timestamp and counter; when the counter is still positive this also
        // starts the next upload.
        saveAchievements();
    }

    /**
     * Upload failures change nothing, so the dirty counter stays positive and the next
     * saveToServerIfDirty call uploads again.
     */
    @Override
    public void achievementDataAddFailure(JSONObject params) {}

    @Override
    public void achievementDataAddConnectionFailure() {}

    /**
     * Reports whether appSupportsAchievementsAndMedals has been called.
     */
    public boolean appSupportAchievementsAndMedals() {
        return  mAppSupportsAchievements;
    }
    /**
     * One-time initializer that every other method relies on. It creates the folder, the empty
     * achievement list and the timestamp map, installs this object as upload delegate, loads the
     * file and finally registers for events. It replaces the list and map on each call, so call it
     * once before other use.
     */
    public void appSupportsAchievementsAndMedals() {
        mAppSupportsAchievements = true;
        SLLog.info("App supports achievements and medals");

        getPrivateDocsDir();
        mpAchievementArray = new ArrayList<SLAchievementObj>();
        mpServerTimestamps = new HashMap<>();

        // The delegate is set before any save can run, so upload callbacks always reach this
        // instance.
        SLResortServerComm.getInstance().achievementDataAdd.delegate = this;
        loadAchievements();
        // A save file that can't be read leaves the defaults
        createDefaultAchievementSaveData();

        // Registered last so no event handler runs before the list and save data exist.
        EventBus.getDefault().register(this);
    }

    /**
     * Marks the first achievement whose guid matches, ignoring case, as completed at the given
     * time, then marks the data dirty and saves and uploads at once. It does not check the support
     * flag, so it must follow initialization; returns false when no guid matches.
     */
    public boolean completeAchievementByPatch(String achievementGuid, Date completedTimestamp) {
        for (SLAchievementObj achievement : mpAchievementArray) {
            if (achievement.guid.equalsIgnoreCase(achievementGuid)) {
                achievement.completeByPatch(completedTimestamp);

                setSaveToServerDirty();
                saveToServerIfDirty();
                return true;
            }
        }
        // no achievement found with the Guid passed in
        return false;
    }

    /**
     * Same lookup and save as completeAchievementByPatch, but completes one step of the
     * achievement; the result only reports whether the achievement itself was found.
     */
    public boolean completeAchievementStepByPatch(String achievementGuid, String achievementStepGuid, Date completedTimestamp) {
        for (SLAchievementObj achievement : mpAchievementArray) {
            if (achievement.guid.equalsIgnoreCase(achievementGuid)) {
                achievement.completeStepByPatch(achievementStepGuid, completedTimestamp);

                setSaveToServerDirty();
                saveToServerIfDirty();
                return true;
            }
        }
        // no achievement found with the Guid passed in
        return false;
    }

    /**
     * Medal lookup is done by SLMedalMgr; the save and upload happen only when it reports a match.
     */
    public boolean completeMedalByPatch(String medalGuid, Date completedTimestamp) {
        boolean medalFound = SLMedalMgr.getInstance().completeMedalByPatch(medalGuid, completedTimestamp);
        if (medalFound) {

            setSaveToServerDirty();
            saveToServerIfDirty();

            return true;
        } else {
            // no medal found with the Guid passed in
            return false;
        }
    }

    /**
     * Same check with no resort filter, so every resort's achievements count.
     */
    public boolean completedAchievementOrMedalInTimePeriod(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter) {
        return completedAchievementOrMedalInTimePeriodFromResortGuid(activeFilter, null);
    }

    /**
     * True when any completed achievement of the plain achievement type has its completion time
     * inside the filter and passes the resort rule, otherwise the medal manager's answer. Resort
     * rule: a null or empty resortGuid matches everything; an achievement with no resort or with
     * the out-of-resort guid is app-wide and matches any resort; any other must equal resortGuid
     * ignoring case.
     */
    public boolean completedAchievementOrMedalInTimePeriodFromResortGuid(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid) {
        if (!mAppSupportsAchievements) return false;

        for (SLAchievementObj achievement : mpAchievementArray) {
            if (achievement.completed && (achievement.achievementType == kSLPlatformAchievementTypeAchievement) && activeFilter.dateInFilter(achievement.completedTimestamp)) {
                boolean checkResortMatch = true;
                if ((resortGuid != null) && !resortGuid.isEmpty()) {
                    if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                        if (!resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                            checkResortMatch = false;
                        }
                    }
                }
                if (checkResortMatch) {
                    return true;
                }
            }
        }

        return SLMedalMgr.getInstance().completedMedalInTimePeriodFromResortGuid(activeFilter, resortGuid);
    }

    /**
     * Like the method above but app-wide achievements never count, and a null or empty resortGuid
     * matches nothing, leaving the result to the medal manager.
     */
    public boolean completedAchievementOrMedalInTimePeriodFromResortGuidNoAppWide(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid) {
        if (!mAppSupportsAchievements) return false;

        for (SLAchievementObj achievement : mpAchievementArray) {
            if (achievement.completed && (achievement.achievementType == kSLPlatformAchievementTypeAchievement) && activeFilter.dateInFilter(achievement.completedTimestamp)) {
                boolean checkResortMatch = false;
                if ((resortGuid != null) && !resortGuid.isEmpty()) {
                    if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                        if (resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                            checkResortMatch = true;
                        }
                    }
                }
                if (checkResortMatch) {
                    return true;
                }
            }
        }

        return SLMedalMgr.getInstance().completedMedalInTimePeriodFromResortGuidNoAppWide(activeFilter, resortGuid);
    }

    /**
     * Replaces the save data with defaults and resets every achievement and medal, then marks it
     * dirty so the emptied state is written and uploaded at once.
     */
    public void deleteAllAchievementsAndMedals() {
        if (!mAppSupportsAchievements) return;

        // Cleared first because createDefaultAchievementSaveData only builds when no data exists.
        mpAchievementSaveData = null;
        createDefaultAchievementSaveData();
        for (SLAchievementObj achievement : mpAchievementArray) {
            achievement.reset();
        }

        SLMedalMgr.getInstance().deleteAllMedals();

        // The defaults start with counter zero, so this sets it to 1 and the save below both
        // writes the emptied file and uploads it.
        setSaveToServerDirty();
        saveToServerIfDirty();

        SLResortInfoMgr.getInstance().getResortInfo();

        SLLog.info("Deleted all achievements and medals");
    }

    /**
     * Same list with no resort filter.
     */
    public ArrayList<SLAchievementObj> getAchievementArrayToShow(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter) {
        return getAchievementArrayToShowFromResortGuid(activeFilter, null);
    }

    /**
     * Visible entries are active ones, testing ones in devMode, and any completed one whatever its
     * status; only the plain achievement type is listed. An unfinished entry is kept only for
     * all-seasons or current-season filters; otherwise an entry stays only when dateInFilter
     * accepts its completedTimestamp. Resort filtering follows the app-wide rule described for
     * completedAchievementOrMedalInTimePeriodFromResortGuid.
     */
    public ArrayList<SLAchievementObj> getAchievementArrayToShowFromResortGuid(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid) {
        ArrayList<SLAchievementObj> showArray = new ArrayList<SLAchievementObj>();
        if (!mAppSupportsAchievements) return showArray;

        // A null filter means the current season, so unfinished achievements are included by
        // default.
        if (activeFilter == null) {
            activeFilter = SLSkiSeasonDisplay.SLSkiSeasonFilter.currentSeasonInstance();
        }
        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            if (achievement.active == kSLPlatformActiveStatusActive) {
                showAchievement = true;
            } else if (achievement.active == kSLPlatformActiveStatusTesting) {
                if (SLAndroidResortInfo.getInstance().devMode) {
                    showAchievement = true;
                }
            }
            if (achievement.completed) {
                showAchievement = true;
            }
            boolean checkResortMatch = true;
            if ((resortGuid != null) && !resortGuid.isEmpty()) {
                if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                    if (!resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                        checkResortMatch = false;
                    }
                }
            }

            if (showAchievement && checkResortMatch && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {
                if (!achievement.completed && (activeFilter.allSeasons || activeFilter.currentSeason)) {
                    showArray.add(achievement);
                } else if (activeFilter.dateInFilter(achievement.completedTimestamp)) {
                    showArray.add(achievement);
                }
            }
        }

        return showArray;
    }

    /**
     * Same visibility and season rules, but only achievements tied to resortGuid are kept;
     * app-wide ones are dropped and a null or empty resortGuid yields an empty list.
     */
    public ArrayList<SLAchievementObj> getAchievementArrayToShowFromResortGuidNoAppWide(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid) {
        ArrayList<SLAchievementObj> showArray = new ArrayList<>();
        if (!mAppSupportsAchievements) return showArray;

        if (activeFilter == null) {
            activeFilter = SLSkiSeasonDisplay.SLSkiSeasonFilter.currentSeasonInstance();
        }
        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            if (achievement.active == kSLPlatformActiveStatusActive) {
                showAchievement = true;
            } else if (achievement.active == kSLPlatformActiveStatusTesting) {
                if (SLAndroidResortInfo.getInstance().devMode) {
                    showAchievement = true;
                }
            }
            if (achievement.completed) {
                showAchievement = true;
            }
            boolean checkResortMatch = false;
            if ((resortGuid != null) && !resortGuid.isEmpty()) {
                if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                    if (resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                        checkResortMatch = true;
                    }
                }
            }
            if (showAchievement && checkResortMatch && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {
                if (!achievement.completed && (activeFilter.allSeasons || activeFilter.currentSeason)) {
                    showArray.add(achievement);
                } else if (activeFilter.dateInFilter(achievement.completedTimestamp)) {
                    showArray.add(achievement);
                }
            }
        }

        return showArray;
    }

    /**
     * Case-insensitive linear search of the current list; returns null when none matches or
     * support is off.
     */
    public SLAchievementObj getAchievementByGuid(String achievementGuid) {
        if (!mAppSupportsAchievements) return null;
        for (int i = 0; i < mpAchievementArray.size(); i++) {
            SLAchievementObj achievement = mpAchievementArray.get(i);
            if (achievement.guid.equalsIgnoreCase(achievementGuid)) {
                return achievement;
            }
        }
        return null;
    }

    /**
     * Passes no filter resort, so resortGuid here only decides the time zone used to compare
     * dates.
     */
    public ArrayList<SLAchievementObj> getCompletedAchievementArrayFromDate(Date date, String resortGuid) {
        return getCompletedAchievementArrayFromDateFromResortGuid(date, resortGuid, null);
    }

    /**
     * Both the target date and each completion time go through dateToServerString and then
     * serverStringToResortTimeDashes for the same resortGuid, so both sides are compared in the
     * same form. filterResortGuid is the resort filter and follows the usual null, empty and app-wide
     * rule.
     */
    public ArrayList<SLAchievementObj> getCompletedAchievementArrayFromDateFromResortGuid(Date date, String resortGuid, String filterResortGuid) {
        String serverDate = SLTimeUtil.dateToServerString(date);
        String resortDate = SLTimeUtil.serverStringToResortTimeDashes(serverDate, resortGuid);

        ArrayList<SLAchievementObj> showArray = new ArrayList<SLAchievementObj>();
        for (SLAchievementObj achievement : mpAchievementArray) {

            if (achievement.completed && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {

                String achievementServerDate = SLTimeUtil.dateToServerString(achievement.completedTimestamp);
                String achievementResortDate = SLTimeUtil.serverStringToResortTimeDashes(achievementServerDate, resortGuid);

                // Kept only when the two converted strings are identical ignoring case; whatever
                // precision serverStringToResortTimeDashes keeps is the precision of this match.
                if (achievementResortDate.equalsIgnoreCase(resortDate)) {
                    boolean checkResortMatch = true;
                    if ((filterResortGuid != null) && !filterResortGuid.isEmpty()) {
                        if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                            if (!filterResortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                                checkResortMatch = false;
                            }
                        }
                    }
                    if (checkResortMatch) {
                        showArray.add(achievement);
                    }
                }
            }
        }

        return showArray;
    }

    /**
     * Same comparison, returning only achievements tied to filterResortGuid.
     */
    public ArrayList<SLAchievementObj> getCompletedAchievementArrayFromDateFromResortGuidNoAppWide(Date date, String resortGuid, String filterResortGuid) {
        String serverDate = SLTimeUtil.dateToServerString(date);
        String resortDate = SLTimeUtil.serverStringToResortTimeDashes(serverDate, resortGuid);

        ArrayList<SLAchievementObj> showArray = new ArrayList<>();
        for (SLAchievementObj achievement : mpAchievementArray) {

            if (achievement.completed && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {

                String achievementServerDate = SLTimeUtil.dateToServerString(achievement.completedTimestamp);
                String achievementResortDate = SLTimeUtil.serverStringToResortTimeDashes(achievementServerDate, resortGuid);

                if (achievementResortDate.equalsIgnoreCase(resortDate)) {
                    // Starts false so app-wide achievements and a null or empty filterResortGuid
                    // never add anything.
                    boolean checkResortMatch = false;
                    if ((filterResortGuid != null) && !filterResortGuid.isEmpty()) {
                        if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                            if (filterResortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                                checkResortMatch = true;
                            }
                        }
                    }
                    if (checkResortMatch) {
                        showArray.add(achievement);
                    }
                }
            }
        }

        return showArray;
    }

    /**
     * Kudos entries that are active, plus testing ones in devMode, whether completed or not. It
     * does not check the support flag, so it must follow initialization.
     */
    public ArrayList<SLAchievementObj> getKudosArray() {
        ArrayList<SLAchievementObj> showArray = new ArrayList<SLAchievementObj>();
        for (SLAchievementObj achievement : mpAchievementArray) {
            if (SLAndroidResortInfo.getInstance().devMode) {
                if ((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting)) {
                    if (achievement.achievementType == kSLPlatformAchievementTypeKudos) {
                        showArray.add(achievement);
                    }
                }
            } else {
                if (achievement.active == kSLPlatformActiveStatusActive) {
                    if (achievement.achievementType == kSLPlatformAchievementTypeKudos) {
                        showArray.add(achievement);
                    }
                }
            }
        }

        return showArray;
    }

    /**
     * Same list with no resort filter.
     */
    public ArrayList<SLAchievementObj> getRealWorldAwardArrayToShow() {
        return getRealWorldAwardArrayToShowFromResortGuid(null);
    }

    /**
     * Lists achievements of any type with a real-world award: in devMode every such entry
     * regardless of status or completion, otherwise only completed ones. Resort filtering follows
     * the app-wide rule.
     */
    public ArrayList<SLAchievementObj> getRealWorldAwardArrayToShowFromResortGuid(String resortGuid) {
        ArrayList<SLAchievementObj> showArray = new ArrayList<SLAchievementObj>();
        if (!mAppSupportsAchievements) return showArray;

        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            if (achievement.hasRealWorldAward()) {
                if (SLAndroidResortInfo.getInstance().devMode) {
                    showAchievement = true;
                } else if (achievement.completed) {
                    showAchievement = true;
                }
            }

            boolean checkResortMatch = true;
            if ((resortGuid != null) && !resortGuid.isEmpty()) {
                if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                    if (!resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                        checkResortMatch = false;
                    }
                }
            }

            if (showAchievement && checkResortMatch) {
                showArray.add(achievement);
            }
        }

        return showArray;
    }

    /**
     * As above but only awards tied to resortGuid; app-wide entries and a null or empty resortGuid
     * give nothing.
     */
    public ArrayList<SLAchievementObj> getRealWorldAwardArrayToShowFromResortGuidNoAppWide(String resortGuid) {
        ArrayList<SLAchievementObj> showArray = new ArrayList<SLAchievementObj>();
        if (!mAppSupportsAchievements) return showArray;

        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            if (achievement.hasRealWorldAward()) {
                if (SLAndroidResortInfo.getInstance().devMode) {
                    showAchievement = true;
                } else if (achievement.completed) {
                    showAchievement = true;
                }
            }

            boolean checkResortMatch = false;
            if ((resortGuid != null) && !resortGuid.isEmpty()) {
                if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                    if (resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                        checkResortMatch = true;
                    }
                }
            }

            if (showAchievement && checkResortMatch) {
                showArray.add(achievement);
            }
        }

        return showArray;
    }

    /**
     * Offers the code to every visible, unfinished achievement; there is no early exit, so one
     * code can advance several. Returns the last one whose doStepsCode reported true, or null. The
     * final save writes only if something already marked the data dirty.
     */
    public SLAchievementMedalBaseObj handleAchievementCode(String achievementCode) {
        if (!mAppSupportsAchievements) return null;

        SLAchievementObj finishedAchievement = null;
        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            if (SLAndroidResortInfo.getInstance().devMode) {
                if ((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting)) {
                    showAchievement = true;
                }
            } else {
                if (achievement.active == kSLPlatformActiveStatusActive) {
                    showAchievement = true;
                }
            }
            if (showAchievement && !achievement.completed) {
                if (achievement.doStepsCode(achievementCode)) {
                    finishedAchievement = achievement;
                }
            }
        }

        saveToServerIfDirty();
        return finishedAchievement;
    }

    /**
     * Checks achievements, then medals, and stops at the first hit. In devMode any active or
     * testing entry with an award counts even when not completed; otherwise it must be active and
     * completed.
     */
    public boolean hasCompletedRealWorldAwards() {
        if (!mAppSupportsAchievements) return false;

        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            if (SLAndroidResortInfo.getInstance().devMode) {
                if ((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting)) {
                    if (achievement.hasRealWorldAward()) {
                        showAchievement = true;
                    }
                }
            } else {
                if (achievement.active == kSLPlatformActiveStatusActive) {
                    if (achievement.completed) {
                        if (achievement.hasRealWorldAward()) {
                            showAchievement = true;
                        }
                    }
                }
            }
            if (showAchievement) {
                return true;
            }
        }
        for (SLMedalObj medal : SLMedalMgr.getInstance().getMedalArray()) {
            boolean showMedal = false;
            if (SLAndroidResortInfo.getInstance().devMode) {
                if ((medal.active == kSLPlatformActiveStatusActive) || (medal.active == kSLPlatformActiveStatusTesting)) {
                    if (medal.hasRealWorldAward()) {
                        showMedal = true;
                    }
                }
            } else {
                if (medal.active == kSLPlatformActiveStatusActive) {
                    if (medal.completed) {
                        if (medal.hasRealWorldAward()) {
                            showMedal = true;
                        }
                    }
                }
            }
            if (showMedal) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same scan as hasCompletedRealWorldAwards but completion is never required: any visible entry
     * with an award is enough.
     */
    public boolean hasRealWorldAwards() {
        if (!mAppSupportsAchievements) return false;

        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            if (SLAndroidResortInfo.getInstance().devMode) {
                if ((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting)) {
                    if (achievement.hasRealWorldAward()) {
                        showAchievement = true;
                    }
                }
            } else {
                if (achievement.active == kSLPlatformActiveStatusActive) {
                    if (achievement.hasRealWorldAward()) {
                        showAchievement = true;
                    }
                }
            }
            if (showAchievement) {
                return true;
            }
        }
        for (SLMedalObj medal : SLMedalMgr.getInstance().getMedalArray()) {
            boolean showMedal = false;
            if (SLAndroidResortInfo.getInstance().devMode) {
                if ((medal.active == kSLPlatformActiveStatusActive) || (medal.active == kSLPlatformActiveStatusTesting)) {
                    if (medal.hasRealWorldAward()) {
                        showMedal = true;
                    }
                }
            } else {
                if (medal.active == kSLPlatformActiveStatusActive) {
                    if (medal.hasRealWorldAward()) {
                        showMedal = true;
                    }
                }
            }
            if (showMedal) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks medals against this season's stats at the first active resort, building fresh stats
     * for it rather than using the season manager's current ones. Notifications are turned off for
     * the check and back on after, so completions found here are recorded silently.
     */
    public void medalCheck() {
        if (!mAppSupportsAchievements) return;

        // Check medal completion against the current stats of the first active resort,
        // without showing notifications
        List<SLResortListEntry> resortList = SLResortList.getInstance().getListOfActiveResorts();
        // No active resort means no stats to check, so it returns quietly.
        if ((resortList == null) || resortList.isEmpty()) return;

        SLResortListEntry resort = resortList.get(0);

        SLSkiSeasonStatsCurrent currentSeasonStats = new SLSkiSeasonStatsCurrent();
        currentSeasonStats.initializeStats(resort.guid.guid);

        SLMedalMgr.getInstance().shouldSuppressNotifications(true);
        SLMedalMgr.getInstance().checkMedalCompletion(currentSeasonStats);
        SLMedalMgr.getInstance().shouldSuppressNotifications(false);
    }

    /**
     * Same count with no resort filter.
     */
    public int numOfCompletedAchievements(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter) {
        return numOfCompletedAchievementsFromResortGuid(activeFilter, null);
    }

    /**
     * Counts completed plain achievements whose completion time is in the filter, applying the
     * app-wide resort rule; activeFilter must not be null.
     */
    public int numOfCompletedAchievementsFromResortGuid(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid) {
        if (!mAppSupportsAchievements) return 0;

        int completedCount = 0;
        for (SLAchievementObj achievement : mpAchievementArray) {
            if (achievement.completed && (achievement.achievementType == kSLPlatformAchievementTypeAchievement) && activeFilter.dateInFilter(achievement.completedTimestamp)) {
                boolean checkResortMatch = true;
                if ((resortGuid != null) && !resortGuid.isEmpty()) {
                    if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                        if (!resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                            checkResortMatch = false;
                        }
                    }
                }
                if (checkResortMatch) {
                    ++completedCount;
                }
            }
        }

        return completedCount;
    }

    /**
     * As above but counts only achievements tied to resortGuid; a null or empty resortGuid counts
     * nothing.
     */
    public int numOfCompletedAchievementsFromResortGuidNoAppWide(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid) {
        if (!mAppSupportsAchievements) return 0;

        int completedCount = 0;
        for (SLAchievementObj achievement : mpAchievementArray) {
            if (achievement.completed && (achievement.achievementType == kSLPlatformAchievementTypeAchievement) && activeFilter.dateInFilter(achievement.completedTimestamp)) {
                boolean checkResortMatch = false;
                if ((resortGuid != null) && !resortGuid.isEmpty()) {
                    if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                        if (resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                            checkResortMatch = true;
                        }
                    }
                }
                if (checkResortMatch) {
                    ++completedCount;
                }
            }
        }

        return completedCount;
    }

    public int numOfInProgressAchievements(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter) {
        return numOfInProgressAchievementsFromResortGuid(activeFilter, null);
    }

    /**
     * Counts visible, unfinished achievements of the plain type that report inProgress, applying
     * the app-wide resort rule. Completion dates play no part, so only all-seasons or
     * current-season filters can give a non-zero count.
     */
    public int numOfInProgressAchievementsFromResortGuid(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid) {
        if (!mAppSupportsAchievements) return 0;

        if (!activeFilter.allSeasons && !activeFilter.currentSeason) {
            // we have no in progress achievements if we aren't looking at the current season
            return 0;
        }
        int inProgressCount = 0;
        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            // devMode also counts testing entries; both branches apply the same progress and
            // resort tests.
            if (SLAndroidResortInfo.getInstance().devMode) {
                if ((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting)) {
                    if (!achievement.completed && achievement.inProgress() && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {
                        showAchievement = true;
                    }
                }
                if (showAchievement) {
                    boolean checkResortMatch = true;
                    if ((resortGuid != null) && !resortGuid.isEmpty()) {
                        if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                            if (!resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                                checkResortMatch = false;
                            }
                        }
                    }
                    if (checkResortMatch) {
                        ++inProgressCount;
                    }
                }
            } else {
                if (achievement.active == kSLPlatformActiveStatusActive) {
                    if (!achievement.completed && achievement.inProgress() && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {
                        boolean checkResortMatch = true;
                        if ((resortGuid != null) && !resortGuid.isEmpty()) {
                            if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                                if (!resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                                    checkResortMatch = false;
                                }
                            }
                        }
                        if (checkResortMatch) {
                            ++inProgressCount;
                        }
                    }
                }
            }
        }

        return inProgressCount;
    }

    /**
     * Same in-progress count restricted to achievements tied to resortGuid; app-wide entries are
     * excluded.
     */
    public int numOfInProgressAchievementsFromResortGuidNoAppWide(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid) {
        if (!mAppSupportsAchievements) return 0;

        if (!activeFilter.allSeasons && !activeFilter.currentSeason) {
            // we have no in progress achievements if we aren't looking at the current season
            return 0;
        }
        int inProgressCount = 0;
        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            if (SLAndroidResortInfo.getInstance().devMode) {
                if ((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting)) {
                    if (!achievement.completed && achievement.inProgress() && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {
                        showAchievement = true;
                    }
                }
                if (showAchievement) {
                    boolean checkResortMatch = false;
                    if ((resortGuid != null) && !resortGuid.isEmpty()) {
                        if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                            if (resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                                checkResortMatch = true;
                            }
                        }
                    }
                    if (checkResortMatch) {
                        ++inProgressCount;
                    }
                }
            } else {
                if (achievement.active == kSLPlatformActiveStatusActive) {
                    if (!achievement.completed && achievement.inProgress() && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {
                        boolean checkResortMatch = false;
                        if ((resortGuid != null) && !resortGuid.isEmpty()) {
                            if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                                if (resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                                    checkResortMatch = true;
                                }
                            }
                        }
                        if (checkResortMatch) {
                            ++inProgressCount;
                        }
                    }
                }
            }
        }

        return inProgressCount;
    }

    public int numOfOpenAchievements(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter) {
        return numOfOpenAchievementsFromResortGuid(activeFilter, null);
    }

    /**
     * Counts visible, unfinished plain achievements that report no progress yet, the counterpart
     * of numOfInProgressAchievementsFromResortGuid; together they cover every visible unfinished
     * entry for the season.
     */
    public int numOfOpenAchievementsFromResortGuid(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid) {
        if (!mAppSupportsAchievements) return 0;

        if (!activeFilter.allSeasons && !activeFilter.currentSeason) {
            // we have no open achievements if we aren't looking at the current season
            return 0;
        }
        int openCount = 0;
        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            if (SLAndroidResortInfo.getInstance().devMode) {
                if ((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting)) {
                    if (!achievement.completed && !achievement.inProgress() && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {
                        showAchievement = true;
                    }
                }
                if (showAchievement) {
                    boolean checkResortMatch = true;
                    if ((resortGuid != null) && !resortGuid.isEmpty()) {
                        if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                            if (!resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                                checkResortMatch = false;
                            }
                        }
                    }
                    if (checkResortMatch) {
                        ++openCount;
                    }
                }
            } else {
                if (achievement.active == kSLPlatformActiveStatusActive) {
                    if (!achievement.completed && !achievement.inProgress() && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {
                        boolean checkResortMatch = true;
                        if ((resortGuid != null) && !resortGuid.isEmpty()) {
                            if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                                if (!resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                                    checkResortMatch = false;
                                }
                            }
                        }
                        if (checkResortMatch) {
                            ++openCount;
                        }
                    }
                }
            }

        }

        return openCount;
    }

    /**
     * Same open count restricted to achievements tied to resortGuid; app-wide entries and a null
     * or empty resortGuid count nothing.
     */
    public int numOfOpenAchievementsFromResortGuidNoAppWide(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid) {
        if (!mAppSupportsAchievements) return 0;

        if (!activeFilter.allSeasons && !activeFilter.currentSeason) {
            // we have no open achievements if we aren't looking at the current season
            return 0;
        }
        int openCount = 0;
        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean showAchievement = false;
            if (SLAndroidResortInfo.getInstance().devMode) {
                if ((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting)) {
                    if (!achievement.completed && !achievement.inProgress() && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {
                        showAchievement = true;
                    }
                }
                if (showAchievement) {
                    boolean checkResortMatch = false;
                    if ((resortGuid != null) && !resortGuid.isEmpty()) {
                        if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                            if (resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                                checkResortMatch = true;
                            }
                        }
                    }
                    if (checkResortMatch) {
                        ++openCount;
                    }
                }
            } else {
                if (achievement.active == kSLPlatformActiveStatusActive) {
                    if (!achievement.completed && !achievement.inProgress() && (achievement.achievementType == kSLPlatformAchievementTypeAchievement)) {
                        boolean checkResortMatch = false;
                        if ((resortGuid != null) && !resortGuid.isEmpty()) {
                            if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                                if (resortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                                    checkResortMatch = true;
                                }
                            }
                        }
                        if (checkResortMatch) {
                            ++openCount;
                        }
                    }
                }
            }

        }

        return openCount;
    }

    /**
     * Only raises the dirty counter; the file is written and uploaded by the next
     * saveToServerIfDirty call, such as the one ending the handler whose step work raised this
     * event.
     */
    @Subscribe
    public void onAchievementStepTrigger(SLAndroidResortInfoMessageEvents.SL_EVENT_ACHIEVEMENT_STEP_TRIGGER achievementStepTriggerEvent) {
        if (!mAppSupportsAchievements) return;
        // Update the saveToServer state as we have a new trigger
        setSaveToServerDirty();
    }

    /**
     * Passes the completed achievement's guid to every visible unfinished achievement that has
     * completion-triggered steps, so finishing one achievement can advance others.
     */
    @Subscribe
    public void onAchievementTrigger(SLAndroidResortInfoMessageEvents.SL_EVENT_ACHIEVEMENT_TRIGGER achievementTriggerEvent) {
        if (!mAppSupportsAchievements) return;
        for (SLAchievementObj achievement : mpAchievementArray) {
            if (achievement.hasStepCompleteAchievement()) {
                if (SLAndroidResortInfo.getInstance().devMode) {
                    if (((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting))
                            && !achievement.completed) {
                        achievement.doStepCompleteAchievement(achievementTriggerEvent.achievementGuid);
                    }
                } else {
                    if ((achievement.active == kSLPlatformActiveStatusActive) && !achievement.completed) {
                        achievement.doStepCompleteAchievement(achievementTriggerEvent.achievementGuid);
                    }
                }
            }
        }

        // Update the saveToServer state as we have a new trigger
        setSaveToServerDirty();
    }

    /**
     * Routes an object change at the current group's resort to matching achievements. The object
     * is looked up in that resort's data; any missing group, resort or object stops with a log.
     */
    @Subscribe
    public void onChangedObj(SLMessageEvents.SL_EVENT_USER_OBJECT_CHANGE changeObjEvent) {
        if (!mAppSupportsAchievements) return;
        if (SLDataMgr.getInstance().getCurGroup() == null) {
            SLLog.error("No current group for SLAchievementMgr::onChangedObj: " + changeObjEvent.objGuid);
            return;
        }
        String guid = SLDataMgr.getInstance().getCurGroup().resortGuid.guid;
        SLResortListEntry resortEntry = SLResortList.getInstance().getResortByGuid(guid);
        if (resortEntry == null) {
            SLLog.error("No resort to find achievement object guid: " + guid);
            return;
        }

        SLDataInfo objInfo = resortEntry.resortData.getObjectByGuid(changeObjEvent.objGuid);
        if (objInfo == null) {
            SLLog.error("No SLDataInfo for achievement object guid: " + changeObjEvent.objGuid);
            return;
        }
        // When the current resort is empty or the out-of-resort guid, every achievement is
        // eligible; otherwise only app-wide ones and those tied to the current resort.
        boolean applyToAllResorts = true;
        if ((guid != null) && !guid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(guid)) {
            applyToAllResorts = false;
        }
        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean checkResortMatch = true;
            if (!applyToAllResorts) {
                if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                    if (!guid.equalsIgnoreCase(achievement.resortGuid)) {
                        checkResortMatch = false;
                    }
                }
            }

            if (checkResortMatch) {
                if (SLAndroidResortInfo.getInstance().devMode) {
                    if (((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting))
                            && !achievement.completed) {
                        achievement.doStepsChangedObj(objInfo, guid);
                    }
                } else {
                    if ((achievement.active == kSLPlatformActiveStatusActive) && !achievement.completed) {
                        achievement.doStepsChangedObj(objInfo, guid);
                    }
                }
            }
        }

        // Writes and uploads only if the step work left the data dirty.
        saveToServerIfDirty();
    }

    /**
     * Same routing and resort rule as onChangedObj, applied to object completion instead of
     * change.
     */
    @Subscribe
    public void onCompletedObj(SLMessageEvents.SL_EVENT_USER_OBJECT_COMPLETED completedObjEvent) {
        if (!mAppSupportsAchievements) return;
        if (SLDataMgr.getInstance().getCurGroup() == null) {
            SLLog.error("No current group for SLAchievementMgr::onCompletedObj: " + completedObjEvent.objGuid);
            return;
        }
        String guid = SLDataMgr.getInstance().getCurGroup().resortGuid.guid;
        SLResortListEntry resortEntry = SLResortList.getInstance().getResortByGuid(guid);
        if (resortEntry == null) {
            SLLog.error("No resort to find achievement object guid: " + guid);
            return;
        }

        SLDataInfo objInfo = resortEntry.resortData.getObjectByGuid(completedObjEvent.objGuid);
        if (objInfo == null) {
            SLLog.error("No SLDataInfo for achievement object guid: " + completedObjEvent.objGuid);
            return;
        }

        boolean applyToAllResorts = true;
        if ((guid != null) && !guid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(guid)) {
            applyToAllResorts = false;
        }

        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean checkResortMatch = true;
            if (!applyToAllResorts) {
                if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                    if (!guid.equalsIgnoreCase(achievement.resortGuid)) {
                        checkResortMatch = false;
                    }
                }
            }

            if (checkResortMatch) {
                if (SLAndroidResortInfo.getInstance().devMode) {
                    if (((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting))
                            && !achievement.completed) {
                        achievement.doStepsCompletedObj(objInfo, guid);
                    }
                } else {
                    if ((achievement.active == kSLPlatformActiveStatusActive) && !achievement.completed) {
                        achievement.doStepsCompletedObj(objInfo, guid);
                    }
                }
            }
        }

        saveToServerIfDirty();
    }

    /**
     * Every achievement is checked for timeout whatever its status; any timeout marks the data
     * dirty. The save then also writes changes left dirty by earlier events.
     */
    @Subscribe
    public void onEnteringForeground(SLMessageEvents.SL_EVENT_APP_TO_FOREGROUND foreground) {
        if (!mAppSupportsAchievements) return;
        // do any timed-out resort achievements
        boolean needsSave = false;
        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean timedOut = achievement.checkIfTimedOut();
            if (timedOut) needsSave = true;
        }
        if (needsSave) {
            setSaveToServerDirty();
        }
        saveToServerIfDirty();
    }

    /**
     * Feeds the object at the user's current location to eligible achievements, then checks medals
     * against the current season stats and saves if dirty.
     */
    @Subscribe
    public void onLocationUpdate(SLMessageEvents.SL_EVENT_LOCATION_ALWAYS_UPDATE locationUpdateEvent) {
        if (!mAppSupportsAchievements) return;
        // Having no current group is a normal state here, so it returns without logging.
        if (SLDataMgr.getInstance().getCurGroup() == null) {
            // can be no current group
            return;
        }
        String guid = SLDataMgr.getInstance().getCurGroup().resortGuid.guid;
        SLResortListEntry resortEntry = SLResortList.getInstance().getResortByGuid(guid);
        if (resortEntry == null) {
            SLLog.error("No resort to find achievement object guid: " + guid);
            return;
        }

        // The location object guid comes from the local user's last location; a null guid means no
        // object to match, so nothing is processed.
        String infoGuid = SLDataMgr.getInstance().userLocal.userLocation.objectGuid;
        if (infoGuid == null) {
            SLLog.error("No SLDataInfo for achievement object guid: " + "null");
            return;
        }
        SLDataInfo objInfo = resortEntry.resortData.getObjectByGuid(infoGuid);
        if (objInfo == null) {
            SLLog.error("No SLDataInfo for achievement object guid: " + infoGuid);
            return;
        }

        boolean applyToAllResorts = true;
        if ((guid != null) && !guid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(guid)) {
            applyToAllResorts = false;
        }

        for (SLAchievementObj achievement : mpAchievementArray) {
            boolean checkResortMatch = true;
            if (!applyToAllResorts) {
                if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                    if (!guid.equalsIgnoreCase(achievement.resortGuid)) {
                        checkResortMatch = false;
                    }
                }
            }

            if (checkResortMatch) {
                if (SLAndroidResortInfo.getInstance().devMode) {
                    if (((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting))
                            && !achievement.completed) {
                        achievement.doStepsLocationChanged(objInfo, guid);
                    }
                } else {
                    if ((achievement.active == kSLPlatformActiveStatusActive) && !achievement.completed) {
                        achievement.doStepsLocationChanged(objInfo, guid);
                    }
                }
            }
        }

        // Do medal check on location update
        SLSkiSeasonStatsCurrent currentSeasonStats = SLSkiSeasonMgr.getInstance().getCurrentStats();
        if (currentSeasonStats != null) {
            SLMedalMgr.getInstance().checkMedalCompletion(currentSeasonStats);
        }

        saveToServerIfDirty();
    }

    /**
     * Passes the medal's guid into completion-triggered steps, so finishing a medal can advance
     * achievements; like onAchievementTrigger it only marks the data dirty.
     */
    @Subscribe
    public void onMedalTrigger(SLAndroidResortInfoMessageEvents.SL_EVENT_MEDAL_TRIGGER medalTriggerEvent) {
        if (!mAppSupportsAchievements) return;
        for (SLAchievementObj achievement : mpAchievementArray) {
            if (achievement.hasStepCompleteAchievement()) {
                if (SLAndroidResortInfo.getInstance().devMode) {
                    if (((achievement.active == kSLPlatformActiveStatusActive) || (achievement.active == kSLPlatformActiveStatusTesting))
                            && !achievement.completed) {
                        achievement.doStepCompleteAchievement(medalTriggerEvent.medalGuid);
                    }
                } else {
                    if ((achievement.active == kSLPlatformActiveStatusActive) && !achievement.completed) {
                        achievement.doStepCompleteAchievement(medalTriggerEvent.medalGuid);
                    }
                }
            }
        }

        // Update the saveToServer state as we have a new trigger
        setSaveToServerDirty();
    }

    /**
     * Applies saved state to the freshly built list: each achievement with an entry under its guid
     * loads it and is checked for timeout. Entries with no matching achievement stay in the
     * dictionary untouched. processJson must run before this, or the state has nothing to land on.
     */
    @Subscribe
    public void onResortInfoUpdate(SLAndroidResortInfoMessageEvents.ACTION_UPDATE_RESORT_INFO updateResortInfoEvent) {
        if (!mAppSupportsAchievements) return;
        // Load each known achievement's state from our data dictionary thru their guid keys
        JSONObject achievementDicts = mpAchievementSaveData.optJSONObject(kSLPlatformAchievementsDictionary);
        if (achievementDicts == null) {
            SLLog.error("No Achievement dictionary");
            return;
        }

        boolean anyTimedOut = false;
        for (SLAchievementObj achievement : mpAchievementArray) {
            JSONObject achData = achievementDicts.optJSONObject(achievement.guid);
            if (achData != null) {
                achievement.loadState(achData);
                boolean timedOut = achievement.checkIfTimedOut();
                if (timedOut) anyTimedOut = true;
            }
        }

        JSONObject medalDicts = mpAchievementSaveData.optJSONObject(kSLPlatformMedalsDictionary);
        // A missing medal dictionary ends the handler before the dirty mark, the save and the
        // trigger pass below.
        if (medalDicts == null) {
            SLLog.error("No Medal dictionary");
            return;
        }

        SLMedalMgr.getInstance().loadMedals(medalDicts);
        SLLog.debug("Achievement state loaded from in-memory JSON object");

        if (anyTimedOut) {
            setSaveToServerDirty();
        }
        saveToServerIfDirty();

        // Once per run, after resort info that did not come from the cache, let completed
        // achievements trigger any achievements that have achievement-completion steps
        if (!SLResortInfoMgr.getInstance().isResortInfoEventFromCache() && sFirstProcess) {
            sFirstProcess = false;
            // Look for any achievements with trigger achievement steps
            boolean changedAchievements = false;
            // For each enabled achievement with completion-triggered steps, every other visible
            // completed achievement's guid is offered to it; with n achievements this is up to n
            // times n-1 calls.
            for (int trigIter = 0; trigIter < mpAchievementArray.size(); trigIter++) {
                SLAchievementObj triggerAchievement = mpAchievementArray.get(trigIter);
                if (triggerAchievement.hasStepCompleteAchievement()) {
                    boolean enabledTrigger = false;
                    if (SLAndroidResortInfo.getInstance().devMode) {
                        if (((triggerAchievement.active == kSLPlatformActiveStatusActive) || (triggerAchievement.active == kSLPlatformActiveStatusTesting))
                                && !triggerAchievement.completed) {
                            enabledTrigger = true;
                        }
                    } else {
                        if ((triggerAchievement.active == kSLPlatformActiveStatusActive) && !triggerAchievement.completed) {
                            enabledTrigger = true;
                        }
                    }
                    if (!enabledTrigger) continue;
                    // go thru all completed achievements and see if their guid triggers this achievement

                    for (int trigByIter = 0; trigByIter < mpAchievementArray.size(); trigByIter++) {
                        // Skips self so an achievement never triggers its own step.
                        if (trigByIter == trigIter) continue;

                        SLAchievementObj triggerByAchievement = mpAchievementArray.get(trigByIter);
                        if (SLAndroidResortInfo.getInstance().devMode) {
                            if (((triggerByAchievement.active == kSLPlatformActiveStatusActive) || (triggerByAchievement.active == kSLPlatformActiveStatusTesting))
                                    && triggerByAchievement.completed) {
                                // do achievement completion
                                triggerAchievement.doStepCompleteAchievement(triggerByAchievement.guid);
                            }
                        } else {
                            if ((triggerByAchievement.active == kSLPlatformActiveStatusActive) && triggerByAchievement.completed) {
                                // do achievement completion
                                triggerAchievement.doStepCompleteAchievement(triggerByAchievement.guid);
                            }
                        }
                    }
                    // Set after processing any enabled trigger achievement, whether or not a step
                    // actually advanced; the save below still writes only when the data is dirty.
                    changedAchievements = true;
                }
            }
            if (changedAchievements) {
                saveToServerIfDirty();
            }
        }
    }

    /**
     * Rebuilds the achievement list from resort info in list order. Existing objects are reused by
     * guid, so their progress survives, and their fields are overwritten. Achievements missing
     * from the new list are dropped from memory, though their saved state stays in the dictionary.
     * Medal entries go to SLMedalMgr.
     */
    public void processJson(List<SLResortInfo.AchievementInfoObj> achievementsList) {
        if (!mAppSupportsAchievements) return;
        ArrayList<SLAchievementObj> newAchievements = new ArrayList<SLAchievementObj>();
        for (int ai = 0; ai < achievementsList.size(); ai++) {
            SLResortInfo.AchievementInfoObj achievement = achievementsList.get(ai);
            // Any status other than testing counts as active here, so testing entries are skipped
            // unless devMode is on.
            boolean isActive = (achievement.active != kSLPlatformActiveStatusTesting);

            // Skip testing achievements unless in dev mode
            if (SLAndroidResortInfo.getInstance().devMode || isActive) {
                if (achievement.type == kSLPlatformAchievementTypeMedal) {
                    SLMedalMgr.getInstance().processJson(achievement);

                } else if ((achievement.type == kSLPlatformAchievementTypeAchievement) || (achievement.type == kSLPlatformAchievementTypeKudos)) {
                    String achievementGuid = achievement.guid;

                    // Look for an existing achievement
                    SLAchievementObj mpAchievement = getAchievementByGuid(achievementGuid);
                    if (mpAchievement == null) {
                        mpAchievement = new SLAchievementObj();
                        mpAchievement.guid = achievementGuid;
                        // Guid and type are set only on creation; a reused object keeps its
                        // original type.
                        mpAchievement.achievementType = achievement.type;
                    }
                    newAchievements.add(mpAchievement);

                    String achievementTitle = achievement.title;
                    String achievementTitleFR = achievement.titleFR;

                    String resortGuid = achievement.resortGuid;

                    int displayOrder = achievement.displayOrder;
                    int displayPriority = achievement.displayPriority;

                    String achievementDisplayImageURL = achievement.displayImageUrl;

                    int achievementTimePeriod = achievement.timePeriod;
                    int completeType = achievement.completeType;
                    String achievementDescription = achievement.description;
                    String achievementDescriptionFR = achievement.descriptionFR;
                    String achievementImageURL = achievement.imageUrl;
                    String completedMsgText = achievement.completedText;
                    String completedMsgTextFR = achievement.completedTextFR;
                    String notificationMsgText = achievement.notificationText;
                    String notificationMsgTextFR = achievement.notificationTextFR;
                    String realWorldAwardMsgText = achievement.realWorldAwardText;
                    String realWorldAwardMsgTextFR = achievement.realWorldAwardTextFR;
                    int realWorldAwardCodeType = achievement.realWorldAwardCodeType;
                    String realWorldAwardCode = achievement.realWorldAwardCode;

                    String achievementStepsText = achievement.steps;
                    JSONArray achievementStepsArray = null;
                    try {
                        achievementStepsArray = new JSONArray(achievementStepsText);
                    } catch (JSONException e) {
                    }
                    // Unparseable steps remove the entry before any field is changed, so a reused
                    // object keeps its old values but leaves the list.
                    if (achievementStepsArray == null) {
                        SLLog.error("Invalid achievement Json steps: " + achievementGuid + ": " + achievementTitle);
                        newAchievements.remove(mpAchievement);
                        continue;
                    }

                    mpAchievement.active = achievement.active;
                    mpAchievement.displayOrder = displayOrder;
                    mpAchievement.displayPriority = displayPriority;

                    mpAchievement.displayImageURL = achievementDisplayImageURL;

                    mpAchievement.setTitleText(achievementTitle, achievementTitleFR);
                    mpAchievement.resortGuid = resortGuid;
                    mpAchievement.setDescriptionText(achievementDescription, achievementDescriptionFR);

                    mpAchievement.completeType = completeType;

                    mpAchievement.setCompletedMsgText(completedMsgText, completedMsgTextFR);
                    mpAchievement.setNotificationMsgText(notificationMsgText, notificationMsgTextFR);
                    mpAchievement.setRealWorldAwardMsgText(realWorldAwardMsgText, realWorldAwardMsgTextFR);
                    mpAchievement.realWorldAwardCodeType = realWorldAwardCodeType;
                    mpAchievement.realWorldAwardCode = realWorldAwardCode;
                    mpAchievement.imageURL = achievementImageURL;

                    mpAchievement.timePeriod = achievementTimePeriod;

                    // Images are preloaded into Glide's disk cache so later displays can load from
                    // cache.
                    if (achievementImageURL != null && !achievementImageURL.isEmpty()) {
                        Glide.with(SLAndroidPlatform.getApplication())
                                .load(mpAchievement.imageURL)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                    }
                    if (mpAchievement.displayImageURL != null && !mpAchievement.displayImageURL.isEmpty()) {
                        Glide.with(SLAndroidPlatform.getApplication())
                                .load(mpAchievement.displayImageURL)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                    }
                    if (mpAchievement.realWorldAwardCodeType == kSLPlatformRealWorldAwardCodeTypeQRUrl
                            && mpAchievement.realWorldAwardCode != null
                            && !mpAchievement.realWorldAwardCode.isEmpty()) {
                        Glide.with(SLAndroidPlatform.getApplication())
                                .load(mpAchievement.realWorldAwardCode)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                    }

                    // Fields are already updated by this point; an entry whose steps fail
                    // processing is still dropped from the list.
                    if (!mpAchievement.processJsonSteps(achievementStepsArray)) {
                        newAchievements.remove(mpAchievement);
                    }
                } else {
                    SLLog.error("Unknown achievement type: " + achievement.guid + ": " + achievement.type);
                }
            }
        }

        // Replaced in one assignment, so queries see either the old list or the complete new one.
        mpAchievementArray = newAchievements;
    }

    /**
     * Achievements add no placeholders beyond the shared set, so the shared replacement is
     * returned as is.
     */
    public String replaceAchievementStringWithValue(SLAchievementObj achievement, String string, int value, String timestamp) {
        return replaceStringWithValue(string, value, timestamp);
    }

    /**
     * Adds the medal's completion target after the shared replacements; under an en-US default
     * locale a target of 100000 is written as 100,000.
     */
    public String replaceMedalStringWithValue(SLMedalObj medal, String string, int value, String timestamp) {
        String replacedString = replaceStringWithValue(string, value, timestamp);
        replacedString = replacedString.replace("{{target}}", NumberFormat.getIntegerInstance().format(medal.getCompletionTarget()));
        return replacedString;
    }

    /**
     * For restoring any User State Data
     * This should only be called with the User's achievement saved JSON data
     *
     * @param achievementsJSON the saved achievement and medal data
     */

    public void restoreStats(JSONObject achievementsJSON) {
        if (!mAppSupportsAchievements) return;
        // Check if this is a valid format for Achievement
        int version = achievementsJSON.optInt(kSLPlatformAchievementsVersion, 0);
        if (version == 0) {
            SLLog.error("Achievement restore data has no version number");
            return;
        }
        if (version > kSLPlatformAchievementsDataVersion) {
            SLLog.error("Achievement restore data version number from future");
            return;
        }

        // Did we save any achievements?
        JSONObject achievementDicts = achievementsJSON.optJSONObject(kSLPlatformAchievementsDictionary);
        if (achievementDicts == null) {
            achievementDicts = new JSONObject();
            try {
                achievementsJSON.put(kSLPlatformAchievementsDictionary, achievementDicts);
            } catch (JSONException e) {
            }
        }

        // Did we save any medals?
        JSONObject medalDicts = achievementsJSON.optJSONObject(kSLPlatformMedalsDictionary);
        if (medalDicts == null) {
            medalDicts = new JSONObject();
            try {
                achievementsJSON.put(kSLPlatformMedalsDictionary, medalDicts);
            } catch (JSONException e) {
            }
        }

        // Override the previous saved data
        mpAchievementSaveData = achievementsJSON;
        // Check last server save time stamp
        String timestamp = mpAchievementSaveData.optString(kSLPlatformAchievementsLastSaveToServerTimestamp, "");
        if (timestamp.isEmpty()) {
            timestamp = "1970-01-01 00:00:01";
            try {
                mpAchievementSaveData.put(kSLPlatformAchievementsLastSaveToServerTimestamp, timestamp);
            } catch (JSONException e) {
            }
        }

        SLLog.info("Restored achievement/medal data");

        // Flag it dirty to reupload to the server
        setSaveToServerDirty();

        // Now cause us to process the just loaded Achievement data
        SLAndroidResortInfoMessageEvents.ACTION_UPDATE_RESORT_INFO deferredMessage = new SLAndroidResortInfoMessageEvents.ACTION_UPDATE_RESORT_INFO();
        // Calls the handler directly, so the restored state is applied to the current list before
        // this method returns.
        onResortInfoUpdate(deferredMessage);
    }

    /**
     * Copies each current achievement's state into the dictionary (a null state removes its entry)
     * and the medals into theirs, then overwrites the file. It uploads only after a successful
     * write. It does not check the support flag, so it must follow initialization.
     */
    public void saveAchievements() {
        String docsDir = getPrivateDocsDir();

        // Add current achievement states in our data dictionary thru their keys
        try {
            JSONObject achievementDicts = mpAchievementSaveData.optJSONObject(kSLPlatformAchievementsDictionary);
            if (achievementDicts == null) {
                SLLog.error("No Achievement dictionary");
                return;
            }
            for (SLAchievementObj achievement : mpAchievementArray) {
                JSONObject achState = achievement.saveState();
                if (achState != null) {
                    achievementDicts.put(achievement.guid, achState);
                } else {
                    // Removing stale entries keeps an achievement reset to a blank state from
                    // being restored from old saved data.
                    if (achievementDicts.optJSONObject(achievement.guid) != null) {
                        achievementDicts.remove(achievement.guid);
                    }
                }
            }

            JSONObject medalDicts = mpAchievementSaveData.optJSONObject(kSLPlatformMedalsDictionary);
            if (medalDicts == null) {
                SLLog.error("No Medal dictionary");
                return;
            }
            SLMedalMgr.getInstance().saveMedals(medalDicts);

        } catch (JSONException e) {
            SLLog.error("Invalid Achievement Data to save");
            return;
        }

        try {
            String data = mpAchievementSaveData.toString();
            File file = new File(docsDir, kSLPlatformAchievementsDataFilename);
            FileWriter fileWriter = new FileWriter(file);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(data);
            bufferedWriter.close();
        } catch (IOException e) {
            SLLog.error("Unable to save achievement data: " + kSLPlatformAchievementsDataFilename);
            return;
        }
        SLLog.debug("Achievement data saved: " + kSLPlatformAchievementsDataFilename);

        // Do we need to save to server?
        int saveToServerKey = mpAchievementSaveData.optInt(kSLPlatformAchievementsSaveToServer, 0);
        if ((saveToServerKey > 0) && SLDataMgr.getInstance().userLocal.guid.exists()) {
            String time = SLTimeUtil.currentTimeAsServer();
            mpServerTimestamps.put(saveToServerKey, time);
            SLResortServerComm.getInstance().achievementDataAdd.doAchievementDataAdd(mpAchievementSaveData);
        }
    }

    /**
     * Counts completed achievements of every type, kudos included, within the filter, that are
     * app-wide or tied to either resort. Both resortGuid and otherResortGuid must be non-null
     * whenever a resort-tied achievement is completed in range, because they are compared without
     * null checks; an empty one simply never matches.
     */
    public int numOfCompletedAchievementsFromResortGuid(SLSkiSeasonDisplay.SLSkiSeasonFilter activeFilter, String resortGuid, String otherResortGuid) {
        if (!mAppSupportsAchievements) return 0;

        // Counts completed achievements of any type that are app wide or belong to either resort
        int completedCount = 0;
        for (SLAchievementObj achievement : mpAchievementArray) {
            if (achievement.completed && activeFilter.dateInFilter(achievement.completedTimestamp)) {
                boolean checkResortMatch = true;
                if ((achievement.resortGuid != null) && !achievement.resortGuid.isEmpty() && !SLGuid.getOutofResortGuid().equalsIgnoreCase(achievement.resortGuid)) {
                    if (!resortGuid.equalsIgnoreCase(achievement.resortGuid) && !otherResortGuid.equalsIgnoreCase(achievement.resortGuid)) {
                        checkResortMatch = false;
                    }
                }
                if (checkResortMatch) {
                    ++completedCount;
                }
            }
        }

        return completedCount;
    }

}
