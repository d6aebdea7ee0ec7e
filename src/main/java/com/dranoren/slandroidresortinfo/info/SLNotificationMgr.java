/*
 * Keeps two separate lists in a singleton created on first use. Server notifications are replaced
 * wholesale by setNotificationList. Device notifications are appended one at a time by
 * addDeviceNotification, as SLMedalMgr does when a medal completes. Neither list is merged with
 * the other or trimmed here.
 */
package com.dranoren.slandroidresortinfo.info;

import java.util.ArrayList;
import java.util.List;

/** The in-app notification log: the server's notifications and those the device raised (achievements, medals). */
public class SLNotificationMgr {
    /** A notification the device raised; type 3 is an achievement or medal. */
    public static class SLNotificationMgrObj {
        public final int type;
        public final String title;
        public final String text;
        public final String link;
        public final String imageURL;
        /**
         * Kept as the server-format string it was given, e.g. from
         * SLTimeUtil.currentTimeAsServer() in SLMedalMgr, not as a Date.
         */
        public final String serverTimestamp;

        public SLNotificationMgrObj(int type, String title, String text, String link, String imageURL, String serverTimestamp) {
            this.type = type;
            this.title = title;
            this.text = text;
            this.link = link;
            this.imageURL = imageURL;
            this.serverTimestamp = serverTimestamp;
        }
    }

    private static SLNotificationMgr instance = null;
    public List<SLNotificationObj> serverNotifications = new ArrayList<>();
    /**
     * Nothing here removes entries, so device notifications build up for the singleton's lifetime.
     */
    public final ArrayList<SLNotificationMgrObj> deviceNotifications = new ArrayList<>();

    public static SLNotificationMgr getInstance() {
        if (instance == null) {
            instance = new SLNotificationMgr();
        }
        return instance;
    }

    public void addDeviceNotification(SLNotificationMgrObj notification) {
        deviceNotifications.add(notification);
    }

    public void setNotificationList(List<SLNotificationObj> notifications) {
        // Stored by reference; the device list is left untouched.
        serverNotifications = notifications;
    }
}
