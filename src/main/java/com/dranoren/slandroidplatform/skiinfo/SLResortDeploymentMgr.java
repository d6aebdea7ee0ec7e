/*
 * Keeps the deployment channel in use for each resort guid and moves each part of a channel
 * through its statuses. A refresh calls beginRegisteringChannels, then registerChannel for each
 * resort, then finishedRegisteringChannels, which compares the registered channels with those held
 * and starts, retries or drops them. startChannel takes each part from the shipped data, from a
 * file already saved, or from a server query. The query callbacks set the part's status and load
 * saved tracking data into the resort. Every change posts SL_EVENT_DEPLOYMENT_CHANGE, and the
 * chosen channel type is kept in a private preferences file, so it survives restarts.
 */
package com.dranoren.slandroidplatform.skiinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.servercomm.SLDeploymentDataQuery;
import com.dranoren.slandroidplatform.servercomm.SLDeploymentMapQuery;
import com.dranoren.slandroidplatform.servercomm.SLServerComm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The deployment channels of the resorts: newer tracking data and maps than the app ships with,
 * from the channel type chosen (0 dev, 1 beta, 2 production, 3 shipped data only). Each channel's
 * data and map are downloaded, saved and made active; a status is 0 invalid, 1 pending,
 * 2 downloading or 3 active.
 */
public class SLResortDeploymentMgr implements SLDeploymentDataQuery.SLDeploymentDataQueryHandler, SLDeploymentMapQuery.SLDeploymentMapQueryHandler
{
    /**
     * The tracking data part of a channel; dataLocalFilename is set only when the data becomes
     * active through deploymentDataQuerySuccess.
     */
    public static class SLResortChannelData
    {
        public String resortGuid = "";
        public int dataVersionNumber;
        public int dataStatus;
        public String dataURL = "";
        public String dataChecksum = "";
        public boolean dataSameAsShipped;
        public String dataLocalFilename = "";
    }

    /**
     * The map part of a channel; mapFocalX, mapFocalY and mapFocalZoom are not written in this
     * class, and mapLocalFilename is set by deploymentMapQuerySuccess.
     */
    public static class SLResortChannelMap
    {
        public String resortGuid = "";
        public int mapVersionNumber;
        public int mapStatus;
        public String mapURL = "";
        public String mapChecksum = "";
        public float mapFocalX;
        public float mapFocalY;
        public float mapFocalZoom;
        public boolean mapSameAsShipped;
        public String mapLocalFilename = "";
    }

    /**
     * One resort's channel; finishedRegisteringChannels compares channelVersionNumber to decide
     * whether to start the channel again.
     */
    public static class SLResortChannel
    {
        public String resortGuid = "";
        public int channelVersionNumber;
        public SLResortChannelData dataChannel;
        public SLResortChannelMap mapChannel;
    }

    private static final String PREFS = "sl_deployment";
    private static final String CHANNEL_TYPE = "channel_type";
    private static SLResortDeploymentMgr instance = null;
    /** The channel of each resort, by resort guid. */
    private final Map<String, SLResortChannel> channels = new HashMap<>();
    /**
     * Channels gathered between beginRegisteringChannels and finishedRegisteringChannels; a later
     * registerChannel for the same guid replaces the earlier one.
     */
    private final Map<String, SLResortChannel> registering = new HashMap<>();

