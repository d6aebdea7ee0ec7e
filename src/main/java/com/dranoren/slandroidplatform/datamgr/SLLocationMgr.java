/*
 * Turns GPS fixes into tracking data. Each fix updates the distance, top speed and descent stats
 * and is matched to the nearest lift or run of the current resort, with a percentage along it.
 * That match drives the change and completion events, lift wait timing, uploads through
 * SLServerComm and group replay points in SLReplayMgr. Calls go startTracking, then one
 * onLocationChanged per fix on the main looper, then stopTracking; the fields carry the previous
 * fix between calls.
 */
package com.dranoren.slandroidplatform.datamgr;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.math.PointLineResult;
import com.dranoren.slandroidplatform.math.SLCollision;
import com.dranoren.slandroidplatform.servercomm.SLServerComm;
import com.dranoren.slandroidplatform.skiinfo.SLDataInfo;
import com.dranoren.slandroidplatform.skiinfo.SLDataPoint;
import com.dranoren.slandroidplatform.skiinfo.SLLiftInfo;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Tracking: the device's locations become the lift or run the user is on, the platform's location
 * events, the location and lift-wait uploads and the group's replay data. Also what the tracking
 * notifications show and open.
 */
public class SLLocationMgr implements LocationListener
{
    /** How near a lift or run a location must be to be on it: about 40 m, in degrees. */
    private static final float ON_LINE_DISTANCE = 0.0004f;
    /** On a lift below this percentage the user still waits at its start. */
    private static final int LIFT_BOARDED_PERCENTAGE = 5;
    /** From this percentage on the user has reached the lift's or run's end. */
    private static final int END_PERCENTAGE = 95;
    private static final double METERS_PER_MILE = 1609.344;
    private static final double FEET_PER_METER = 3.28084;

    private static Class<?> trackingNotificationActionClass = null;
    private static SLLocationMgr instance = null;

    /**
     * Holds the previous fix; it is null before a session's first fix, which is when addToStats
     * sets startTime.
     */
    private Location lastLocation;
    private long startTime;
    private float linearMiles;
    private float maxVelocity;
    private float vertFeet;
    /**
     * lastObjGuid and lastPercentage describe the previous fix's line, and each new fix is
     * compared against them to decide the change and completion events.
     */
    private String lastObjGuid;
    private int lastPercentage;
    /** When the user came to the start of the lift they are on; 0 while not waiting. */
    private long liftWaitStart;

