/*
 * Groups the event classes posted on the default EventBus; subscribers are chosen by event class,
 * so the empty classes carry no data and only the trigger events carry a guid.
 */
package com.dranoren.slandroidresortinfo;

/** The events the resort info library posts on the default EventBus. */
public class SLAndroidResortInfoMessageEvents {
    /** Resort info was loaded (from the cache or the server) and handed to the managers. */
    public static class ACTION_UPDATE_RESORT_INFO {}
    public static class ACTION_UPDATE_RESORT_INFO_FAILURE {}
    /** The loaded resort info held a lift list. */
    public static class DATA_SERVER_LIFTINFO_UPDATE {}
    /** An achievement step advanced. */
    public static class SL_EVENT_ACHIEVEMENT_STEP_TRIGGER {}

    /**
     * Carries the achievement's guid, fixed at construction; SL_EVENT_MEDAL_TRIGGER does the same
     * for a medal.
     */
    public static class SL_EVENT_ACHIEVEMENT_TRIGGER {
        public final String achievementGuid;

        public SL_EVENT_ACHIEVEMENT_TRIGGER(String achievementGuid) {
            this.achievementGuid = achievementGuid;
        }
    }

    public static class SL_EVENT_MEDAL_TRIGGER {
        public final String medalGuid;

        public SL_EVENT_MEDAL_TRIGGER(String medalGuid) {
            this.medalGuid = medalGuid;
        }
    }
}
