/*
 * Holds two kinds of leaderboard state in a singleton created on first use. The first is the
 * boards and their info from resort info, replaced by processLeaderboardJson. The second is the
 * user's own leaderboard object, taken from a restore and dropped by clearUserLeaderboards.
 */
package com.dranoren.slandroidresortinfo.info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** The leaderboards from resort info, and the user's own leaderboard data. */
public class SLLeaderboardMgr {
    private static SLLeaderboardMgr instance = null;
    public List<SLLeaderboardsData.FullBoard> boards = new ArrayList<>();
    public SLResortInfo.LeaderboardsInfo boardsInfo = null;
    /** The user's leaderboard data as restored, or null. */
    public JSONObject userLeaderboards = null;

    public static SLLeaderboardMgr getInstance() {
        if (instance == null) {
            instance = new SLLeaderboardMgr();
        }
        return instance;
    }

    public void processLeaderboardJson(SLResortInfo.LeaderboardsWrapper wrapper) {
        // A missing board list becomes an empty list, so boards is never null after this call;
        // info is taken even when it is null.
        boards = wrapper.boardData != null ? wrapper.boardData : new ArrayList<>();
        boardsInfo = wrapper.info;
    }

    /** Takes the "leaderboards" member of a restore. */
    public void processUserLeaderboardJson(JSONObject restoreData) {
        // optJSONObject yields null when the member is absent or is not an object.
        userLeaderboards = restoreData.optJSONObject("leaderboards");
    }

    public void clearUserLeaderboards() {
        userLeaderboards = null;
    }
}
