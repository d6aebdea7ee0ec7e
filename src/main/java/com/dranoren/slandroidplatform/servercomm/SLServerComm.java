/*
 * Holds one shared Volley request queue and one instance of each server request helper, all
 * created together on the first call to getInstance. Helpers such as SLLocationAdd and
 * SLReplayDataAdd submit through registerVolleyRequest, which turns off caching and allows a
 * single 30-second attempt with no retries. The constructor also registers a default-network
 * callback that keeps internetActive current and posts EventBus events on later changes. md5 is a
 * standalone helper that returns a digest as lowercase hex.
 */
package com.dranoren.slandroidplatform.servercomm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.SLMessageEvents;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SLServerComm
{
    private static SLServerComm instance = null;
    public final SLGroupQuery groupQuery;
    public final SLGroupJoin groupJoin;
    public final SLLocationAdd locationAdd;
    public final SLMessageUpdate messageUpdate;
    public final SLGroupAdd groupAdd;
    public final SLGroupValid groupValid;
    public final SLTokenUpdate tokenUpdate;
    public final SLUserAdd userAdd;
    public final SLProfilePhotoQuery profilePhotoQuery;
    public final SLLiftWaitDataAdd liftWaitDataAdd;
    public final SLSkiCompletedGroupAdd skiGroupAdd;
    public final SLUserExternalRefId userExternalRefId;
    public final SLUserRestoreStatsQuery userRestoreQuery;
    public final SLReplayDataAdd replayDataAdd;
    public final SLReplayDataRetrieve replayDataRetrieve;
    public final SLStatSynchQuery statSynchQuery;
    public final SLStatPatchQuery statPatchQuery;
    public final SLDeploymentMapQuery deploymentMapQuery;
    public final SLDeploymentDataQuery deploymentDataQuery;

    private final RequestQueue requestQueue;

    /**
     * Written by the network callback after construction; it is public, so any class can read it.
     */
    public boolean internetActive;
    /**
     * registerDefaultNetworkCallback reports a network that is up straight away; that first call only
     * sets internetActive and posts no event, so subscribers hear only about later changes.
     */
    private boolean initialCallbackPending;

    //*************************************************************************************************
    private SLServerComm()
    {
        // Builds the single request queue from the application object. The helpers below reach it
        // later through getInstance().registerVolleyRequest, as SLLocationAdd and SLReplayDataAdd
        // do.
        requestQueue = Volley.newRequestQueue(SLAndroidPlatform.getApplication());
        groupQuery = new SLGroupQuery();
        groupJoin = new SLGroupJoin();
        locationAdd = new SLLocationAdd();
        messageUpdate = new SLMessageUpdate();
        groupAdd = new SLGroupAdd();
        groupValid = new SLGroupValid();
        tokenUpdate = new SLTokenUpdate();
        userAdd = new SLUserAdd();
        profilePhotoQuery = new SLProfilePhotoQuery();
        liftWaitDataAdd = new SLLiftWaitDataAdd();
        skiGroupAdd = new SLSkiCompletedGroupAdd();
        userExternalRefId = new SLUserExternalRefId();
        userRestoreQuery = new SLUserRestoreStatsQuery();
        replayDataAdd = new SLReplayDataAdd();
        replayDataRetrieve = new SLReplayDataRetrieve();
        statSynchQuery = new SLStatSynchQuery();
        statPatchQuery = new SLStatPatchQuery();
        deploymentMapQuery = new SLDeploymentMapQuery();
        deploymentDataQuery = new SLDeploymentDataQuery();

        // Check for internet connectivity
        // Only a network that is up now gives a first callback, which posts no event
        initialCallbackPending = ((ConnectivityManager) SLAndroidPlatform.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetwork() != null;

        // Assumed up until a callback reports a loss.
        internetActive = true;
        ConnectivityManager.NetworkCallback mNetworkCallback = new ConnectivityManager.NetworkCallback()
        {
            @Override
            public void onAvailable(Network network)
            {
                //Internet is back up
                internetActive = true;
                SLLog.debug("Internet is reachable");

                // If no network was up at construction the flag starts false, so even the first
                // onAvailable posts SL_EVENT_INTERNET_REACHABLE. If the device started online, the
                // first onAvailable is silent and a later onLost posts the not-reachable event.
                if(!initialCallbackPending)
                {
                    EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_INTERNET_REACHABLE());
                }
                // Cleared after every callback, so only the first one can be silent.
                initialCallbackPending = false;
            }

            @Override
            public void onLost(Network network)
            {
                //Internet has gone down
                internetActive = false;
                SLLog.debug("Internet is not reachable");

                if(!initialCallbackPending)
                {
                    EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_INTERNET_NOT_REACHABLE());
                }
                initialCallbackPending = false;
            }
        };

        // If registration throws SecurityException, no callbacks arrive, internetActive stays true
        // and no reachability events are posted.
        try
        {
            ((ConnectivityManager) SLAndroidPlatform.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .registerDefaultNetworkCallback(mNetworkCallback);
        }
        catch(SecurityException e)
        {
            // no permission to watch the network state
        }
    }

    //*************************************************************************************************
    public static SLServerComm getInstance()
    {
        // The first call creates the singleton, which also builds the queue, every helper and the
        // network callback.
        if (instance == null)
        {
            instance = new SLServerComm();
        }
        return instance;
    }

    /**
     * Hashes the bytes with MD5 and returns 32 lowercase hex characters. 0xFF & widens each signed
     * byte to 0..255, and the loop pads single digits: byte 0x0a gives "a", then "0a". Returns ""
     * if MD5 is unavailable.
     */
    public static String md5(final byte[] input)
    {
        try
        {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input);
            byte messageDigest[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest)
            {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
        }
        return "";
    }

    //*************************************************************************************************
    public <T> void registerVolleyRequest(Request<T> request)
    {
        //set cache to false
        request.setShouldCache(false);

        // set the retry policy
        request.setRetryPolicy(new DefaultRetryPolicy( (int) TimeUnit.SECONDS.toMillis(30), 0, 1) );

        // add the request
        getInstance().requestQueue.add(request);
    }

    //*************************************************************************************************
    public <T> void registerVolleyRequestExplicit(Request<T> request)
    {
        // Adds the request unchanged, unlike registerVolleyRequest, so the request's own cache and
        // retry settings apply.
        getInstance().requestQueue.add(request);
    }
}
