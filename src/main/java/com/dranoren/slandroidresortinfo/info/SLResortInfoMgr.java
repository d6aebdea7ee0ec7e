/*
 * Fetches the resort info document from the server, decodes it with Moshi into SLResortInfo, and
 * hands each of its sections to the matching manager singleton before announcing the result on
 * EventBus. A local server is queried for plain JSON; any other server is asked for a zip archive
 * whose first non-empty file entry holds the JSON. doInitialResortInfo first replays the copy kept
 * in SLAndroidResortInfoPrefs, then starts a network fetch whose response later replaces
 * resortInfo and clears resortInfoFromCache. The singleton registers itself on EventBus when it is
 * built, and foreground and internet-reachable events trigger new fetches.
 */
package com.dranoren.slandroidresortinfo.info;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.datamgr.SLTimeUtil;
import com.dranoren.slandroidplatform.servercomm.SLServerComm;
import com.dranoren.slandroidplatform.servercomm.SLServerURL;
import com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr;
import com.dranoren.slandroidresortinfo.SLAndroidResortInfoMessageEvents;
import com.dranoren.slandroidresortinfo.SLAndroidResortInfoPrefs;
import com.dranoren.slandroidresortinfo.resortservercomm.SLResortServerURL;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SLResortInfoMgr {

    /**
     * Latest decoded document, replaced by each cache load or server response; it can be null, or
     * have a null info, after a payload that did not decode.
     */
    public SLResortInfo resortInfo;

    /**
     * Together with mPreviousInternetStatus, lets the reachability handler refetch only when the
     * connection comes back while the app is in the foreground.
     */
    private boolean mInForeground = true;
    private boolean mPreviousInternetStatus = true;

    /**
     * Set to true by a cache load and to false by each server response before it is processed;
     * subscribers read it through isResortInfoEventFromCache, and it is passed to the deployment
     * manager when channel registration finishes.
     */
    private boolean resortInfoFromCache = false;

    /**
     * Built once and reused for every decode, from the cached path and from both server paths.
     */
    private final JsonAdapter<SLResortInfo> resortInfoJsonAdapter = new Moshi.Builder()
            .build().adapter(SLResortInfo.class);

    /**
     * Singleton instance
     */
    private static SLResortInfoMgr smpInstance;

    private SLResortInfoMgr() {
        // Seeding from the current status means the first reachable event refetches only if the
        // connection was down when the instance was built.
        mPreviousInternetStatus = SLServerComm.getInstance().internetActive;
        // Registration is what routes the foreground, background and reachability events to the
        // onEvent handlers below.
        EventBus.getDefault().register(this);
    }

    /**
     * Copies in chunks of up to 4096 bytes until read returns -1 and returns the byte total; on a
     * ZipInputStream that is the end of the current entry, so a 10000-byte entry can come back as
     * reads of 4096, 4096 and 1808 and returns 10000.
     */
    private static long copyLarge(InputStream input, OutputStream output) throws IOException
    {
        final int DEFAULT_BUFFER_SIZE = 1024 * 4;

        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

        long count = 0;
        int n;

        while(-1 != (n = input.read(buffer)))
        {
            output.write(buffer, 0, n);
            count += n;
        }

        return count;
    }

    /**
     * Builds the instance on first use, which also subscribes it to EventBus.
     */
    public static SLResortInfoMgr getInstance() {
        if (smpInstance == null) {
            smpInstance = new SLResortInfoMgr();
        }
        return smpInstance;
    }

    /**
     * Runs the cached copy through the same processing as a server response; if that throws,
     * including OutOfMemoryError, the cached copy is removed so the next start does not repeat the
     * failure, but resortInfo still holds it.
     */
    private void getResortInfoFromCache() {
        SLResortInfo cachedResortInfo = SLAndroidResortInfoPrefs.getInstance().getCurrentResortInfo();
        if (cachedResortInfo != null) {
            resortInfo = cachedResortInfo;

            resortInfoFromCache = true;

            try {
                triggerResortInfoProcessing();
            } catch (OutOfMemoryError | Exception e) {
                SLAndroidResortInfoPrefs.getInstance().clearCurrentResortInfo();
                SLLog.error("Failed to process cached resort info");
            }
        }
    }

    /**
     * Posts the same failure event that triggerResortInfoProcessing posts for a document without
     * info, so listeners see one kind of failure for network, unzip and content errors.
     */
    private void handleAPIFailure() {
        SLLog.error("Failure getting resort info");

        EventBus.getDefault().post(new SLAndroidResortInfoMessageEvents.ACTION_UPDATE_RESORT_INFO_FAILURE());
    }

    /**
     * Returns the unzipped text, or null when the archive has no usable entry or cannot be read.
     */
    private String loadZipContents(byte [] byteData) {
        // get the data as a string
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteData);

        ZipInputStream zipInputStream = new ZipInputStream(inputStream);

        return unzipStream(zipInputStream);
    }

    /**
     * Parse and processing errors are only logged. The prefs copy is written only after processing
     * returns without throwing, so a payload that fails processing or has no info is not cached.
     */
    private void processAllResortInfoFromString(String data) {
        // convert json data to SLResortInfo
        try {
            // fromJson can return null, for example for a JSON null; processing still runs so that
            // listeners get the failure event.
            resortInfo = resortInfoJsonAdapter.fromJson(data);

            if (resortInfo == null) {
                SLLog.error("Unable to fromJson() resort wrapper");
            } else if (resortInfo.info == null) {
                SLLog.error("Unable to fromJson() resort info");
            }

            triggerResortInfoProcessing();

            // store in the prefs, unless it has no info to keep in place of the cached copy
            if (isResortInfoValid())
                SLAndroidResortInfoPrefs.getInstance().setCurrentResortInfo(resortInfo);
        } catch (Exception e) {
            SLLog.error("Failure converting resort info json");
        }
    }

    /**
     * Posts the failure event and stops when there is nothing to process; otherwise pushes each
     * section to its manager and ends with the completion event. Resort today is processed after
     * leaderboards, lifts and trails, businesses, events, activities and achievements because
     * SLResortTodayMgr checks its entries against those managers.
     */
    private void triggerResortInfoProcessing() {
        if (resortInfo == null || resortInfo.info == null) {
            SLLog.error("No resort info in data file");
            EventBus.getDefault().post(new SLAndroidResortInfoMessageEvents.ACTION_UPDATE_RESORT_INFO_FAILURE());
            return;
        } else {

            if (resortInfoFromCache) {
                SLLog.debug("Got resort info from cache");
            } else {
                SLLog.debug("Got resort info from server");
            }

            // a modification time less than 119 seconds old is replaced by the current time
            if (resortInfo.info.modified != null) {
                Date sourceDate = SLTimeUtil.serverStringToDate(resortInfo.info.modified);
                Date currentDate = new Date();

                // Age in seconds; a time 60 seconds old gives 60.0 and is replaced, and a time in
                // the future gives a negative value and is replaced as well.
                double dateDiff = ((currentDate.getTime() - sourceDate.getTime() ) / 1000.0);

                if (dateDiff < 119) {
                    resortInfo.info.modified = SLTimeUtil.currentTimeAsServer();
                }
            }

            // process leaderboards
            if (resortInfo.info.leaderboardsWrapper != null) {
                SLLeaderboardMgr.getInstance().processLeaderboardJson(resortInfo.info.leaderboardsWrapper);
            }

            // process lifts and trails
            SLLiftTrailStatusMgr.getInstance().processLiftTrailObjects(resortInfo.info.liftInfoList, resortInfo.info.trailInfoList);

            // process business list
            if (resortInfo.info.businessList != null) {
                SLBusinessMgr.getInstance().setBusinessesList(resortInfo.info.businessList);
            }

            // process event list
            if (resortInfo.info.eventList != null) {
                SLEventActivityMgr.getInstance().setEventList(resortInfo.info.eventList);
            }

            // process activity list
            if (resortInfo.info.activityList != null) {
                SLEventActivityMgr.getInstance().setActivityList(resortInfo.info.activityList);
            }

            // process notifications
            if (resortInfo.info.notificationList != null) {
                SLNotificationMgr.getInstance().setNotificationList(resortInfo.info.notificationList);
            }

            // process campaign
            if (resortInfo.info.campaignList != null) {
                SLResortCampaignMgr.getInstance().setCampaignList(resortInfo.info.campaignList);
            }

            // process campaign data
            if (resortInfo.info.campaignDataList != null) {
                SLResortCampaignMgr.getInstance().setCampaignDataList(resortInfo.info.campaignDataList);
            }

            // process the achievements
            if (resortInfo.info.achievementsList != null) {
                SLAchievementMgr.getInstance().processJson(resortInfo.info.achievementsList);
            }

            // process mountain guides
            if (resortInfo.info.mountainGuides != null) {
                SLMountainGuideMgr.getInstance().processJson(resortInfo.info.mountainGuides);
            }

            // process resort today
            if (resortInfo.info.resortTodaysList != null) {
                SLResortTodayMgr.getInstance().processJson(resortInfo.info.resortTodaysList);
            }

            // process channel deployments, if there are any to process
            List<SLResortInfo.DeploymentObj> listDeploymentObj = resortInfo.info.resortDeployments;
            // Registration is bracketed by begin and finish only when there is at least one
            // deployment, so an empty or missing list leaves the deployment manager untouched.
            if (listDeploymentObj != null && !listDeploymentObj.isEmpty()) {
                SLResortDeploymentMgr.getInstance().beginRegisteringChannels();

                for (SLResortInfo.DeploymentObj deploymentObj : resortInfo.info.resortDeployments) {
                    SLResortInfo.DeploymentObj.DeploymentChannel deploymentChannel = null;
                    // deploymentChannel stays null when channelList is null or the channel type is
                    // not 0, 1 or 2, and that resort is then registered with null below.
                    String resortGuid = deploymentObj.resortGuid;

                    // deployment channels
                    if (deploymentObj.channelList != null) {

                        // local dev build?
                        if (SLResortDeploymentMgr.getInstance().getDeploymentChannelType() == 0) {
                            deploymentChannel = deploymentObj.channelList.devChannel;
                        }

                        // beta build
                        else if (SLResortDeploymentMgr.getInstance().getDeploymentChannelType() == 1) {
                            deploymentChannel = deploymentObj.channelList.betaChannel;
                        }

                        // prod build
                        else if (SLResortDeploymentMgr.getInstance().getDeploymentChannelType() == 2) {
                            deploymentChannel = deploymentObj.channelList.prodChannel;
                        }
                    }

                    // do we have deployment info?
                    if (deploymentChannel == null || deploymentChannel.dataInfo == null || deploymentChannel.mapInfo == null) {
                        // this resort has no current data to offer for this channel, so skip it
                        SLResortDeploymentMgr.getInstance().registerChannel(resortGuid, null);
                        // The resort guid is still registered, with null, so the deployment
                        // manager records that this resort has no current channel.
                        continue;
                    }

                    // register device channel info
                    SLResortDeploymentMgr.SLResortChannel resortChannel = new SLResortDeploymentMgr.SLResortChannel();

                    resortChannel.resortGuid = resortGuid;
                    // The channel version comes from the selected channel, while the data and map
                    // versions come from its dataInfo and mapInfo.
                    resortChannel.channelVersionNumber = deploymentChannel.channelVersion;

                    // a resort channel consists of two objects
                    // data channel
                    resortChannel.dataChannel = new SLResortDeploymentMgr.SLResortChannelData();

                    // map channel
                    resortChannel.mapChannel = new SLResortDeploymentMgr.SLResortChannelMap();

                    // data channel stuff
                    resortChannel.dataChannel.resortGuid = resortGuid;
                    resortChannel.dataChannel.dataVersionNumber = deploymentChannel.dataInfo.dataVersion;
                    resortChannel.dataChannel.dataURL = deploymentChannel.dataInfo.dataURL;
                    resortChannel.dataChannel.dataChecksum = deploymentChannel.dataInfo.dataChecksum;

                    // map channel stuff
                    resortChannel.mapChannel.resortGuid = resortGuid;
                    resortChannel.mapChannel.mapVersionNumber = deploymentChannel.mapInfo.mapVersion;
                    resortChannel.mapChannel.mapURL = deploymentChannel.mapInfo.mapURL;
                    resortChannel.mapChannel.mapChecksum = deploymentChannel.mapInfo.mapChecksum;

                    // set up focal point of map channel
                    resortChannel.mapChannel.mapFocalX = deploymentChannel.mapInfo.androidFocal.focalX;
                    resortChannel.mapChannel.mapFocalY = deploymentChannel.mapInfo.androidFocal.focalY;
                    resortChannel.mapChannel.mapFocalZoom = deploymentChannel.mapInfo.androidFocal.focalZoom;

                    // register it
                    SLResortDeploymentMgr.getInstance().registerChannel(resortGuid, resortChannel);
                }

                // Tells the deployment manager whether these channels came from the cached copy or
                // from the server.
                SLResortDeploymentMgr.getInstance().finishedRegisteringChannels(isResortInfoEventFromCache());
            }
        }

        // process Lift Info List updates
        if (resortInfo.info.liftInfoList != null) {
            // Reached only when info was present, since the missing-info branch returns early; the
            // lift update event is posted only when a lift list came with the document.
            EventBus.getDefault().post(new SLAndroidResortInfoMessageEvents.DATA_SERVER_LIFTINFO_UPDATE());
        }

        // signal completion
        EventBus.getDefault().post(new SLAndroidResortInfoMessageEvents.ACTION_UPDATE_RESORT_INFO());
    }

    /**
     * Reads entries until one yields bytes: zero-byte file entries are skipped, and a directory or
     * the end of the archive stops the search. For entries [empty file, data.json of 5000 bytes]
     * the text of data.json is returned; for [a directory, data.json] the result is null.
     */
    private String unzipStream(ZipInputStream zis) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        long numBytes = 0;

        try {
            // there should only be one zip entry
            while (numBytes == 0) {

                // get the zip entry
                ZipEntry entry = zis.getNextEntry();

                // no more entries
                if (entry == null) {
                    break;
                }

                // still do not support folder structure
                if (entry.isDirectory()) {
                    break;
                }

                numBytes  = copyLarge(zis, baos);

                zis.closeEntry();
            }

            zis.close();

            if (numBytes > 0) {
                // The entry bytes are decoded as UTF-8 before being handed to the JSON decoder.
                return baos.toString("UTF-8");
            }

            return null;
        } catch (Exception e) {
            SLLog.error("Error resort info unzip: " + e.getMessage());
        }

        return null;
    }

    /**
     * The cached copy is processed right away, and the network response, which arrives later,
     * processes again over it.
     */
    public void doInitialResortInfo() {

        // check if the cache has any resort info
        getResortInfoFromCache();

        // now download new resort info
        getResortInfo();
    }

    /**
     * Both request kinds are handed to SLServerComm; every failure path ends in handleAPIFailure,
     * and every success path clears the cache flag before processing.
     */
    public void getResortInfo() {
        if (SLServerURL.getInstance().isLocal()) {
            String resortInfoURL = SLResortServerURL.getInstance().resortInfoQueryURL();

            StringRequest volleyRequest = new StringRequest(Request.Method.GET, resortInfoURL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Cleared before processing so that the events posted during
                            // processing report a server source.
                            resortInfoFromCache = false;

                            processAllResortInfoFromString(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            handleAPIFailure();
                        }
                    });

            SLServerComm.getInstance().registerVolleyRequest(volleyRequest);
        } else {
            String resortInfoURL = SLResortServerURL.getInstance().resortInfoZIPURL();

            InputStreamVolleyRequest volleyRequest = new InputStreamVolleyRequest(Request.Method.GET, resortInfoURL,
                    new Response.Listener<byte[]>() {
                        @Override
                        public void onResponse(byte[] response) {
                            resortInfoFromCache = false;

                            String zipDataString = loadZipContents(response);
                            // An archive with no usable entry is reported as a failed request
                            // instead of being decoded.
                            if (zipDataString == null || zipDataString.isEmpty()) {
                                handleAPIFailure();
                                return;
                            }

                            processAllResortInfoFromString(zipDataString);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            handleAPIFailure();
                        }
                    }, null);

            SLServerComm.getInstance().registerVolleyRequest(volleyRequest);
        }
    }

    public boolean isResortInfoEventFromCache() {
        return resortInfoFromCache;
    }

    public boolean isResortInfoValid() {
        return resortInfo != null && resortInfo.info != null;
    }

    /**
     * Handle a message letting us know that the app is going foregound / active.
     *
     * @param ev The message event with all the event data
     */
    @Subscribe
    public void onEvent(SLMessageEvents.SL_EVENT_APP_TO_FOREGROUND ev) {
        // Every return to the foreground refetches, whether or not the last fetch succeeded.
        getResortInfo();

        mInForeground = true;
    }

    /**
     * Handle a message letting us know that the app is going away / inactive / background
     *
     * @param ev The message event with all the event data
     */
    @Subscribe
    public void onEvent(SLMessageEvents.SL_EVENT_APP_TO_BACKGROUND ev) {
        mInForeground = false;
    }

    @Subscribe
    public void onEvent(SLMessageEvents.SL_EVENT_INTERNET_REACHABLE ev) {

        // Refetches only on a change from offline to online while in the foreground: previous
        // false, now active and in foreground fetches; previous true does not.
        if (!mPreviousInternetStatus) {
            if (SLServerComm.getInstance().internetActive && mInForeground) {
                getResortInfo();
            }
        }

        mPreviousInternetStatus = SLServerComm.getInstance().internetActive;
    }

    @Subscribe
    public void onEvent(SLMessageEvents.SL_EVENT_INTERNET_NOT_REACHABLE ev) {
        // Stores the current status rather than false, since the shared flag is what the reachable
        // handler compares against.
        mPreviousInternetStatus = SLServerComm.getInstance().internetActive;
    }

    // Volley request that delivers the raw response bytes
    public static class InputStreamVolleyRequest extends Request<byte[]> {
        private final Response.Listener<byte[]> mListener;
        private final Map<String, String> mParams;

        private Map<String, String> responseHeaders ;

        @Override
        public Map<String, String> getParams() throws AuthFailureError {
            return mParams;
        }

        /*
         * Stores the response headers and passes the raw body on.
         */
        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            // Kept with each response; the body bytes are passed to the listener unchanged.
            responseHeaders = response.headers;
            return Response.success( response.data, HttpHeaderParser.parseCacheHeaders(response));
        }

        private InputStreamVolleyRequest(int method, String mUrl, Response.Listener<byte[]> listener,
                                          Response.ErrorListener errorListener, HashMap<String, String> params) {

            // The error listener goes to the Volley base class, while the success listener is kept
            // here and called from deliverResponse.
            super(method, mUrl, errorListener);

            // this request would never use cache.
            setShouldCache(false);
            mListener = listener;
            mParams = params;

        }

        @Override
        public void deliverResponse(byte[] response) {
            mListener.onResponse(response);
        }
    }
}
