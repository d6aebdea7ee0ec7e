/*
 * Acts as the app-facing facade over the ski platform singletons. init wires them up, registerUser
 * and unregisterUserOnLogOut fill and clear the local user, and triggerStartTracking and
 * stopTracking drive location tracking through a module-held flag. The tracking flag, the app
 * bridge and the lift and trail setting are plain fields shared with DranoRenFragment.
 * Registration is also published as a state flow for callers that suspend until it happens. init
 * needs to run first, since it sets the app GUID that the resort-info URLs use and subscribes the
 * module to completed-run events.
 */
package com.io.wearlynxtracking

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dranoren.slandroidplatform.SLAndroidPlatform
import com.dranoren.slandroidplatform.SLAppInfo
import com.dranoren.slandroidplatform.SLLog
import com.dranoren.slandroidplatform.SLMessageEvents
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.datamgr.SLGroup
import com.dranoren.slandroidplatform.datamgr.SLLocationMgr
import com.dranoren.slandroidplatform.datamgr.SLReplayMgr
import com.dranoren.slandroidplatform.datamgr.SLSkiSeasonMgr
import com.dranoren.slandroidplatform.servercomm.SLReplayDataAdd
import com.dranoren.slandroidplatform.servercomm.SLServerComm
import com.dranoren.slandroidplatform.skiinfo.SLResortList
import com.dranoren.slandroidplatform.skiinfo.SLRunInfo
import com.dranoren.slandroidresortinfo.SLAndroidResortInfo
import com.dranoren.slandroidresortinfo.info.SLAchievementMgr
import com.dranoren.slandroidresortinfo.info.SLLeaderboardMgr
import com.dranoren.slandroidresortinfo.info.SLMountainGuideMgr
import com.dranoren.slandroidresortinfo.info.SLResortInfoMgr
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.util.Date
import kotlin.coroutines.resume

/**
 * The ski-tracking module: joins the ski platform libraries (com.dranoren.*) to the app. It keeps
 * the user, the current resort and group, and the tracking state; while tracking, each run the
 * user finishes is recorded in the season stats. Its screen is DranoRenFragment.
 */
object DranoRenModule {
    /** What the module asks of the app. */
    interface DranoRenModuleAppRepositoryBridge {
        fun displayTrails()
        fun displayLifts()
        fun wlModuleHandleUnRegisteredUser()
    }

    /**
     * vert holds the season manager's vertFeet value, unchanged.
     */
    class SeasonSummaryStats(val days: Int, val runs: Int, val vert: Int)

    /**
     * DranoRenFragment.onRequestPermissionsResult matches this request code to resume a start
     * attempt.
     */
    const val REQUEST_LOCATION_PERMISSION = 7301

    internal var bridge: DranoRenModuleAppRepositoryBridge? = null
    internal var liftTrailButtonsShown = true
    internal var navigationDelegate: Fragment? = null
    /**
     * This is the module's own view of tracking; it gates the location manager's start and stop
     * calls so each is made once per change.
     */
    private var tracking = false
    /**
     * A state flow rather than a plain flag lets awaitUserRegistered suspend until it turns true.
     */
    private val userRegistered = MutableStateFlow(false)

    /** The module checks no key. */
    fun init(application: Application, @Suppress("UNUSED_PARAMETER") key: String) {
        SLAndroidPlatform.init(application)
        SLAppInfo.getInstance().skilynxAppGuid = application.getString(R.string.dranoren_app_guid)
        // Touching SLResortList and SLAndroidResortInfo creates them now rather than on first use.
        SLResortList.getInstance()
        SLAndroidResortInfo.getInstance()
        if (!SLAchievementMgr.getInstance().appSupportAchievementsAndMedals()) SLAchievementMgr.getInstance().appSupportsAchievementsAndMedals()
        SLMountainGuideMgr.getInstance().setResortMapKey(application.resources.getInteger(R.integer.dranoren_trail_map_key))
        SLResortInfoMgr.getInstance().doInitialResortInfo()
        // The isRegistered check lets init run more than once without EventBus rejecting a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        SLServerComm.getInstance().replayDataAdd.delegate = replayDelegate
    }

    /** A group's replay data is forgotten once it has left the upload queue. */
    private val replayDelegate = object : SLReplayDataAdd.SLReplayDataAddDelegate {
        override fun replayDataAddSuccess(groupGuid: String) = SLReplayMgr.getInstance().deleteReplayData(groupGuid)
        // Failures are only logged, so the replay data is kept.
        override fun replayDataAddFailure(responseData: JSONObject, groupGuid: String) = SLLog.error("Replay data refused: $groupGuid")
        override fun replayDataAddConnectionFailure() = SLLog.error("Replay data not sent")
    }

    fun setDataRetriever(retriever: DranoRenModuleAppRepositoryBridge) {
        bridge = retriever
    }

    fun showLiftTrailButtons(show: Boolean) {
        liftTrailButtonsShown = show
    }

    fun getDranoRenFragment(startTracking: Boolean): Fragment = DranoRenFragment.newInstance(startTracking)

