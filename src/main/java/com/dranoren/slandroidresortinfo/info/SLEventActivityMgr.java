/*
 * Keeps the event and activity lists from resort info in one singleton created on first use. The
 * setters replace each list by reference. The lookups scan a list by guid, case-insensitively, and
 * return the first match or null.
 */
package com.dranoren.slandroidresortinfo.info;

import java.util.ArrayList;
import java.util.List;

/** The resort's events and activities from resort info. */
public class SLEventActivityMgr {
    private static SLEventActivityMgr instance = null;
    private List<SLEventObj> events = new ArrayList<>();
    private List<SLActivityObj> activities = new ArrayList<>();

    public static SLEventActivityMgr getInstance() {
        if (instance == null) {
            instance = new SLEventActivityMgr();
        }
        return instance;
    }

    public void setEventList(List<SLEventObj> eventList) {
        events = eventList;
    }

    public void setActivityList(List<SLActivityObj> activityList) {
        activities = activityList;
    }

    /** The resort's events, in resort info's order. */
    public List<SLEventObj> getEventList() {
        // Returns the stored list itself, so a caller's changes to it show up in later lookups.
        return events;
    }

    /**
     * guid must be non-null, since equalsIgnoreCase is called on it; an event with a null guid
     * never matches.
     */
    public SLEventObj getEventByGuid(String guid) {
        for (SLEventObj event : events) {
            if (guid.equalsIgnoreCase(event.guid))
                return event;
        }
        return null;
    }

    public SLActivityObj getActivityByGuid(String guid) {
        for (SLActivityObj activity : activities) {
            if (guid.equalsIgnoreCase(activity.guid))
                return activity;
        }
        return null;
    }
}
