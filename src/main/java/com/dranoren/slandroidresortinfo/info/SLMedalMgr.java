/*
 * Keeps the medal list in a singleton created on first use and drives each medal's completion.
 * processJson adds or updates a medal from resort info and keeps any completion it already holds.
 * checkMedalCompletion compares each shown medal's stat with its target, completes it and raises a
 * device notification unless notifications are suppressed. complete() is the one place that sets
 * completion and posts the medal trigger event. Saved state comes in through loadMedals and goes
 * out through saveMedals, keyed by medal guid.
 */
package com.dranoren.slandroidresortinfo.info;

import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.datamgr.SLGuid;
import com.dranoren.slandroidplatform.datamgr.SLSkiSeasonDisplay;
import com.dranoren.slandroidplatform.datamgr.SLSkiSeasonStatsCurrent;
import com.dranoren.slandroidplatform.datamgr.SLTimeUtil;
import com.dranoren.slandroidresortinfo.SLAndroidResortInfo;
import com.dranoren.slandroidresortinfo.SLAndroidResortInfoMessageEvents;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The medals from resort info (achievement type 1), their completion from season stats and their
 * saved state. A medal's steps are [{"stat": "days" | "runs" | "vert" | "distance", "target": N}].
 */
public class SLMedalMgr {
    private static SLMedalMgr instance = null;
    /**
     * Medals are only added or updated in place, never removed here, so the list that
     * getMedalArray returns keeps its entries.
     */
    private final ArrayList<SLMedalObj> medals = new ArrayList<>();
    /**
     * When true, medals still complete, but no device notification is added.
     */
    private boolean suppressNotifications = false;

    public static SLMedalMgr getInstance() {
        if (instance == null) {
            instance = new SLMedalMgr();
        }
        return instance;
    }

    private SLMedalObj getMedalByGuid(String guid) {
        for (SLMedalObj medal : medals) {
            // medal.guid is the receiver, so a null lookup guid matches nothing instead of
            // throwing.
            if (medal.guid.equalsIgnoreCase(guid))
                return medal;
        }
        return null;
    }

    public ArrayList<SLMedalObj> getMedalArray() {
        return medals;
    }

    public void processJson(SLResortInfo.AchievementInfoObj info) {
        // Reusing an existing medal by guid keeps completed and completedTimestamp across a resort
        // info refresh; only the definition fields are overwritten.
        SLMedalObj medal = getMedalByGuid(info.guid);
        if (medal == null) {
            medal = new SLMedalObj();
            medal.guid = info.guid;
            medals.add(medal);
        }
        medal.active = info.active;
        medal.resortGuid = info.resortGuid;
        medal.displayOrder = info.displayOrder;
        medal.displayPriority = info.displayPriority;
        medal.displayImageURL = info.displayImageUrl;
        medal.imageURL = info.imageUrl;
        medal.realWorldAwardCodeType = info.realWorldAwardCodeType;
        medal.realWorldAwardCode = info.realWorldAwardCode;
        medal.setTitleText(info.title, info.titleFR);
        medal.setDescriptionText(info.description, info.descriptionFR);
        medal.setCompletedMsgText(info.completedText, info.completedTextFR);
        medal.setNotificationMsgText(info.notificationText, info.notificationTextFR);
        medal.setRealWorldAwardMsgText(info.realWorldAwardText, info.realWorldAwardTextFR);
        try {
            // Only the first step object is read; e.g. steps [{"stat": "runs", "target": 50}] give
            // stat runs and target 50. Malformed JSON or an empty array throws, which leaves stat
            // and target as they were.
            JSONObject rule = new JSONArray(info.steps).getJSONObject(0);
            medal.stat = rule.optString("stat", "");
            medal.target = rule.optInt("target", 0);
        } catch (JSONException e) {
            SLLog.error("Invalid medal Json steps: " + info.guid);
        }
    }

    public void shouldSuppressNotifications(boolean suppress) {
        suppressNotifications = suppress;
    }

    /** Completes every shown medal whose stat has reached its target. */
    public void checkMedalCompletion(SLSkiSeasonStatsCurrent stats) {
        // devMode widens the set of medals shown: active 2 is always shown, and active 1 only in
        // dev mode.
        boolean devMode = SLAndroidResortInfo.getInstance().devMode;
        for (SLMedalObj medal : medals) {
            boolean shown = medal.active == 2 || (devMode && medal.active == 1);
            int value = medal.statValue(stats);
            // Skips medals that are hidden, already completed or without a positive target. E.g.
            // with stat runs and target 50, 49 runs skips and 50 runs completes.
            if (!shown || medal.completed || medal.target <= 0 || value < medal.target)
                continue;
            // Completes before building the text, so that the day string uses the timestamp just
            // set.
            complete(medal, new Date());
            String text = medal.getNotificationMsgText();
            // An empty notification text means this medal raises no notification.
            if (!suppressNotifications && !text.isEmpty()) {
                String day = SLTimeUtil.dateToResortTimeDaysPretty(medal.completedTimestamp, SLAppInfo.getInstance().appTimezone);
                // Title and text both pass through replaceMedalStringWithValue with the stat value
                // and the completion day. They are then logged as a type 3 device notification
                // with an empty link and image.
                SLNotificationMgr.getInstance().addDeviceNotification(new SLNotificationMgr.SLNotificationMgrObj(3,
                        SLAchievementMgr.getInstance().replaceMedalStringWithValue(medal, medal.getTitleText(), value, day),
                        SLAchievementMgr.getInstance().replaceMedalStringWithValue(medal, text, value, day), "", "", SLTimeUtil.currentTimeAsServer()));
            }
        }
    }

