/*
 * Turns the resort-today entries of the decoded resort info into SLResortTodayObj items, keeping
 * an entry only when its target can be found in the manager that owns it, or when its type is one
 * that passes through without a check. processJson builds a fresh list and swaps it in, then
 * computes an XOR hash over each kept item's title, subtitle and description.
 * didSeeResortTodayPage stores that hash in SLAndroidResortInfoPrefs, and hasSeenResortTodayPage
 * compares against it, so the page counts as unseen again once the kept content changes. Because
 * the checks read other managers, processJson must run after those managers have been filled.
 */
package com.dranoren.slandroidresortinfo.info;

import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidresortinfo.SLAndroidResortInfoPrefs;

import java.util.ArrayList;
import java.util.List;

public class SLResortTodayMgr {
    private static SLResortTodayMgr spSingleton;

    /**
     * Replaced as a whole by each processJson call; the getter returns this live list, not a copy.
     */
    private ArrayList<SLResortTodayObj> mpResortTodayObjArray = new ArrayList<>();

    /**
     * Zero until processJson runs, and zero again after it runs on a list that keeps no items.
     */
    private int mResortTodayHash = 0;

    // singleton pattern
    private SLResortTodayMgr() {
    }

    public static SLResortTodayMgr getInstance() {
        if (spSingleton == null) {
            spSingleton = new SLResortTodayMgr();
        }
        return spSingleton;
    }

    /**
     * An achievement is valid only when it exists and has at least one step description.
     */
    private boolean verifyAchievement(String achievementGuid) {
        SLAchievementObj achievementObj = SLAchievementMgr.getInstance().getAchievementByGuid(achievementGuid);

        if (achievementObj == null) {
            return false;
        }

        // there must be at least one description step for each item
        if (!achievementObj.hasStepDescriptions()) {
            SLLog.error("ResortToday: Achievement has no step descriptions: " + achievementObj.title);
            return false;
        }

        return true;
    }

    private boolean verifyActivity(String activityGuid) {
        SLActivityObj activityObj = SLEventActivityMgr.getInstance().getActivityByGuid(activityGuid);

        if (activityObj == null) {
            return false;
        }

        return true;
    }

    /**
     * Accepts only the four page guids listed below, compared case-insensitively; the all-zero
     * guid and any other value are rejected. They are the same strings as those in
     * SLResortTodayObj.eResortTodayAppPageTypeEnum.
     */
    private boolean verifyAppPage(String appPageGuid) {
        // zero guid is not allowed
        if (appPageGuid.equalsIgnoreCase("00000000-0000-0000-0000-000000000000")) {
            return false;
        }

        // Weather Page
        if (appPageGuid.equalsIgnoreCase("00000000-0000-0000-0000-000000000001")) {
            return true;
        }

        // Public Leaderboard
        if (appPageGuid.equalsIgnoreCase("00000000-0000-0000-0000-000000000002")) {
            return true;
        }

        // Private Leaderboard
        if (appPageGuid.equalsIgnoreCase("00000000-0000-0000-0000-000000000003")) {
            return true;
        }

        // Achievements
        if (appPageGuid.equalsIgnoreCase("00000000-0000-0000-0000-000000000004")) {
            return true;
        }

        return false;
    }

    private boolean verifyBusiness(String businessGuid) {
        SLBusinessObj businessObj = SLBusinessMgr.getInstance().getVillageInfoByGuid(businessGuid);

        if (businessObj == null) {
            return false;
        }

        return true;
    }

    private boolean verifyEvent(String eventGuid) {
        SLEventObj eventObj = SLEventActivityMgr.getInstance().getEventByGuid(eventGuid);

        if (eventObj == null) {
            return false;
        }

        return true;
    }

    /**
     * A lift counts as present when its status entry exists.
     */
    private boolean verifyLift(String liftGuid) {
        return SLLiftTrailStatusMgr.getInstance().getLiftStatus(liftGuid) != null;
    }

    private boolean verifyTrail(String trailGuid) {
        return SLLiftTrailStatusMgr.getInstance().getTrailStatus(trailGuid) != null;
    }

    public boolean anyResortToday() {
        return mpResortTodayObjArray.size() != 0;
    }

    /**
     * Records the current hash as seen; a later processJson that keeps different content produces
     * a different hash, so the page reads as unseen again.
     */
    public void didSeeResortTodayPage() {
        SLAndroidResortInfoPrefs.getInstance().setResortTodayHash(mResortTodayHash);
    }

