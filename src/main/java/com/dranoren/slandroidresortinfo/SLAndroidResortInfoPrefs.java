/*
 * Wraps one private SharedPreferences file, created on the first getInstance call, with a getter
 * or setter for each key. Every setter writes with apply, so the new value can be read from memory
 * at once while the disk write finishes later. The resort info is stored as JSON text made by a
 * Moshi adapter for SLResortInfo and is parsed again on every read.
 */
package com.dranoren.slandroidresortinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidresortinfo.info.SLResortInfo;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/** The resort info library's preferences, including the last resort info loaded. */
public class SLAndroidResortInfoPrefs {
    private static SLAndroidResortInfoPrefs instance = null;
    /**
     * Read at construction, so the application must be reachable through SLAndroidPlatform before
     * the first getInstance call.
     */
    private final SharedPreferences prefs = SLAndroidPlatform.getApplication().getSharedPreferences("sl_resortinfo_prefs", Context.MODE_PRIVATE);
    private final JsonAdapter<SLResortInfo> resortInfoAdapter = new Moshi.Builder().build().adapter(SLResortInfo.class);

    public static SLAndroidResortInfoPrefs getInstance() {
        if (instance == null) {
            instance = new SLAndroidResortInfoPrefs();
        }
        return instance;
    }

    /** The resort id that the saved season mode belongs to. */
    public String getSeasonString() {
        // Empty until a resort id is stored.
        return prefs.getString("season_resort", "");
    }

    public void setSeasonString(String resortId) {
        prefs.edit().putString("season_resort", resortId).apply();
    }

    public int getSeasonMode() {
        // Winter until a mode is stored.
        return prefs.getInt("season_mode", SLAndroidResortInfo.eSLSeason.eSLSeasonWinter);
    }

    public void setSeasonMode(int season) {
        prefs.edit().putInt("season_mode", season).apply();
    }

    public void setSawProfilePrompt(int saw) {
        prefs.edit().putInt("saw_profile_prompt", saw).apply();
    }

    public void setSawLeaderboardPrompt(int saw) {
        prefs.edit().putInt("saw_leaderboard_prompt", saw).apply();
    }

    public int getLeaderboardsOptIn() {
        return prefs.getInt("leaderboards_opt_in", 0);
    }

    public void setLeaderboardsOptIn(int optIn) {
        prefs.edit().putInt("leaderboards_opt_in", optIn).apply();
    }

    public void setStravaConnected(int connected) {
        prefs.edit().putInt("strava_connected", connected).apply();
    }

    public void setExternalRefId(String refId) {
        prefs.edit().putString("external_ref_id", refId).apply();
    }

    /** The cached resort info, or null when there is none or it can't be read. */
    public SLResortInfo getCurrentResortInfo() {
        // Parsed anew on every call, so each caller gets its own object; JSON that fails to parse
        // is caught and treated like an empty cache.
        String json = prefs.getString("resort_info", null);
        try {
            return json == null ? null : resortInfoAdapter.fromJson(json);
        } catch (Exception e) {
            return null;
        }
    }

    public void setCurrentResortInfo(SLResortInfo resortInfo) {
        // Replaces the whole cached text; clearCurrentResortInfo removes the key, so the next read
        // returns null.
        prefs.edit().putString("resort_info", resortInfoAdapter.toJson(resortInfo)).apply();
    }

    public void clearCurrentResortInfo() {
        prefs.edit().remove("resort_info").apply();
    }

    public int getResortTodayHash() {
        return prefs.getInt("resort_today_hash", 0);
    }

    public void setResortTodayHash(int hash) {
        prefs.edit().putInt("resort_today_hash", hash).apply();
    }
}
