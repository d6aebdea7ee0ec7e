package com.dranoren.slandroidplatform.servercomm;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/** This class downloads the deployment map for resort channels. After that map is downloaded
 * it is saved and handed off to the handler
 */
public class SLDeploymentMapQuery {
    /** handler callbacks */
    public interface SLDeploymentMapQueryHandler {
        /**
         * deploymentStr is the saved file name, which is the last URL segment unchanged.
         */
        void deploymentMapQuerySuccess(String deploymentStr, SLResortDeploymentMgr.SLResortChannelMap channel);
        /**
         * Called after a checksum mismatch, an unusable URL or a failed save. By then the channel
         * has already left the queue.
         */
        void deploymentMapQueryFailure(SLResortDeploymentMgr.SLResortChannelMap channel);
        /**
         * The channel stays at the head of the queue with mapStatus 2. It is fetched again only by
         * a later doQuery call.
         */
        void deploymentMapQueryConnectionFailure(SLResortDeploymentMgr.SLResortChannelMap channel);
    }

    /**
     * Callbacks are skipped while this is null, but the queue still advances.
     */
    public  SLDeploymentMapQueryHandler handler = null;
    /**
     * Set just before a request is registered and cleared in both listeners. startNextQuery is a
     * no-op while it is true.
     */
    private boolean queryInProgress = false;
    private final ArrayList<SLResortDeploymentMgr.SLResortChannelMap> pendingQueue = new ArrayList<SLResortDeploymentMgr.SLResortChannelMap>();

    /** Download deployment map for a given channel/resort in a serial fashion
     *
     * @param channel download map for this
     */
    public void doQuery(SLResortDeploymentMgr.SLResortChannelMap channel) {

        // A channel rejected by these early returns is never queued.
        if (SLAndroidPlatform.getInstance().isRunWithoutServer())
            return;

        if(SLAppInfo.getInstance().skilynxAppGuid.isEmpty()) {
            SLLog.error("SLDeploymentMapQuery: No app guid set");
            return;
        }

        // make sure this channel is not already in the queue, if so then ignore it
        boolean alreadyQueued = false;
        for (SLResortDeploymentMgr.SLResortChannelMap tChannel : pendingQueue) {
            // Keyed on resort guid plus map version, so a new map version of a queued resort gets
            // its own entry.
            if(tChannel.resortGuid.equals(channel.resortGuid) && tChannel.mapVersionNumber == channel.mapVersionNumber) {
                alreadyQueued = true;
                break;
            }
        }

        if(!alreadyQueued) {
            pendingQueue.add(channel);
        }

        // if a query is already in progress (with the queue non-empty) then just return
        // it means a new resort was added to the queue while a query was using it.
        // and will get picked up when the first object in the queue query is complete
        if(queryInProgress)
            return;
        // set this up to start the query for the first channel in the queue (status 2 while fetching)
        SLResortDeploymentMgr.SLResortChannelMap cd = pendingQueue.get(0);
        // This fetches the queue head, which after a connection failure is the earlier failed
        // channel rather than the one just passed.
        cd.mapStatus = 2;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
        fetchDeploymentMap(cd);
    }

    /** check the queue and perform the next download if there is one
     */
    private void startNextQuery() {
        // if already in progress or queue is empty - don't do anything
        if(queryInProgress || pendingQueue.isEmpty())
            return;

        SLResortDeploymentMgr.SLResortChannelMap cd = pendingQueue.get(0);
        cd.mapStatus = 2;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
        fetchDeploymentMap(cd);
    }

    /** save the file
     *
     * @param contents file contents
     * @param fName filename
     * @return true if successful, false otherwise
     */
    private boolean saveFile(byte[] contents, String path, String fName)
    {
        boolean ret = true;

        try
        {
            // Any existing file of this name is overwritten.
            File file = new File(path, fName);
            try (FileOutputStream outputStream = new FileOutputStream(file))
            {
                // The response bytes are written unchanged. Unlike deployment data, the map is not
                // unzipped.
                outputStream.write(contents);
            }
        }
        catch (IOException e)
        {
            ret = false;
        }
        return ret;
    }

    /** perform the download. One at a time.
     */
    private void fetchDeploymentMap(final SLResortDeploymentMgr.SLResortChannelMap channel) {

        // make the request
        MapRequest deploymentMapRequest = new MapRequest(Request.Method.GET, channel.mapURL, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] resp) {

								String checksum = SLServerComm.md5(resp);
								// The checksum covers the raw response and must equal
								// channel.mapChecksum exactly, including case.
								if(!checksum.equals(channel.mapChecksum)) {
                    SLLog.error("Invalid checksum for map: "+ channel.resortGuid);
                    if(handler != null) {
                        handler.deploymentMapQueryFailure(channel);
                    }
                    queryInProgress = false;
                    pendingQueue.remove(channel);
                    startNextQuery();
                    return;
                }

				// getting base filename
                String[] splitUrl = channel.mapURL.split("/");
                // The result has zero elements only when the URL is slashes alone, e.g. "//".
                if(splitUrl.length == 0) {
                    SLLog.error("Server invalid response for SLDeploymentMapQuery");
                    if(handler != null) {
                        handler.deploymentMapQueryFailure(channel);
                    }
                    queryInProgress = false;
                    pendingQueue.remove(channel);
                    startNextQuery();
                    return;
                }

                // file name is the last url component, kept as is
                String fname = splitUrl[splitUrl.length-1];

                // we simply want to dump this to the private documents folder
                String path = SLResortDeploymentMgr.getPrivateDocsDir();

                // The last segment is used whole, so a query string ends up in the file name, e.g.
                // "m.png?v=2".
                SLLog.debug("Got deployment map: "+ fname);

                if(saveFile(resp, path, fname)) {
                    if(handler != null) {
                        handler.deploymentMapQuerySuccess(fname, channel);
                    }
                } else {
                    SLLog.error("Unable to save deployment map: "+ fname);
                    if(handler != null) {
                        handler.deploymentMapQueryFailure(channel);
                    }
                }

                // Cleared before startNextQuery, which returns at once while it is set.
                queryInProgress = false;
                // now remove from pending query and then start next one
                pendingQueue.remove(channel);
                startNextQuery();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Neither the queue nor mapStatus is changed here.
                SLLog.error("Server connection failed SLDeploymentMapQuery");
                if(handler != null) {
                    handler.deploymentMapQueryConnectionFailure(channel);
                }
                queryInProgress = false;
                // the channel stays in the queue and no next query is started here
            }
        }, null);

        // queue up the request
        queryInProgress = true;
        SLServerComm.getInstance().registerVolleyRequest(deploymentMapRequest);
    }

    // made a custom volley request so we can get the bytes inside the response object
    static class MapRequest extends Request<byte[]> {
        private final Response.Listener<byte[]> listener;
        private final Map<String, String> params;

        @Override
        protected Map<String, String> getParams() {
            return params;
        }

        private Map<String, String> responseHeaders;

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            responseHeaders = response.headers;
            return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
        }

        private MapRequest(int method, String url, Response.Listener<byte[]> _listener, Response.ErrorListener errorListener, HashMap<String, String> params) {
            super(method, url, errorListener);
            // With caching off, a fetch after a failure goes back to the network again.
            setShouldCache(false);
            listener = _listener;
            this.params = params;
        }


        @Override
        protected void deliverResponse(byte[] bytes) {
            listener.onResponse(bytes);
        }

    }
}