    public static SLLocationMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLLocationMgr();
        }
        return instance;
    }

    public boolean hasLocationPermission()
    {
        return SLAndroidPlatform.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static LocationManager locationManager()
    {
        return (LocationManager) SLAndroidPlatform.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Starts the system's GPS updates, with the stats from zero; needs the location permission. */
    @SuppressLint("MissingPermission")
    public void startTracking()
    {
        // Resets the session so stats and events start fresh; the first fix then sets startTime
        // again in addToStats.
        lastLocation = null;
        linearMiles = maxVelocity = vertFeet = 0;
        lastObjGuid = null;
        liftWaitStart = 0;
        // Requests GPS only, at most one update per 1000 ms with no minimum distance, delivered on
        // the main looper so that onLocationChanged runs on the main thread.
        locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
    }

    /** Stops the updates, sends the final location and then the current group's replay data. */
    public void stopTracking()
    {
        locationManager().removeUpdates(this);
        if (lastLocation != null)
        {
            // Measures the session from its first fix to its last: 30 minutes gives 0.5 hours, so
            // 3 miles average 6 mph and 1800 seconds are sent.
            float hours = (lastLocation.getTime() - startTime) / 3600000f;
            SLServerComm.getInstance().locationAdd.doFinalLocationAdd(lastObjGuid == null ? "" : lastObjGuid, lastPercentage, lastLocation.getLatitude(),
                    lastLocation.getLongitude(), linearMiles, maxVelocity, hours > 0 ? linearMiles / hours : 0, hours * 3600, vertFeet);
        }
        SLGroup group = SLDataMgr.getInstance().getCurGroup();
        // Replay data is uploaded only if SLReplayMgr has some saved for the group's guid.
        if (group != null && SLReplayMgr.getInstance().loadReplayData(group.guid.guid) != null)
        {
            SLServerComm.getInstance().replayDataAdd.doReplayDataAdd(group.guid.guid);
        }
        lastLocation = null;
    }

    @Override
    public void onLocationChanged(Location location)
    {
        SLResortDBData resort = SLResortList.getInstance().curResort;
        // Without a current resort the fix is dropped: no stats, events or uploads.
        if (resort == null)
        {
            return;
        }
        addToStats(location);

        // The nearest lift or run within reach, and how far along it the user is.
        ClVector2d gps = new ClVector2d((float) location.getLatitude(), (float) location.getLongitude());
        SLDataInfo line = null;
        // Starts at the reach limit, so only lines within ON_LINE_DISTANCE can win; each match
        // then tightens the limit to that match's distance.
        float lineDistance = ON_LINE_DISTANCE;
        int percentage = 0;
        ArrayList<SLDataInfo> lines = new ArrayList<>(resort.lifts);
        // Lifts come first, then runs. Because the test is <=, a later line at an equal distance
        // replaces an earlier one, so a run wins a tie with a lift.
        lines.addAll(resort.runs);
        for (SLDataInfo candidate : lines)
        {
            float[] nearest = nearestPercentage(candidate.getPoints(), gps);
            if (nearest != null && nearest[0] <= lineDistance)
            {
                line = candidate;
                lineDistance = nearest[0];
                percentage = Math.round(nearest[1]);
            }
        }
        String objGuid = line == null ? null : line.guid.guid;
        boolean sameObject = objGuid != null && objGuid.equalsIgnoreCase(lastObjGuid);

        // Set before the event is posted, so subscribers read this fix's object.
        SLDataMgr.getInstance().userLocal.userLocation.objectGuid = objGuid;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_LOCATION_ALWAYS_UPDATE());
        // Runs on every change except staying off all lines. Lift at 97% to no line posts
        // COMPLETED only; no line to a run posts CHANGE only; lift at 60% to a run posts CHANGE
        // only.
        if (!sameObject && !(objGuid == null && lastObjGuid == null))
        {
            if (lastObjGuid != null && lastPercentage >= END_PERCENTAGE)
            {
                EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_USER_OBJECT_COMPLETED(lastObjGuid));
            }
            if (objGuid != null)
            {
                EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_USER_OBJECT_CHANGE(objGuid));
            }
        }

        // The wait at a lift's start ends when the ride begins.
        if (line instanceof SLLiftInfo && percentage < LIFT_BOARDED_PERCENTAGE)
        {
            // A new lift, or the first fix at this lift's start, starts the wait clock; later
            // fixes at the same start keep it running.
            if (!sameObject || liftWaitStart == 0)
            {
                liftWaitStart = location.getTime();
            }
        }
        else
        {
            // The user reached 5% or more on the lift whose start they waited at. A wait that
            // began at 100000 ms, with this fix at 400000 ms, sends 300 seconds.
            if (line instanceof SLLiftInfo && sameObject && liftWaitStart != 0)
            {
                SLServerComm.getInstance().liftWaitDataAdd.doLiftDataAdd(objGuid, (int) ((location.getTime() - liftWaitStart) / 1000));
            }
            liftWaitStart = 0;
        }

        float hours = (location.getTime() - startTime) / 3600000f;
        // Sent on every fix; when on no line, the guid is "" and the percentage is 0.
        SLServerComm.getInstance().locationAdd.doLocationAdd(objGuid == null ? "" : objGuid, percentage, location.getLatitude(), location.getLongitude(),
                linearMiles, maxVelocity, hours > 0 ? linearMiles / hours : 0, hours * 3600, vertFeet);
        SLGroup group = SLDataMgr.getInstance().getCurGroup();
        if (group != null)
        {
            SLReplayMgr.getInstance().addReplayLocation(group.guid.guid, location, objGuid, percentage);
        }
        // Stored last, so every check above compares against the previous fix.
        lastObjGuid = objGuid;
        lastPercentage = percentage;
    }

    /** Miles, top speed (mph) and vertical feet descended since tracking started. */
    private void addToStats(Location location)
    {
        if (lastLocation == null)
        {
            startTime = location.getTime();
        }
        else
        {
            // distanceTo gives metres, so 20 m between fixes 1000 ms apart adds about 0.0124 miles
            // and gives a speed of about 44.7 mph.
            float meters = lastLocation.distanceTo(location);
            linearMiles += meters / METERS_PER_MILE;
            long millis = location.getTime() - lastLocation.getTime();
            // Fixes with equal or reversed times still add distance but skip the speed step, which
            // would divide by zero.
            if (millis > 0)
            {
                maxVelocity = Math.max(maxVelocity, (float) (meters / METERS_PER_MILE / (millis / 3600000.0)));
            }
            // Only descents count: 2000 m then 1990 m adds about 32.8 ft. Climbing adds nothing,
            // and fixes without altitude are skipped.
            if (location.hasAltitude() && lastLocation.hasAltitude() && location.getAltitude() < lastLocation.getAltitude())
            {
                vertFeet += (lastLocation.getAltitude() - location.getAltitude()) * FEET_PER_METER;
            }
        }
        lastLocation = location;
    }

    /** {distance to the line, percentage along it} of the point's nearest place on the line; null for fewer than 2 points. */
    private static float[] nearestPercentage(ArrayList<SLDataPoint> points, ClVector2d gps)
    {
        float total = 0;
        float along = 0;
        float closest = Float.MAX_VALUE;
        for (int index = 1; index < points.size(); index++)
        {
            ClVector3d start = points.get(index - 1).getGPSPos();
            ClVector3d end = points.get(index).getGPSPos();
            ClVector2d start2 = new ClVector2d(start.x, start.y);
            ClVector2d end2 = new ClVector2d(end.x, end.y);
            float length = ClVector2d.v2dDistance(start2, end2);
            PointLineResult result = SLCollision.collidePointLine(start2, end2, gps);
            // Because the test is strict, the earlier segment is kept when distances are equal.
            if (result.distance < closest)
            {
                closest = result.distance;
                // t is clamped to 0..1 along the segment. With segments of length 3 and 1, nearest
                // on the second at t 0.5, along is 3.5 of 4, or 87.5%.
                along = total + Math.max(0, Math.min(1, result.t)) * length;
            }
            total += length;
        }
        return total > 0 ? new float[] { closest, along / total * 100 } : null;
    }

    public static void setTrackingNotificationActionClass(Class<?> activityClass)
    {
        trackingNotificationActionClass = activityClass;
    }

    /** The activity a notification opens: the one the app set, else its launcher activity. */
    public static Class<?> getTrackingNotificationActionClass()
    {
        if (trackingNotificationActionClass != null)
            return trackingNotificationActionClass;
        Application app = SLAndroidPlatform.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try
        {
            // With no launch intent, or a class that can't be loaded, the exception is caught
            // below and Activity.class is returned.
            return Class.forName(launch.getComponent().getClassName());
        }
        catch (Exception e)
        {
            return Activity.class;
        }
    }

    public static int getTrackingNotificationIcon()
    {
        return android.R.drawable.ic_menu_mylocation;
    }
}
