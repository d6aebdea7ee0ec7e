/*
 * Data classes that Moshi fills from the resort info JSON, each field bound to the key given in
 * its @Json name. The root holds one Info object. Info carries a list per feature, a modified
 * string, app settings, leaderboards, mountain guides and deployment descriptors, and offers three
 * lookups that scan the forecast, status and weather lists by resort guid. The nested types mirror
 * the nested JSON objects. A field with an initializer keeps that value when its key is absent,
 * while other fields stay null or zero.
 */
package com.dranoren.slandroidresortinfo.info;

import com.squareup.moshi.Json;

import java.util.List;

@SuppressWarnings({"CanBeFinal", "unused"})
public class SLResortInfo {

    // For code that builds the object directly; info is final, so it is set only here or by Moshi.
    public SLResortInfo(Info info) {
        this.info = info;
    }

    // Bound to the root key "info"; every other value hangs off this object.
    @Json(name = "info") public final Info info;

    /** JSON fields for {@link Info} top-level object */
    public static class Info {
        /**
         * Each list is null when its key is absent from the JSON; only the forecast, status and
         * weather lists are null-checked, by their own lookups below.
         */
        @Json(name = "resort_campaigns") public List<SLResortCampaignObj> campaignList;
        @Json(name = "resort_campaign_datas") public List<SLResortCampaignDataObj> campaignDataList;
        @Json(name = "resort_events") public List<SLEventObj> eventList;
        @Json(name = "achievements") public List<AchievementInfoObj> achievementsList;
        @Json(name = "statuses") public List<SLResortStatusObj> statusList;
        @Json(name = "businesses") public List<SLBusinessObj> businessList;
        @Json(name = "forecasts") public List<SLResortForecastObj> forecastList;
        @Json(name = "parkings") public List<SLResortParkingObj> parkingList;
        @Json(name = "resort_activities") public List<SLActivityObj> activityList;
        @Json(name = "weathers") public List<SLResortWeatherObj> weatherList;
        @Json(name = "resort_webcams") public List<SLWebcamObj> webcamList;
        @Json(name = "trail_info") public List<SLTrailStatusObj> trailInfoList;
        @Json(name = "lift_info") public List<SLLiftStatusObj> liftInfoList;
        /**
         * Kept as the raw string from the JSON; nothing here parses it.
         */
        @Json(name = "modified") public String modified;
        @Json(name = "app") public SLResortApp app;
        @Json(name = "app_vars") public SLAppVarObj appVar;
        @Json(name = "notifications") public List<SLNotificationObj> notificationList;
        @Json(name = "leaderboards") public LeaderboardsWrapper leaderboardsWrapper;
        /**
         * These raw entries go to SLMountainGuideMgr.processJson, which filters them by map key
         * and by active status.
         */
        @Json(name = "mountain_guides") public List<MountainGuideInfoObj> mountainGuides;
        @Json(name = "resort_todays") public List<ResortTodayObj> resortTodaysList;

        /**
         * One entry per resort, giving map and data versions for each release channel.
         */
        @Json(name = "resort_deployments") public List<DeploymentObj> resortDeployments;

        /**
         * Returns the first entry whose resort_guid matches without regard to case and whose
         * display_order equals the argument, or null; passing 1 finds the entry stored with
         * display_order 1, wherever it sits in the list.
         */
        public SLResortForecastObj getForecastByResortGuid(String resortGuid, int displayOrder) {
            if(forecastList == null) return null;
            for(int i = 0; i < forecastList.size(); i++) {
                SLResortForecastObj obj = forecastList.get(i);
                if(obj.resort_guid.equalsIgnoreCase(resortGuid) && obj.display_order == displayOrder) {
                    return obj;
                }
            }
            return null;
        }

        /**
         * Unlike the other two lookups this one takes no display order, returns null for a null
         * guid, and gives the first status stored for that resort.
         */
        public SLResortStatusObj getStatusByResortGuid(String resortGuid) {
            if(this.statusList != null && resortGuid != null) {
                for(SLResortStatusObj obj: this.statusList) {
                    if(obj.resortGUID.equalsIgnoreCase(resortGuid)) {
                        return obj;
                    }
                }
            }
            return null;
        }

        /**
         * Uses the same matching as getForecastByResortGuid, applied to the weather list.
         */
        public SLResortWeatherObj getWeatherByResortGuid(String resortGuid, int displayOrder) {
            if(weatherList == null) return null;
            for(int i = 0; i < weatherList.size(); i++) {
                SLResortWeatherObj obj = weatherList.get(i);
                if(obj.resort_guid.equalsIgnoreCase(resortGuid) && obj.display_order == displayOrder) {
                    return obj;
                }
            }
            return null;
        }
    }

    // Wraps the "leaderboards" object: a list of boards plus an info block with modified, start
    // and season strings.
    public static class LeaderboardsWrapper {
        @Json(name = "boards") public List<SLLeaderboardsData.FullBoard> boardData;
        @Json(name = "info") public LeaderboardsInfo info;
    }

