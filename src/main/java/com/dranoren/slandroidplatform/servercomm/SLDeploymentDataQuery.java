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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.greenrobot.eventbus.EventBus;

/** This class downloads the deployment data for resort channels. After that data is downloaded
 * it is saved and handed off to the handler
 */
public class SLDeploymentDataQuery {
    /** handler callbacks */
    public interface SLDeploymentDataQueryHandler {
        /**
         * deploymentStr is the saved file name, which is the last URL segment with ".zip" removed.
         * It is not the file contents.
         */
        void deploymentDataQuerySuccess(String deploymentStr, SLResortDeploymentMgr.SLResortChannelData channel);
        /**
         * Called after a checksum mismatch, an unusable URL, an empty or unreadable zip, or a
         * failed save. By then the channel has already left the queue.
         */
        void deploymentDataQueryFailure(SLResortDeploymentMgr.SLResortChannelData channel);
        /**
         * Called when the request itself fails. The channel stays at the head of the queue and is
         * fetched again only on a later doQuery call.
         */
        void deploymentDataQueryConnectionFailure(SLResortDeploymentMgr.SLResortChannelData channel);
    }

    /**
     * Every callback is skipped while this is null, but the queue still advances.
     */
    public SLDeploymentDataQueryHandler handler = null;
    /**
     * Set just before a request is registered and cleared in both listeners. startNextQuery does
     * nothing while it is true.
     */
    private boolean queryInProgress = false;
    /**
     * The head is the channel being fetched, or the one left by a connection failure. Channels are
     * removed only after a response arrives.
     */
    private final ArrayList<SLResortDeploymentMgr.SLResortChannelData> pendingQueue = new ArrayList<SLResortDeploymentMgr.SLResortChannelData>();

