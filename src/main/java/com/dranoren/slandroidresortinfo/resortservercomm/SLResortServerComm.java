/*
 * Holds one shared instance of the resort server requests, the leaderboard query and the
 * achievement-data add, each created with the holder and reused by every caller.
 */
package com.dranoren.slandroidresortinfo.resortservercomm;

/** The resort server calls. */
public class SLResortServerComm {
    private static SLResortServerComm instance = null;
    public final SLLeaderboardQuery leaderboardQuery = new SLLeaderboardQuery();
    public final SLAchievementDataAdd achievementDataAdd = new SLAchievementDataAdd();

    public static SLResortServerComm getInstance() {
        if (instance == null) {
            instance = new SLResortServerComm();
        }
        return instance;
    }
}
