/*
 * Holds the fields that achievements and medals both use. Every text setter takes an English and a
 * French string and stores the one that localized picks, so the choice is made when the text is
 * set. A later change of the device language does not switch texts already stored.
 */
package com.dranoren.slandroidresortinfo.info;

import java.util.Date;
import java.util.Locale;

/** What achievements and medals share: identity, display data, texts in English or French, completion and award. */
public class SLAchievementMedalBaseObj {
    public String guid = "";
    public String title = "";
    public boolean completed = false;
    /**
     * Starts at the epoch, time 0, until a completion time is set.
     */
    public Date completedTimestamp = new Date(0);
    public String resortGuid = "";
    /** 2 active, 1 testing (shown in dev mode only). */
    public int active;
    public int displayOrder;
    public int displayPriority;
    public String displayImageURL = "";
    public String imageURL = "";
    public int realWorldAwardCodeType;
    public String realWorldAwardCode = "";
    public String descriptionText = "";
    public String completedMsgText = "";
    public String realWorldAwardMsgText = "";
    private String notificationMsgText = "";

    /** The French text on a French device when there is one, else the English text; never null. */
    static String localized(String english, String french) {
        // getLanguage gives the language alone, so a French device in any region, such as fr_CA,
        // matches; an empty or null French text falls back to English, and a null English text
        // falls back to an empty string.
        if (Locale.getDefault().getLanguage().equals("fr") && french != null && !french.isEmpty())
            return french;
        return english == null ? "" : english;
    }

    public void setTitleText(String english, String french) {
        title = localized(english, french);
    }

    public String getTitleText() {
        return title;
    }

    public void setDescriptionText(String english, String french) {
        descriptionText = localized(english, french);
    }

    public void setCompletedMsgText(String english, String french) {
        completedMsgText = localized(english, french);
    }

    public void setNotificationMsgText(String english, String french) {
        notificationMsgText = localized(english, french);
    }

    public String getNotificationMsgText() {
        return notificationMsgText;
    }

    public void setRealWorldAwardMsgText(String english, String french) {
        realWorldAwardMsgText = localized(english, french);
    }

    /** True when completing it earns something in the real world: an award message or code. */
    public boolean hasRealWorldAward() {
        // A non-empty award message or a non-null, non-empty code is enough on its own.
        return !realWorldAwardMsgText.isEmpty() || (realWorldAwardCode != null && !realWorldAwardCode.isEmpty());
    }
}