    public static SLResortDeploymentMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLResortDeploymentMgr();
        }
        return instance;
    }

    /**
     * The file names passed to the success callbacks are resolved against this directory.
     */
    public static String getPrivateDocsDir()
    {
        return SLAndroidPlatform.getApplication().getFilesDir().getAbsolutePath();
    }

    private static SharedPreferences prefs()
    {
        return SLAndroidPlatform.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getDeploymentChannelType()
    {
        // Type 2, production, until a type is stored.
        return prefs().getInt(CHANNEL_TYPE, 2);
    }

    /** Stores the type and drops every channel, back to the shipped data, until channels of the new type are registered. */
    public void setDeploymentChannelType(int type)
    {
        prefs().edit().putInt(CHANNEL_TYPE, type).apply();
        // Each resort goes back to its shipped data before the map is cleared, because the loop
        // needs the old keys.
        for (String resortGuid : channels.keySet())
        {
            useShippedData(resortGuid);
        }
        channels.clear();
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
    }

    public void beginRegisteringChannels()
    {
        registering.clear();
    }

    /** channel is null when the resort has nothing to deploy on this channel type. */
    public void registerChannel(String resortGuid, SLResortChannel channel)
    {
        registering.put(resortGuid, channel);
    }

    /**
     * Applies the registered channels: a resort without one goes back to its shipped data, and a
     * new channel version is fetched. fromCache is true when the channels come from the cached
     * resort info; files already saved for them are then used without downloading them again.
     */
    public void finishedRegisteringChannels(boolean fromCache)
    {
        // With type 3, nothing registered is applied: the held channels stay as they are, and only
        // the event is posted.
        if (getDeploymentChannelType() != 3)
        {
            for (Map.Entry<String, SLResortChannel> entry : registering.entrySet())
            {
                SLResortChannel current = channels.get(entry.getKey());
                SLResortChannel channel = entry.getValue();
                if (channel == null)
                {
                    // Shipped data is restored only when a channel was held for the resort.
                    if (channels.remove(entry.getKey()) != null)
                        useShippedData(entry.getKey());
                }
                else if (current == null || current.channelVersionNumber != channel.channelVersionNumber
                        || current.dataChannel.dataStatus == 0 || current.mapChannel.mapStatus == 0)
                {
                    // Example: a held version 4 and a registered version 5, or a part left at
                    // status 0 by a failure, start the whole channel again; the same version with
                    // both parts at 3 does nothing.
                    channels.put(entry.getKey(), channel);
                    startChannel(channel, fromCache);
                }
                else
                {
                    // A download that failed on the connection left its part pending: it is fetched again.
                    if (current.dataChannel.dataStatus == 1)
                        SLServerComm.getInstance().deploymentDataQuery.doQuery(current.dataChannel);
                    if (current.mapChannel.mapStatus == 1)
                        SLServerComm.getInstance().deploymentMapQuery.doQuery(current.mapChannel);
                }
            }
        }
        // Cleared after applying, so the next refresh starts empty even without a call to
        // beginRegisteringChannels.
        registering.clear();
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
    }

    private void startChannel(SLResortChannel channel, boolean fromCache)
    {
        // Null when the resort is not in SLResortList; then neither part can match a shipped
        // version, so both are fetched or taken from saved files.
        SLResortDBData data = resortData(channel.resortGuid);
        SLServerComm comm = SLServerComm.getInstance();

        SLResortChannelData dataChannel = channel.dataChannel;
        // Example: a data URL ending in /data7.zip is saved as data7; every .zip in the last
        // segment is removed.
        File dataFile = new File(getPrivateDocsDir(), lastSegment(dataChannel.dataURL).replace(".zip", ""));
        dataChannel.dataSameAsShipped = data != null && dataChannel.dataVersionNumber == data.getShippedDataVersion();
        if (dataChannel.dataSameAsShipped)
        {
            useShippedData(channel.resortGuid);
            dataChannel.dataStatus = 3;
        }
        else if (fromCache && dataFile.exists())
        {
            // Calls the success callback directly, so the saved file is parsed right away, with no
            // download.
            deploymentDataQuerySuccess(dataFile.getName(), dataChannel);
        }
        else
        {
            // Pending while the query runs; its callbacks move the status to 3, to 0, or back to
            // 1.
            dataChannel.dataStatus = 1;
            comm.deploymentDataQuery.handler = this;
            comm.deploymentDataQuery.doQuery(dataChannel);
        }

        SLResortChannelMap mapChannel = channel.mapChannel;
        // The map file keeps the full last segment, extension included.
        File mapFile = new File(getPrivateDocsDir(), lastSegment(mapChannel.mapURL));
        mapChannel.mapSameAsShipped = data != null && mapChannel.mapVersionNumber == data.getShippedMapVersion();
        if (mapChannel.mapSameAsShipped)
        {
            // A shipped map needs nothing switched, unlike the data above, which is switched to
            // the shipped tracking data.
            mapChannel.mapStatus = 3;
        }
        else if (fromCache && mapFile.exists())
        {
            deploymentMapQuerySuccess(mapFile.getName(), mapChannel);
        }
        else
        {
            mapChannel.mapStatus = 1;
            comm.deploymentMapQuery.handler = this;
            comm.deploymentMapQuery.doQuery(mapChannel);
        }
    }

    private static String lastSegment(String url)
    {
        // split drops trailing empty strings, so a URL ending in / gives the segment before it; a
        // URL that is just / splits into nothing and gives an empty name.
        String[] segments = url.split("/");
        return segments.length == 0 ? "" : segments[segments.length - 1];
    }

    private static SLResortDBData resortData(String resortGuid)
    {
        SLResortListEntry resort = SLResortList.getInstance().getResortByGuid(resortGuid);
        return resort == null ? null : resort.resortData;
    }

    private static void useShippedData(String resortGuid)
    {
        SLResortDBData data = resortData(resortGuid);
        if (data != null)
            data.useShippedTrackingData();
    }

    /** The resort's channel once both its data and its map are active, else null. */
    public SLResortChannel getActiveChannel(String resortGuid)
    {
        SLResortChannel channel = channels.get(resortGuid);
        // Both parts must be at 3; a channel with a pending or failed part counts as no channel.
        if (channel != null && channel.dataChannel.dataStatus == 3 && channel.mapChannel.mapStatus == 3)
            return channel;
        return null;
    }

    /** The resort's channel in any status, or null. */
    public SLResortChannel getActiveOrPendingChannel(String resortGuid)
    {
        return channels.get(resortGuid);
    }

    /** Loads the saved tracking data into the resort's features. */
    @Override
    public void deploymentDataQuerySuccess(String deploymentStr, SLResortChannelData channel)
    {
        // deploymentStr is a file name relative to getPrivateDocsDir.
        File file = new File(getPrivateDocsDir(), deploymentStr);
        channel.dataLocalFilename = file.getAbsolutePath();
        // Set active first; a failed read or parse lowers it to 0, and when the resort is not
        // listed the status stays 3 without any parsing.
        channel.dataStatus = 3;
        SLResortDBData data = resortData(channel.resortGuid);
        if (data != null)
        {
            try
            {
                // The whole file is read as UTF-8 JSON; any exception, such as a missing file,
                // lands in the catch.
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                if (!TrackingDataParser.getInstance().parseDeployment(json, data))
                    channel.dataStatus = 0;
            }
            catch (Exception e)
            {
                SLLog.error("Unreadable deployment data: " + deploymentStr);
                channel.dataStatus = 0;
            }
        }
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
    }

    @Override
    public void deploymentDataQueryFailure(SLResortChannelData channel)
    {
        // Status 0 makes the next finishedRegisteringChannels for this resort start the whole
        // channel again.
        channel.dataStatus = 0;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
    }

    /** Back to pending: fetched again when the channel is registered again (next resort info, or reconnect). */
    @Override
    public void deploymentDataQueryConnectionFailure(SLResortChannelData channel)
    {
        channel.dataStatus = 1;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
    }

    @Override
    public void deploymentMapQuerySuccess(String deploymentStr, SLResortChannelMap channel)
    {
        // Unlike the data, the map is only recorded here; nothing is read or checked.
        channel.mapLocalFilename = new File(getPrivateDocsDir(), deploymentStr).getAbsolutePath();
        channel.mapStatus = 3;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
    }

    @Override
    public void deploymentMapQueryFailure(SLResortChannelMap channel)
    {
        // As with the data, 0 restarts the whole channel at the next registration, while a
        // connection failure leaves the part pending so that only this part is fetched again.
        channel.mapStatus = 0;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
    }

    @Override
    public void deploymentMapQueryConnectionFailure(SLResortChannelMap channel)
    {
        channel.mapStatus = 1;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
    }
}
