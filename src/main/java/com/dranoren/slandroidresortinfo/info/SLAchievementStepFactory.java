/*
 * Maps the type string from achievement JSON to the matching step subclass, through a shared
 * instance created on first use.
 */
package com.dranoren.slandroidresortinfo.info;

import com.dranoren.slandroidplatform.SLLog;

import org.json.JSONObject;

/** Builds an achievement step from its JSON by type. */
public class SLAchievementStepFactory {
    private static SLAchievementStepFactory instance = null;

    public static SLAchievementStepFactory getInstance() {
        if (instance == null) {
            instance = new SLAchievementStepFactory();
        }
        return instance;
    }

    /** null for an unknown type. */
    public SLAchievementStep createStep(String type, JSONObject stepDict) {
        switch (type) {
            case "1":
            case "2":
            case "3":
                // Types 1 to 3 share one class; the parsed number becomes stepType, from which the
                // object step derives its stepProcess as type minus one.
                return new SLAchievementStepTypes.SLAchievementStepObject(Integer.parseInt(type), stepDict);
            case "4":
                return new SLAchievementStepTypes.SLAchievementStepCode(stepDict);
            case "24":
                return new SLAchievementStepTypes.SLAchievementStepCompleteAchievement(stepDict);
            default:
                // Any type string not matched above is logged and yields null, so callers must
                // check the result before using it.
                SLLog.error("Unknown achievement step type: " + type);
                return null;
        }
    }
}