    private void complete(SLMedalObj medal, Date completed) {
        medal.completed = true;
        medal.completedTimestamp = completed;
        // Posted on every completion, patched ones included, carrying the medal's guid.
        EventBus.getDefault().post(new SLAndroidResortInfoMessageEvents.SL_EVENT_MEDAL_TRIGGER(medal.guid));
        SLLog.info("Completed Medal: " + medal.guid + ": " + medal.title);
    }

    /** true when a medal has that guid. */
    public boolean completeMedalByPatch(String guid, Date completed) {
        // Completes a medal even if it is already completed, overwriting its timestamp with the
        // patch's.
        SLMedalObj medal = getMedalByGuid(guid);
        if (medal == null)
            return false;
        complete(medal, completed);
        return true;
    }

    public boolean completedMedalInTimePeriodFromResortGuid(SLSkiSeasonDisplay.SLSkiSeasonFilter filter, String resortGuid) {
        return completedMedalInTimePeriod(filter, resortGuid, true);
    }

    public boolean completedMedalInTimePeriodFromResortGuidNoAppWide(SLSkiSeasonDisplay.SLSkiSeasonFilter filter, String resortGuid) {
        return completedMedalInTimePeriod(filter, resortGuid, false);
    }

    /** The resort rule of SLAchievementMgr's queries: app-wide medals (no resort, or out of resort) count only with appWide. */
    private boolean completedMedalInTimePeriod(SLSkiSeasonDisplay.SLSkiSeasonFilter filter, String resortGuid, boolean appWide) {
        // A null or empty resortGuid means the query is not tied to one resort.
        boolean anyResort = resortGuid == null || resortGuid.isEmpty();
        for (SLMedalObj medal : medals) {
            if (!medal.completed || !filter.dateInFilter(medal.completedTimestamp))
                continue;
            // A medal with no resort, or one tied to the out-of-resort guid, counts as app-wide.
            boolean medalAppWide = medal.resortGuid == null || medal.resortGuid.isEmpty() || SLGuid.getOutofResortGuid().equalsIgnoreCase(medal.resortGuid);
            // With appWide, a match comes from a query for any resort, from any app-wide medal or
            // from a matching resort. Without it, only a resort-specific medal of the given resort
            // counts. E.g. a query for resort A with a medal of no resort gives true with appWide
            // and false without.
            if (appWide ? (anyResort || medalAppWide || resortGuid.equalsIgnoreCase(medal.resortGuid))
                    : (!anyResort && !medalAppWide && resortGuid.equalsIgnoreCase(medal.resortGuid)))
                return true;
        }
        return false;
    }

    /**
     * Clears completion on every medal but keeps the medals and their definitions.
     */
    public void deleteAllMedals() {
        for (SLMedalObj medal : medals) {
            medal.completed = false;
            medal.completedTimestamp = new Date(0);
        }
    }

    /** Reads each medal's saved state: {guid: {"completed", "completed_timestamp"}}. */
    public void loadMedals(JSONObject medalsDict) {
        for (SLMedalObj medal : medals) {
            // Medals without an entry keep their current state, so loading never clears a
            // completion.
            JSONObject state = medalsDict.optJSONObject(medal.guid);
            if (state != null) {
                // Any positive "completed" value counts as completed; a missing value counts as
                // not completed.
                medal.completed = state.optInt("completed", 0) > 0;
                medal.completedTimestamp = SLTimeUtil.serverStringToDate(state.optString("completed_timestamp", ""));
            }
        }
    }

    /** Writes the completed medals' state; a medal not completed is removed. */
    public void saveMedals(JSONObject medalsDict) throws JSONException {
        for (SLMedalObj medal : medals) {
            if (!medal.completed) {
                // Removing guids that are not completed keeps medalsDict from holding old
                // completions after deleteAllMedals; guids of medals not in the list stay
                // untouched.
                medalsDict.remove(medal.guid);
                continue;
            }
            JSONObject state = new JSONObject();
            // Written as 1 so that the > 0 test in loadMedals reads it back as completed.
            state.put("completed", 1);
            state.put("completed_timestamp", SLTimeUtil.dateToServerString(medal.completedTimestamp));
            medalsDict.put(medal.guid, state);
        }
    }
}
