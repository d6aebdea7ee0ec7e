/*
 * Defines the three concrete step kinds. Each sets stepProcess in its constructor so that only the
 * matching do* hook reacts. Each calls the base advance() on a match, so progress, the trigger
 * event and completion all stay in SLAchievementStep.
 */
package com.dranoren.slandroidresortinfo.info;

import com.dranoren.slandroidplatform.skiinfo.SLDataInfo;

import org.json.JSONObject;

/** The kinds of achievement steps that SLAchievementStepFactory builds. */
public class SLAchievementStepTypes {
    /**
     * Types 1 (be at), 2 (finish) and 3 (get on or finish) a map object: the one with "obj_guid",
     * or any of "data_type" (1 lift, 2 run, ...) when no guid is given.
     */
    public static class SLAchievementStepObject extends SLAchievementStep {
        private final String objGuid;
        private final int dataType;

        public SLAchievementStepObject(int stepType, JSONObject stepDict) {
            super(stepType, stepDict);
            // Type 1 gives stepProcess 0 (location), type 2 gives 1 (completed object) and type 3
            // gives 2 (changed or completed object), matching the base class's process codes.
            stepProcess = stepType - 1;
            objGuid = stepDict.optString("obj_guid", "");
            dataType = stepDict.optInt("data_type", 0);
        }

        private int matching(SLDataInfo objInfo) {
            // A non-empty objGuid wins and is compared case-insensitively with the object's guid;
            // otherwise data_type filters, and data_type 0 matches any object. E.g. with obj_guid
            // empty and data_type 1, only objects with dataType 1 advance the step.
            boolean matches = objGuid.isEmpty() ? (dataType == 0 || objInfo.dataType == dataType) : objGuid.equalsIgnoreCase(objInfo.guid.guid);
            return matches ? advance() : 0;
        }

        @Override
        public int doStepLocationChanged(SLDataInfo objInfo, String resortGuid) {
            return stepProcess == 0 ? matching(objInfo) : 0;
        }

        @Override
        public int doStepCompletedObj(SLDataInfo objInfo, String resortGuid) {
            // Process 2 advances on both completed and changed objects, while process 1 advances
            // only on completed ones.
            return stepProcess == 1 || stepProcess == 2 ? matching(objInfo) : 0;
        }

        @Override
        public int doStepChangedObj(SLDataInfo objInfo, String resortGuid) {
            return stepProcess == 2 ? matching(objInfo) : 0;
        }
    }

    /** Type 4: enter the "code" (any case). */
    public static class SLAchievementStepCode extends SLAchievementStep {
        private final String code;

        public SLAchievementStepCode(JSONObject stepDict) {
            super(4, stepDict);
            // stepProcess 3 is the code process in the base class's codes.
            stepProcess = 3;
            code = stepDict.optString("code", "");
        }

        @Override
        public int doStepCode(String enteredCode) {
            // An empty configured code never matches, so a step without "code" can't be advanced
            // by entering an empty string.
            return !code.isEmpty() && code.equalsIgnoreCase(enteredCode) ? advance() : 0;
        }
    }

    /** Type 24: complete the achievement or medal "achievement_guid". */
    public static class SLAchievementStepCompleteAchievement extends SLAchievementStep {
        private final String achievementGuid;

        public SLAchievementStepCompleteAchievement(JSONObject stepDict) {
            super(24, stepDict);
            // stepProcess stays -1, so none of the event hooks select this step; it advances only
            // through doStepCompleteAchievement.
            achievementGuid = stepDict.optString("achievement_guid", "");
        }

        public void doStepCompleteAchievement(String completedGuid) {
            // The stepStatus check keeps a completed step from advancing again when the same guid
            // completes repeatedly.
            if (stepStatus != 1 && achievementGuid.equalsIgnoreCase(completedGuid))
                advance();
        }
    }
}
