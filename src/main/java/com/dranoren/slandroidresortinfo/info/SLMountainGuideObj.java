/*
 * Plain holder for one mountain guide's fields, filled by the caller. Title and description go
 * through the same localized choice between English and French text as the medal texts.
 */
package com.dranoren.slandroidresortinfo.info;

/** A mountain guide: a map overlay (its mask image) for one map key of a resort. */
public class SLMountainGuideObj {
    public String guid;
    public int resortMapKey;
    public int active;
    public String resortGuid;
    public String title = "";
    public String descriptionText = "";
    public String maskImageURL;
    public int focusMapX;
    public int focusMapY;
    public int primaryDifficulty;
    public int secondaryDifficulty;

    public void setTitleText(String english, String french) {
        // Uses SLAchievementMedalBaseObj.localized, so the language chosen follows the achievement
        // texts.
        title = SLAchievementMedalBaseObj.localized(english, french);
    }

    public void setDescriptionText(String english, String french) {
        descriptionText = SLAchievementMedalBaseObj.localized(english, french);
    }
}