    fun isDranoRenFragment(fragment: Fragment): Boolean = fragment is DranoRenFragment

    fun setNavigationDelegate(fragment: Fragment) {
        navigationDelegate = fragment
    }

    fun registerUser(first: String, last: String, email: String, userId: String) {
        SLDataMgr.getInstance().userLocal.apply {
            // The userId becomes the local GUID, which triggerStartTracking checks to decide
            // whether a user is registered.
            guid.guid = userId
            firstName = first
            lastName = last
            this.email = email
        }
        // The flag is set before the restore query, so awaiting callers resume without waiting for
        // the server.
        userRegistered.value = true
        // The user's saved data, then any corrections, come back from the server.
        SLServerComm.getInstance().userRestoreQuery.doQuery()
    }

    fun unregisterUserOnLogOut() {
        // Tracking stops first, so no location tracking continues for a user whose identity is
        // being cleared.
        stopTracking()
        SLDataMgr.getInstance().userLocal.apply {
            guid.guid = ""
            firstName = ""
            lastName = ""
            email = ""
        }
        // The current group is dropped too, so the next start with a resort set requests a new
        // group.
        SLDataMgr.getInstance().setCurGroup(null)
        SLAndroidResortInfo.getInstance().logoutUser()
        userRegistered.value = false
    }

    /** True once a user is registered; false when the timeout (ms) passes first. */
    suspend fun awaitUserRegistered(timeout: Long): Boolean =
        withTimeoutOrNull(timeout) { userRegistered.first { it } } ?: false

    fun setCurrentResort(resortGuid: String) {
        val resort = SLResortList.getInstance().getResortByGuid(resortGuid)
        // An unknown GUID clears the current resort but leaves the app timezone as it was.
        SLResortList.getInstance().curResort = resort?.resortData
        if (resort != null) SLAppInfo.getInstance().appTimezone = resort.timezone
    }

    /** The season at the current resort; zeros when the user is at none. */
    fun getSeasonSummaryStats(): SeasonSummaryStats {
        val stats = SLSkiSeasonMgr.getInstance().currentStats ?: return SeasonSummaryStats(0, 0, 0)
        return SeasonSummaryStats(stats.days, stats.runs, stats.vertFeet)
    }

    fun isCurrentlyTracking(): Boolean = tracking

    /**
     * Tracking needs a registered user; without one the app is asked to handle it. It needs the
     * location permission, which is asked for first, and a group: with none, the user's own group
     * at the current resort is made.
     */
    fun triggerStartTracking(fragment: Fragment) {
        // The checks run in this order, and each failure returns before tracking starts; the
        // permission answer comes back through DranoRenFragment, which calls this again.
        if (!SLDataMgr.getInstance().userLocal.guid.exists()) {
            bridge?.wlModuleHandleUnRegisteredUser()
            return
        }
        if (!SLLocationMgr.getInstance().hasLocationPermission()) {
            // Fragment.requestPermissions delivers the answer to that fragment's
            // onRequestPermissionsResult, so only a DranoRenFragment resumes the start.
            fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
            return
        }
        val resort = SLResortList.getInstance().curResort
        // With no current resort and no group, tracking still starts without a group; the group
        // add is only requested here, not awaited.
        if (SLDataMgr.getInstance().curGroup == null && resort != null) SLServerComm.getInstance().groupAdd.doGroupAdd(resort.guid)
        // Guarding on the flag keeps a repeated call from starting the location manager twice.
        if (!tracking) SLLocationMgr.getInstance().startTracking()
        tracking = true
        (fragment as? DranoRenFragment)?.refresh()
    }

    fun stopTracking() {
        // Only a running session is stopped, so calling this while idle, as logout does, changes
        // nothing but the flag.
        if (tracking) SLLocationMgr.getInstance().stopTracking()
        tracking = false
    }

    fun setTrackingNotificationActionClass(activityClass: Class<*>) {
        SLLocationMgr.setTrackingNotificationActionClass(activityClass)
    }

    fun isCurrentGroupNull(): Boolean = SLDataMgr.getInstance().curGroup == null

    fun isTheGroupActive(): Boolean = SLDataMgr.getInstance().curGroup?.active == true

    /**
     * The safe-call chain yields null when there is no group, and a null String compared with a
     * non-null GUID gives false.
     */
    fun isCurrentGroupAndNewGroupSame(groupGuid: String): Boolean =
        SLDataMgr.getInstance().curGroup?.guid?.guid.equals(groupGuid, ignoreCase = true)

    /** The user joins the group they were invited to, at the current resort, and its messages are fetched. */
    fun setCurrentGroupGuidToInvitedUser(fragment: Fragment, groupGuid: String) {
        // A new local group object holding only this GUID, made active, replaces the current one;
        // with no current resort, its resort GUID is left empty.
        SLDataMgr.getInstance().setCurGroup(SLGroup().apply {
            guid.guid = groupGuid
            resortGuid.guid = SLResortList.getInstance().curResort?.guid ?: ""
            setActive(true)
        })
        SLServerComm.getInstance().groupQuery.doQuery()
        (fragment as? DranoRenFragment)?.refresh()
    }

