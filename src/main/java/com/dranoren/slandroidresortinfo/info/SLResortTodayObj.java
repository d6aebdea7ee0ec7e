package com.dranoren.slandroidresortinfo.info;

/**
 * One resort-today card; objGuid points at the object of the kind given by rtType.
 */
public class SLResortTodayObj {

    public String guid = "";
    public String title = "";
    public String subTitle = "";
    public String descriptionMsg = "";
    public String URL = "";
    public String objGuid = "";
    public int rtType;
    public int displayType;

    String imageURL = "";

    /**
     * Values for rtType, taken from the server's objType. processJson drops any value not listed
     * here.
     */
    public static class eResortTodayTypeEnum {
        // target is Business
        public static final int eResortTodayTypeBusiness = 1;

        // target is Event
        public static final int eResortTodayTypeEvent = 2;

        // target is Activity
        public static final int eResortTodayTypeActivity = 3;

        // target is Message
        public static final int eResortTodayTypeMessage = 4;

        // target is Weather
        public static final int eResortTodayTypeWeather = 5;

        // target is Store
        public static final int eResortTodayTypeStore = 6;

        // target is Lodging Store
        public static final int eResortTodayTypeStoreLodging = 7;

        // target is Lifts Store
        public static final int eResortTodayTypeStoreLiftTickets = 8;

        // target is Tracking
        public static final int eResortTodayTypeTracking = 9;

        // target is Lift
        public static final int eResortTodayTypeLift = 10;

        // target is Trail
        public static final int eResortTodayTypeTrail = 11;

        // target is Achievement
        public static final int eResortTodayTypeAchievement = 12;

        // target is App Page
        public static final int eResortTodayTypeAppPage = 13;
    }

    /**
     * verifyAppPage compares against the same literal strings, so a new page must be added there
     * too.
     */
    public static class eResortTodayAppPageTypeEnum {
        // objGuid is all zero
        public static final String eResortTodayAppPageNA = "00000000-0000-0000-0000-000000000000";

        // objGuid refers to the weather page
        public static final String eResortTodayAppPageWeather = "00000000-0000-0000-0000-000000000001";

        // objGuid refers to the public leaderboards
        public static final String eResortTodayAppPagePublicLeaderboards = "00000000-0000-0000-0000-000000000002";

        // objGuid refers to the private leaderboards
        public static final String eResortTodayAppPagePrivateLeaderboards = "00000000-0000-0000-0000-000000000003";

        // objGuid refers to the achievements
        public static final String eResortTodayAppPageAchievements = "00000000-0000-0000-0000-000000000004";
    }

    /**
     * displayType is copied as sent and is not checked against these values.
     */
    public static class eResortTodayDisplayTypeEnum {
        // full width display
        public static final int eResortTodayDisplayTypeFullWidth = 1;

        // half width display
        public static final int eResortTodayDisplayTypeHalfWidth = 2;
    }

    /**
     * For business, event and activity items the target's image is used when it is non-empty.
     * Otherwise, or when the target is missing, the item's own imageURL is returned.
     */
    public String getBackgroundImageURL() {
        String retImageURL = imageURL;

        SLBusinessObj businessObj;
        SLEventObj eventObj;
        SLActivityObj activityObj;

        if (rtType == eResortTodayTypeEnum.eResortTodayTypeBusiness) {
            businessObj = SLBusinessMgr.getInstance().getVillageInfoByGuid(objGuid);
            if (businessObj != null && businessObj.imageURL != null && !businessObj.imageURL.isEmpty()) {
                retImageURL = businessObj.imageURL;
            }
        } else if (rtType == eResortTodayTypeEnum.eResortTodayTypeEvent) {
            eventObj = SLEventActivityMgr.getInstance().getEventByGuid(objGuid);
            if (eventObj != null && eventObj.imageURL != null && !eventObj.imageURL.isEmpty()) {
                retImageURL = eventObj.imageURL;
            }
        } else if (rtType == eResortTodayTypeEnum.eResortTodayTypeActivity) {
            activityObj = SLEventActivityMgr.getInstance().getActivityByGuid(objGuid);
            if (activityObj != null && activityObj.imageURL != null && !activityObj.imageURL.isEmpty()) {
                retImageURL = activityObj.imageURL;
            }
        }

        return retImageURL;
    }
}
