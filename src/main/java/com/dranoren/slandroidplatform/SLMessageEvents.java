/*
 * Event types the library posts on the default EventBus. Subscribers pick them by class, and most
 * carry no data, so a subscriber reads the current state elsewhere when one arrives.
 */
package com.dranoren.slandroidplatform;

/** The events the platform library posts on the default EventBus. */
public class SLMessageEvents
{
    public static class SL_EVENT_INTERNET_REACHABLE {}
    public static class SL_EVENT_INTERNET_NOT_REACHABLE {}
    /** A deployment channel's status or data changed. */
    public static class SL_EVENT_DEPLOYMENT_CHANGE {}
    /** The current group's messages were fetched from the server. */
    public static class SL_EVENT_SERVER_MESSAGE_TRIGGER {}
    /**
     * Posted by SLAndroidPlatform when the count of started activities rises from 0; the
     * background event below is posted when the count falls back to 0.
     */
    public static class SL_EVENT_APP_TO_FOREGROUND {}
    public static class SL_EVENT_APP_TO_BACKGROUND {}
    /** The user's location was updated; SLDataMgr's userLocal.userLocation holds the object at it. */
    public static class SL_EVENT_LOCATION_ALWAYS_UPDATE {}

    /** The user's map object changed, e.g. they got on a lift or into a run. */
    public static class SL_EVENT_USER_OBJECT_CHANGE
    {
        /**
         * The guid of the lift or run, as SLLocationMgr matched it.
         */
        public final String objGuid;

        public SL_EVENT_USER_OBJECT_CHANGE(String objGuid)
        {
            this.objGuid = objGuid;
        }
    }

    /** The user finished a map object, e.g. rode a lift to its top or skied a run to its end. */
    public static class SL_EVENT_USER_OBJECT_COMPLETED
    {
        public final String objGuid;

        public SL_EVENT_USER_OBJECT_COMPLETED(String objGuid)
        {
            this.objGuid = objGuid;
        }
    }
}