    /** The setting dranoren_resort_venues: the app's venue of each resort, as "resort guid=venue id". */
    private fun resortVenues() =
        SLAndroidPlatform.getApplication().resources.getStringArray(R.array.dranoren_resort_venues)
            .map { it.split("=", limit = 2) }.filter { it.size == 2 }

    /**
     * The resource is parsed again on each call, and entries without "=" are dropped. limit 2
     * keeps any later "=" inside the venue ID, so "abc=v=1" maps resort abc to venue v=1. Resort
     * GUIDs match case-insensitively, and the first match wins.
     */
    fun getVenueIdFromResortGuid(resortGuid: String): String? =
        resortVenues().firstOrNull { it[0].equals(resortGuid, ignoreCase = true) }?.get(1)

    /**
     * Venue IDs match exactly, case included.
     */
    fun getResortGuidFromVenueId(venueId: String): String? = resortVenues().firstOrNull { it[1] == venueId }?.get(0)

    fun getWLStatsViewActivity(activity: Activity) {
        // This opens the standalone screen with no extras, so it shows stats without the join
        // button and without starting tracking.
        activity.startActivity(Intent(activity, DranoRenActivity::class.java))
    }

    /** The resort's car parks from resort info, with their status. */
    fun displayParkingAvailabilityPage(activity: Activity) {
        // A missing resort info or parking list gives an empty list, and the dialog then shows the
        // no-parking message instead of items.
        val parkings = SLResortInfoMgr.getInstance().resortInfo?.info?.parkingList.orEmpty()
        AlertDialog.Builder(activity)
            .setTitle(R.string.dranoren_parking)
            .setItems(parkings.map { "${it.name}: ${it.status}" }.toTypedArray(), null)
            .setMessage(if (parkings.isEmpty()) activity.getString(R.string.dranoren_no_parking) else null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun getLeaderboardOptInOutState(): Boolean = SLAndroidResortInfo.getLeaderboardOptInOutState()

    /** Returns once the server has answered; the stored state changes only when it accepted. */
    suspend fun updateLeaderBoardOptInOut(optedIn: Boolean) = suspendCancellableCoroutine<Unit> { continuation ->
        SLAndroidResortInfo.doLeaderboardOptInOut(optedIn, object : SLAndroidResortInfo.LeaderboardHandler {
            // All three outcomes resume the caller the same way, so the caller reads
            // getLeaderboardOptInOutState afterwards to learn the result.
            override fun success() = continuation.resume(Unit)
            override fun connectionFailure(errStr: String) = continuation.resume(Unit)
            override fun failure(errStr: String) = continuation.resume(Unit)
        })
    }

    /** Opens the join screen of a leaderboard from resort info; false when there is no such board. */
    fun launchLeaderboardJoinActivity(context: Context, leaderboardGuid: String): Boolean {
        // The GUID is compared case-insensitively with the boards the leaderboard manager holds.
        if (SLLeaderboardMgr.getInstance().boards.none { it.guid.equals(leaderboardGuid, ignoreCase = true) }) return false
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application.
        context.startActivity(Intent(context, DranoRenActivity::class.java)
            .putExtra(DranoRenFragment.ARG_LEADERBOARD, leaderboardGuid)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    /** While tracking, a run the user finishes at the current resort is added to the season stats. */
    @Subscribe
    fun onEvent(event: SLMessageEvents.SL_EVENT_USER_OBJECT_COMPLETED) {
        // Events for objects that are not runs at the current resort are ignored; the tracking
        // check comes after those lookups but drops the run all the same.
        val resort = SLResortList.getInstance().curResort ?: return
        val run = resort.getObjectByGuid(event.objGuid) as? SLRunInfo ?: return
        if (!tracking) return
        val points = run.points.map { it.gpsPos }
        // Vertical is the span between the highest and lowest point, not the sum of descents: z
        // values 6200, 6900 and 6500 give 700. With no points, both ends default to 0.
        val vertFeet = ((points.maxOfOrNull { it.z } ?: 0f) - (points.minOfOrNull { it.z } ?: 0f)).toInt()
        // Distance sums the legs between consecutive points, so fewer than two points give 0.
        val miles = points.zipWithNext { a, b -> distanceMiles(a.x, a.y, b.x, b.y) }.sum()
        SLSkiSeasonMgr.getInstance().recordRun(resort.guid, Date(), vertFeet, miles)
    }

    /** Great-circle distance between two latitude / longitude points. */
    private fun distanceMiles(lat1: Float, lon1: Float, lat2: Float, lon2: Float): Float {
        // This is the haversine formula: a is the squared half-chord between the points, and the
        // result is the central angle times 3958.8, the Earth's mean radius in miles. For example,
        // points 0.01 degrees of latitude apart give about 0.69 miles.
        val dLat = Math.toRadians((lat2 - lat1).toDouble())
        val dLon = Math.toRadians((lon2 - lon1).toDouble())
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.cos(Math.toRadians(lat1.toDouble())) * Math.cos(Math.toRadians(lat2.toDouble())) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
        return (3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))).toFloat()
    }
}
