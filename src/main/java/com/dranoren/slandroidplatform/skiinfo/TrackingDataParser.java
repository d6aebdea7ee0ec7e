/*
 * Parses a tracking "deployment" JSON object into a resort's data, reached through a lazily
 * created single instance. The deployment and its objects array must both exist before anything
 * changes. The resort's tracking data is then cleared. Each object is checked for a guid and its
 * required fields, its points are converted into point entries, and it is passed to the resort's
 * add method chosen by its numeric type code. Bad objects and bad points are logged and skipped
 * rather than ending the parse.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * parses tracking data json
 */
class TrackingDataParser {
    /**
     * singleton instance
     */
    private static TrackingDataParser instance;

    /**
     * private constructor
     */
    private TrackingDataParser () {
    }

    /**
     * singleton retrieval
     * @return the single instance
     */
    static TrackingDataParser getInstance () {
        // Created on the first call; every later call returns that same object.
        if (null == instance) {
            instance = new TrackingDataParser ();
        }
        return (instance);
    }
    
    /**
     * parse out tracking deployment object record json
     * @param json json
     * @param pResortInfo resort data (tracking data is loaded into)
     * @return true if successfully parsed
     */
    boolean parseDeployment(JSONObject json, SLResortDBData pResortInfo) {
        JSONObject deployment = json.optJSONObject ("deployment");
        if (null == deployment) {
            SLLog.error("Tracking data json missing deployment: " + pResortInfo.name);
            return (false);
        }
        // Both checks run before clearTrackingData, so a false return leaves the resort's existing
        // tracking data in place.
        JSONArray objects = deployment.optJSONArray ("objects");
        if (null == objects) {
            SLLog.error("Tracking data json missing objects: " + pResortInfo.name);
            return (false);
        }

        // clear out tracking data
        pResortInfo.clearTrackingData ();

        // walk the objects
        for (int i = 0; i < objects.length (); i++) {
            // A non-object entry is logged and skipped, and the remaining objects are still
            // parsed.
            JSONObject object = objects.optJSONObject (i);
            if (null == object) {
                SLLog.error("Tracking object isn't a dictionary: " + pResortInfo.name);
                continue;
            }
            String guid = object.optString ("guid","");

            if (null == guid || guid.isEmpty ()) {
                SLLog.error("Tracking object missing guid: " + pResortInfo.name);
                continue;
            }

            // parse out
            int type = object.optInt ("type", -1);
            // A default of -1 marks a missing field, since any negative value is rejected below. A
            // value of 0 is accepted.
            int difficulty = object.optInt ("difficulty", -1);
            int twoWay = object.optInt ("two_way", -1);
            int bHidden = object.optInt ("hidden", -1);
            String name = object.optString ("name","");
            String areaName = object.optString ("areaName","");
            JSONArray pointsArr = object.optJSONArray ("points");

            // The object is dropped if any required field is missing or empty, or if it has no
            // points at all.
            if (type < 0 || difficulty < 0 || twoWay < 0 || bHidden < 0 ||
                    name.isEmpty () || areaName.isEmpty () || null == pointsArr || 0 == pointsArr.length ()) {
                SLLog.error("Tracking object missing parameter: " + pResortInfo.name + ": " + guid);
                continue;
            }

            // scan out the data points
            ArrayList<SLDataPointEntry> pPoints = new ArrayList<> (pointsArr.length ());
            // Bad points are skipped one by one, so pPoints can end up shorter than pointsArr, or
            // even empty.
            for (int j = 0; j < pointsArr.length (); j++) {
                JSONObject point = pointsArr.optJSONObject (j);
                if (null == point) {
                    SLLog.error("Tracking point isn't a dictionary: " + pResortInfo.name + ": " + guid);
                    continue;
                }
                // The default of -10 marks a missing coordinate. For example, a missing image_x
                // gives -10, which fails the check, while an explicit -9 passes.
                int imageX = point.optInt ("image_x",-10);
                int imageY = point.optInt ("image_y",-10);
                // optDouble without a default returns NaN for a missing key, and the cast keeps it
                // as float NaN.
                float gpsLatitude = (float) point.optDouble ("gps_latitude");
                float gpsLongitude = (float) point.optDouble ("gps_longitude");

                if (imageX < -9 || imageY < -9) {
                    SLLog.error("Tracking point invalid: " + pResortInfo.name + ": " + guid);
                    continue;
                }

                // Image coordinates become the 2D position. Latitude and longitude fill the 3D
                // position, with the third component fixed at 7000 for every point.
                pPoints.add (new SLDataPointEntry (new ClVector2d (imageX,imageY),
                        new ClVector3d(gpsLatitude,gpsLongitude,7000.0f)));
            }

            // ok, now store based on type
            if (1 == type) {
                // Type 1 passes twoWay and no difficulty, type 4 passes neither, and every other
                // known type passes difficulty. Each call receives the list together with its
                // size.
                pResortInfo.addLift (name, guid, areaName, twoWay, bHidden, pPoints, pPoints.size ());
            } else if (2 == type) {
                pResortInfo.addRun (name, guid, areaName, difficulty, bHidden, pPoints, pPoints.size ());
            } else if (7 == type) {
                pResortInfo.addCrosscut (name, guid, areaName, difficulty, bHidden, pPoints, pPoints.size ());
            } else if (3 == type) {
                pResortInfo.addSkiArea (name, guid, areaName, difficulty, bHidden, pPoints, pPoints.size ());
            } else if (8 == type) {
                pResortInfo.addBowlArea (name, guid, areaName, difficulty, bHidden, pPoints, pPoints.size ());
            } else if (9 == type) {
                pResortInfo.addBaseArea (name, guid, areaName, difficulty, bHidden, pPoints, pPoints.size ());
            } else if (4 == type) {
                pResortInfo.addBuilding (name, guid, areaName, bHidden, pPoints, pPoints.size ());
            } else if (10 == type) {
                pResortInfo.addHike (name, guid, areaName, difficulty, bHidden, pPoints, pPoints.size ());
            } else {
                // An unknown type is only logged, so the object is ignored and parsing continues.
                SLLog.error("Unknown tracking object type: " + pResortInfo.name + ": " + type);
            }

        }

        // Returns true whenever both deployment and objects were present, even if every object was
        // skipped and the tracking data stays cleared.
        return (true);
    }
}