    public ArrayList<SLResortTodayObj> getResortTodayObjArray() {
        return mpResortTodayObjArray;
    }

    public boolean hasSeenResortTodayPage() {
        boolean hasSeen = false;

        // Equal hashes count as seen, so content that hashes the same as what was stored counts as
        // seen even if it differs.
        if (SLAndroidResortInfoPrefs.getInstance().getResortTodayHash() == mResortTodayHash) {
            hasSeen = true;
        }

        return hasSeen;
    }

    /**
     * Entries that fail their check, and those with an unknown type, are logged by title and
     * dropped; types 4 to 9 are kept without a check. The caller passes a non-null list.
     */
    public void processJson(List<SLResortInfo.ResortTodayObj> list) {

        // create a temporary object to be processed
        ArrayList<SLResortTodayObj> tempList = new ArrayList<>();

        // convert the objects over to our own class
        for (int idx = 0; idx < list.size(); idx++) {

            // get the object
            SLResortInfo.ResortTodayObj rtObj = list.get(idx);

            // create the resort today object
            SLResortTodayObj tempObj = new SLResortTodayObj();

            // store the data into parsed objects

            // promote up to SLResortTodayObj
            String guid = rtObj.guid;
            String title = rtObj.title;
            String subTitle = rtObj.subtitle;
            String descriptionMsg = rtObj.description;
            String imageURL = rtObj.imageURL;
            String URL = rtObj.URL;
            String objGuid = rtObj.objGuid;
            int objType = rtObj.objType;

            // store it off
            tempObj.guid = guid;
            tempObj.title = title;
            tempObj.subTitle = subTitle;
            tempObj.descriptionMsg = descriptionMsg;
            tempObj.imageURL = imageURL;
            tempObj.URL = URL;
            tempObj.objGuid = objGuid;
            tempObj.rtType = objType;
            // displayType is copied straight from the entry, with no check against the display
            // type values.
            tempObj.displayType = rtObj.displayType;

            // verify each item
            if (objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeBusiness) {
                if (!verifyBusiness(objGuid)) {
                    SLLog.error("ResortToday: Invalid: " + title);
                    continue;
                }
            } else if (objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeEvent) {
                if (!verifyEvent(objGuid)) {
                    SLLog.error("ResortToday: Invalid: " + title);
                    continue;
                }
            } else if (objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeActivity) {
                if (!verifyActivity(objGuid)) {
                    SLLog.error("ResortToday: Invalid: " + title);
                    continue;
                }
            } else if (objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeLift) {
                if (!verifyLift(objGuid)) {
                    SLLog.error("ResortToday: Invalid: " + title);
                    continue;
                }
            } else if (objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeTrail) {
                if (!verifyTrail(objGuid)) {
                    SLLog.error("ResortToday: Invalid: " + title);
                    continue;
                }
            } else if (objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeAchievement) {
                if (!verifyAchievement(objGuid)) {
                    SLLog.error("ResortToday: Invalid: " + title);
                    continue;
                }
            } else if (objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeAppPage) {
                if (!verifyAppPage(objGuid)) {
                    SLLog.error("ResortToday: Invalid: " + title);
                    continue;
                }
            } else if (objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeStoreLodging ||
                    objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeStoreLiftTickets ||
                    objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeStore ||
                    objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeTracking ||
                    objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeMessage ||
                    objType == SLResortTodayObj.eResortTodayTypeEnum.eResortTodayTypeWeather) {
                // pass through for these types
            } else {
                SLLog.error("ResortToday: Invalid: " + title);
                continue;
            }

            // add it to the list
            tempList.add(tempObj);
        }

        // make it official
        mpResortTodayObjArray = tempList;

        SLLog.debug("Loaded ResortToday: " + mpResortTodayObjArray.size());

        // XOR makes the hash independent of order, and equal strings cancel out: two identical
        // items hash to zero, like an empty list, and a title equal to its own subtitle adds
        // nothing.
        mResortTodayHash = 0;

        for (SLResortTodayObj obj : mpResortTodayObjArray) {
            mResortTodayHash ^= obj.title.hashCode();
            mResortTodayHash = mResortTodayHash ^ obj.subTitle.hashCode();
            mResortTodayHash = mResortTodayHash ^ obj.descriptionMsg.hashCode();
        }
    }
}
