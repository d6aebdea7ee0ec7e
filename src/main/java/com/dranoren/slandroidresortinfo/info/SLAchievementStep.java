/*
 * Holds the progress of one achievement step parsed from JSON: a counter that advance() raises
 * toward target, plus a completion flag and a timestamp. Subclasses override the do* hooks to
 * decide whether an event matches, then call advance(); the base hooks always return 0. State
 * comes back in through load() or completeByPatch() and goes out through saveStepValue(), while
 * stepStatus and completedTimestamp are read directly as public fields.
 */
package com.dranoren.slandroidresortinfo.info;

import com.dranoren.slandroidplatform.skiinfo.SLDataInfo;
import com.dranoren.slandroidresortinfo.SLAndroidResortInfoMessageEvents;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * One step of an achievement. stepStatus is 0 open or 1 completed; stepProcess names the events
 * the step reacts to: 0 location, 1 completed object, 2 changed or completed object, 3 code, -1
 * none. The do* methods return 0 when nothing happened, 1 when the step advanced, 2 when it
 * completed and 3 to restart the achievement. A step completes after target advances.
 */
public class SLAchievementStep {
    public int stepType;
    public int stepStatus = 0;
    public int stepProcess = -1;
    public String guid;
    /**
     * Epoch zero marks a step not yet completed; reset() restores it.
     */
    public Date completedTimestamp = new Date(0);
    protected final String descriptionText;
    protected final int target;
    protected int value = 0;

    /** Reads "guid", "description" and "count" (the target, at least 1). */
    public SLAchievementStep(int stepType, JSONObject stepDict) {
        this.stepType = stepType;
        guid = stepDict.optString("guid", "");
        descriptionText = stepDict.optString("description", "");
        // Math.max clamps a missing, zero or negative count to 1, so advance() always has a
        // reachable target; e.g. count -2 gives target 1, and the first advance completes the
        // step.
        target = Math.max(1, stepDict.optInt("count", 1));
    }

    public String getStepDescriptionText() {
        return descriptionText;
    }

    public void reset() {
        stepStatus = 0;
        value = 0;
        completedTimestamp = new Date(0);
    }

    /** One advance; the step completes at its target. */
    protected int advance() {
        value++;
        // Posted on every advance and before the completion check, so listeners hear partial
        // advances as well as the final one.
        EventBus.getDefault().post(new SLAndroidResortInfoMessageEvents.SL_EVENT_ACHIEVEMENT_STEP_TRIGGER());
        // With target 3, the first two calls return 1 and the third sets status 1 and returns 2; a
        // further call raises value past target and returns 2 again.
        if (value < target)
            return 1;
        stepStatus = 1;
        completedTimestamp = new Date();
        return 2;
    }

    public int doStepChangedObj(SLDataInfo objInfo, String resortGuid) {
        return 0;
    }

    public int doStepLocationChanged(SLDataInfo objInfo, String resortGuid) {
        return 0;
    }

    public int doStepCode(String code) {
        return 0;
    }

    public int doStepCompletedObj(SLDataInfo objInfo, String resortGuid) {
        return 0;
    }

    public void completeByPatch(Date patchTimestamp) {
        stepStatus = 1;
        // value is set to target so that saveStepValue() reports a full count for a patched step.
        value = target;
        completedTimestamp = patchTimestamp;
    }

    public int saveStepValue() {
        return value;
    }

    /**
     * Takes the saved fields as they are, and status and value are set independently, so the
     * caller supplies a consistent pair.
     */
    public void load(int status, int savedValue, Date completed) {
        stepStatus = status;
        value = savedValue;
        completedTimestamp = completed;
    }
}