    // Every string field starts as an empty string and realWorldAwardCodeType starts as 0, so a
    // key absent from the JSON leaves "" instead of null.
    public static class AchievementInfoObj {
        @Json(name = "active") public int active;
        @Json(name = "title") public String title = "";
        @Json(name = "title_fr") public String titleFR = "";
        @Json(name = "resort_guid") public String resortGuid = "";
        @Json(name = "guid") public String guid = "";
        @Json(name = "display_image_url") public String displayImageUrl = "";
        @Json(name = "description") public String description = "";
        @Json(name = "description_fr") public String descriptionFR = "";
        @Json(name = "image_url") public String imageUrl = "";
        @Json(name = "completed_text") public String completedText = "";
        @Json(name = "completed_text_fr") public String completedTextFR = "";
        @Json(name = "notification_text") public String notificationText = "";
        @Json(name = "notification_text_fr") public String notificationTextFR = "";
        @Json(name = "real_world_award_text") public String realWorldAwardText = "";
        @Json(name = "real_world_award_text_fr") public String realWorldAwardTextFR = "";
        @Json(name = "real_world_award_code") public String realWorldAwardCode = "";
        @Json(name = "real_world_award_code_type") public int realWorldAwardCodeType = 0;
        @Json(name = "complete_type") public int completeType;
        @Json(name = "type") public int type;
        @Json(name = "time_period") public int timePeriod;
        @Json(name = "display_priority") public int displayPriority;
        @Json(name = "display_order") public int displayOrder;
        @Json(name = "category") public int category;
        @Json(name = "steps") public String steps = "";
    }

    // No field has a default, so an absent string key leaves null and an absent int leaves 0;
    // SLMountainGuideMgr.processJson copies these values into SLMountainGuideObj.
    public static class MountainGuideInfoObj {
        @Json(name = "active") public int active;
        @Json(name = "title") public String title;
        @Json(name = "title_fr") public String titleFR;
        @Json(name = "resort_guid") public String resortGuid;
        @Json(name = "guid") public String guid;
        /**
         * SLMountainGuideMgr compares this with its own map key: lower values are ignored, equal
         * values are listed, and higher values only get their masks downloaded.
         */
        @Json(name = "resort_map_key") public int resortMapKey;
        @Json(name = "description") public String description;
        @Json(name = "description_fr") public String descriptionFR;
        /**
         * Its last path segment names the saved mask file, so two guides whose URLs end in the
         * same name share one file.
         */
        @Json(name = "mask_image_url") public String maskImageURL;
        @Json(name = "focus_map_x") public int focusMapX;
        @Json(name = "focus_map_y") public int focusMapY;
        @Json(name = "primary_difficulty") public int primaryDifficulty;
        @Json(name = "secondary_difficulty") public int secondaryDifficulty;
    }

    // All three values stay raw strings from the JSON.
    public static class LeaderboardsInfo {
        @Json(name = "modified") public String modified;
        @Json(name = "start") public String start;
        @Json(name = "season") public String season;
    }

    // A channel absent from the JSON is null here, and a channel's map or data block can be null
    // in the same way.
    public static class DeploymentObj {
        @Json(name = "resort_guid") public String resortGuid;

        @Json(name = "channels") public DeploymentChannelList channelList;

        public static class DeploymentChannelList {
            @Json(name = "prod") public DeploymentChannel prodChannel;
            @Json(name = "beta") public DeploymentChannel betaChannel;
            @Json(name = "dev") public DeploymentChannel devChannel;
        }

        public static class DeploymentChannel {
            @Json(name = "map") public DeploymentInfoMap mapInfo;
            @Json(name = "data") public DeploymentInfoData dataInfo;
            /**
             * Stays 0 when the JSON has no deployment_version for the channel.
             */
            @Json(name = "deployment_version") public int channelVersion = 0;
        }

        public static class DeploymentInfoMap {
            @Json(name = "ver") public int mapVersion;
            @Json(name = "url") public String mapURL;
            @Json(name = "checksum") public String mapChecksum;
            /**
             * Starts as a focal object with 0.5 on every axis, so a map block without an "android"
             * object still has a focal point; an "android" object that omits x, y or zoom keeps
             * 0.5 for that value.
             */
            @Json(name = "android") public DeploymentInfoMapFocal androidFocal = new DeploymentInfoMapFocal();
        }

        public static class DeploymentInfoMapFocal {
            @Json(name = "x") public float focalX = 0.5f;
            @Json(name = "y") public float focalY = 0.5f;
            @Json(name = "zoom") public float focalZoom = 0.5f;
        }

        /**
         * Has the same version, URL and checksum fields as the map block, but no focal point.
         */
        public static class DeploymentInfoData {
            @Json(name = "ver") public int dataVersion;
            @Json(name = "url") public String dataURL;
            @Json(name = "checksum") public String dataChecksum;
        }
    }

    // objType and displayType are read as plain ints, and URL and imageURL stay null when their
    // keys are absent.
    public static class ResortTodayObj {
        @Json(name = "guid") public String guid;
        @Json(name = "title") public String title;
        @Json(name = "subtitle") public String subtitle;
        @Json(name = "obj_guid") public String objGuid;
        @Json(name = "type") public int objType;
        @Json(name = "description") public String description;
        @Json(name = "url") public String URL;
        @Json(name = "image_url") public String imageURL;
        @Json(name = "display_type") public int displayType;
    }
}