    /** Download deployment data for a given channel/resort in a serial fashion
     *
     * @param channel download data for this
     */
    public void doQuery(SLResortDeploymentMgr.SLResortChannelData channel) {

        // A channel rejected by these early returns is never queued, so it is dropped rather than
        // deferred.
        if (SLAndroidPlatform.getInstance().isRunWithoutServer())
            return;

        if(SLAppInfo.getInstance().skilynxAppGuid.isEmpty()) {
            SLLog.error("SLDeploymentDataQuery: No app guid set");
            return;
        }

        // make sure this channel is not already in the queue, if so then ignore it
        boolean alreadyQueued = false;
        for (SLResortDeploymentMgr.SLResortChannelData tChannel : pendingQueue) {
            // Duplicates are keyed on resort guid plus data version, so a newer version of a
            // queued resort gets its own entry.
            if(tChannel.resortGuid.equals(channel.resortGuid) && tChannel.dataVersionNumber == channel.dataVersionNumber) {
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
        SLResortDeploymentMgr.SLResortChannelData cd = pendingQueue.get(0);
        // This fetches the queue head, not necessarily the channel just passed in. After a
        // connection failure, the earlier failed channel is fetched first.
        cd.dataStatus = 2;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
        fetchDeploymentData(cd);
    }

    /** check the queue and perform the next download if there is one
     */
    private void startNextQuery() {
        // if already in progress or queue is empty - don't do anything
        if(queryInProgress || pendingQueue.isEmpty())
            return;

        SLResortDeploymentMgr.SLResortChannelData cd = pendingQueue.get(0);
        cd.dataStatus = 2;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE());
        fetchDeploymentData(cd);
    }

    /** unzip the data from teh zip file
     *
     * @param zipBytes the raw compressed bytes
     * @return null on failure, read string on success
     */
    private String unzipToString(byte[] zipBytes)
    {
        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zipBytes));
        return readFirstZipEntry(in);
    }

    /** read in the first entry in the zip and return
     * as a string
     *
     * @param in the zip stream to read from
     * @return null on failure, read string on success
     */
    private String readFirstZipEntry(ZipInputStream in)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long length = 0;
        try
        {
            // An empty file entry is passed over to try the next one, but a directory entry or the
            // end of the archive stops the search.
            while (length == 0)
            {
                ZipEntry ze = in.getNextEntry();
                if(ze == null || ze.isDirectory())
                    break;
                length += copyStream(in, out);
                in.closeEntry();
            }

            in.close();
            // Zero bytes read, e.g. an archive with no entries, gives null.
            if (length > 0)
            {
                //noinspection CharsetObjectCanBeUsed
                return out.toString("UTF-8");
            }
        }
        catch (Exception e)
        {
            // A malformed archive or a decoding error also yields null.
            SLLog.error("Error resort info unzip: "+e.getMessage());
        }
        return null;
    }

    /** copy one stream to the other
     *
     * @param in source stream
     * @param out destination stream
     * @return number of bytes copied
     * @throws IOException on read or write failure
     */
    private static long copyStream(InputStream in, OutputStream out)
            throws IOException
    {
        byte[] buffer = new byte[0x1000];
        long bytes = 0L;
        // The loop ends right after the read that reports end of stream. The continue only skips
        // the write.
        for (int len = 0; -1 != len; )
        {
            len = in.read(buffer);
            if (-1 == len)
                continue;
            out.write(buffer, 0, len);
            bytes += len;
        }

        return bytes;
    }

    /** save the file
     *
     * @param contents file contents
     * @param fName filename
     * @return true if successful, false otherwise
     */
    private boolean  saveFile(String contents, String path, String fName)
    {
        boolean ret = true;

        try
        {
            File file = new File(path, fName);
            // Any existing file of this name is overwritten. getBytes() encodes with the platform
            // default charset.
            try (FileOutputStream outputStream = new FileOutputStream(file))
            {
                //noinspection CharsetObjectCanBeUsed
                outputStream.write(contents.getBytes());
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
    private void fetchDeploymentData(final SLResortDeploymentMgr.SLResortChannelData channel) {

        // make the request
        DataRequest deploymentDataRequest = new DataRequest(Request.Method.GET, channel.dataURL, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] resp) {

				// The checksum covers the compressed bytes as downloaded. It must equal
				// channel.dataChecksum exactly, including letter case.
				String checksum = SLServerComm.md5(resp);
				if(!checksum.equals(channel.dataChecksum)) {
                    SLLog.error("Invalid checksum for data: "+ channel.resortGuid);
                    if(handler != null) {
                        handler.deploymentDataQueryFailure(channel);
                    }
                    queryInProgress = false;
                    pendingQueue.remove(channel);
                    startNextQuery();
                    return;
                }

				// getting base filename
                String[] splitUrl = channel.dataURL.split("/");
                // The result has zero elements only when the URL is slashes alone, e.g. "///". An
                // empty string still splits to one empty element.
                if(splitUrl.length == 0) {
                    SLLog.error("Server invalid response for SLDeploymentDataQuery");
                    if(handler != null) {
                        handler.deploymentDataQueryFailure(channel);
                    }
                    queryInProgress = false;
                    pendingQueue.remove(channel);
                    startNextQuery();
                    return;
                }

                String deployTxt = unzipToString(resp);

                // not valid if empty
                if(deployTxt == null || deployTxt.isEmpty()) {
                    SLLog.error("Server invalid response for SLDeploymentDataQuery");
                    if(handler != null) {
                        handler.deploymentDataQueryFailure(channel);
                    }
                    queryInProgress = false;
                    pendingQueue.remove(channel);
                    startNextQuery();
                    return;
                }

                // get rid of .zip sraight from filename
                String fname = splitUrl[splitUrl.length-1].replace(".zip", "");

                // we simply want to dump this to the private documents folder
                String path = SLResortDeploymentMgr.getPrivateDocsDir();

                SLLog.debug("Got deployment data: "+ fname);

                if(saveFile(deployTxt, path, fname)) {
                    if(handler != null) {
                        handler.deploymentDataQuerySuccess(fname, channel);
                    }
                } else {
                    SLLog.error("Unable to save deployment data: "+ fname);
                    if(handler != null) {
                        handler.deploymentDataQueryFailure(channel);
                    }
                }

                // Cleared before startNextQuery, which would otherwise return at once.
                queryInProgress = false;
                // now remove from pending query and then start next one
                pendingQueue.remove(channel);
                startNextQuery();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // dataStatus is left at 2 here.
                SLLog.error("Server connection failed SLDeploymentDataQuery");
                if(handler != null) {
                    handler.deploymentDataQueryConnectionFailure(channel);
                }
                queryInProgress = false;
                // the channel stays in the queue and no next query is started here
            }
        }, null);

        // queue up the request
        queryInProgress = true;
        SLServerComm.getInstance().registerVolleyRequest(deploymentDataRequest);
    }

    // made a custom volley request so we can get the bytes inside the response object
    static class DataRequest extends Request<byte[]> {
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

        /**
         * The only caller passes null for params. Volley sends no body for a GET, so it goes
         * unused.
         */
        private DataRequest(int method, String url, Response.Listener<byte[]> _listener, Response.ErrorListener errorListener, HashMap<String, String> params) {
            super(method, url, errorListener);
            // With caching off, a fetch after a failure goes back to the network instead of being
            // answered from a stored response.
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
