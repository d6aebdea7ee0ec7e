/*
 * Wraps DranoRenModule in one app-wide object: most methods forward straight to the module and
 * return its answer unchanged, while the object also implements the module's bridge so module
 * callbacks reach the app. init sets up the module and registers this object as its data
 * retriever, and the overrides then hand each callback to whatever component the app stored in
 * dataRetriever. Group, tracking, season and leaderboard values are fetched from the module on
 * every call, so this object holds no copy that could go stale.
 */
package io.te2.refapp.user

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.io.wearlynxtracking.DranoRenModule
import com.renvodex.te2.core.dranoren.DranoRenSeasonStats

object AppDranoRenManager : DranoRenModule.DranoRenModuleAppRepositoryBridge {
    const val TAG = "DranoRenFragment"
    /**
     * Assigned by the app to receive trail, lift and login-prompt callbacks; while it is null, the
     * overrides below do nothing and the callback is lost.
     */
    var dataRetriever: DranoRenModuleAppRepositoryBridge? = null
    /**
     * Read from the module each time, so it follows the module's group changes.
     */
    val doesTheUserHasNoCurrentGroup: Boolean get() = DranoRenModule.isCurrentGroupNull()

    /**
     * Initialize wear lynx module
     * @param application The Application instance.
     */
    @JvmStatic
    fun init(application: Application) {
        // The module is set up before the next line registers this object as its retriever, so
        // module callbacks are routed through the overrides below.
        DranoRenModule.init(application, "YOUR_DRANOREN_API_KEY")
        DranoRenModule.setDataRetriever(this)
    }

    fun showLiftTrailButtons(show: Boolean) {
        DranoRenModule.showLiftTrailButtons(show)
    }

    /**
     * Returns the DranoRen fragment
     * @param startTracking Whether to start tracking.
     * @return Fragment instance for DranoRenModule
     */
    @JvmStatic
    fun getDranoRenFragment(startTracking: Boolean): Fragment {
        return DranoRenModule.getDranoRenFragment(startTracking)
    }

    fun setNavigationDelegate(mountainFragment: Fragment) {
        DranoRenModule.setNavigationDelegate(mountainFragment)
    }

    fun registerUser(
        first: String,
        last: String,
        email: String,
        userId: String,
    ) {
        DranoRenModule.registerUser(first, last, email, userId)
    }

    fun setCurrentResort(multiVenueGuid: String) {
        DranoRenModule.setCurrentResort(multiVenueGuid)
    }

    /**
     * Each of days, runs and vert comes from its own call to getSeasonSummaryStats, and the three
     * are copied into a new DranoRenSeasonStats.
     */
    fun getWLSeasonStatsData(): DranoRenSeasonStats {
        return DranoRenSeasonStats(
            DranoRenModule.getSeasonSummaryStats().days,
            DranoRenModule.getSeasonSummaryStats().runs,
            DranoRenModule.getSeasonSummaryStats().vert,
        )
    }

    fun navigateToWLMyStatsActivity(activity: Activity) {
        DranoRenModule.getWLStatsViewActivity(activity = activity)
    }

    fun isTrackingOn(): Boolean {
        return DranoRenModule.isCurrentlyTracking()
    }

    fun setTrackingNotificationActionClass(activityClassJava: Class<*>) {
        DranoRenModule.setTrackingNotificationActionClass(activityClassJava)
    }

    fun setCurrentGroupGuidToInvitedUser(
        slAlterraWlSkiLynxFragment: Fragment,
        groupGuid: String,

        ) {
        DranoRenModule.setCurrentGroupGuidToInvitedUser(slAlterraWlSkiLynxFragment, groupGuid)
    }

    fun isTheGroupActive(): Boolean {
        return DranoRenModule.isTheGroupActive()
    }

    /**
     * Only the module's user is unregistered; dataRetriever and anything else held by this object
     * stay as they are.
     */
    fun clearUserInfoOnLogOut() {
        DranoRenModule.unregisterUserOnLogOut()
    }

    fun stopTracking() {
        DranoRenModule.stopTracking()
    }

    fun isDranoRenFragment(fragment: Fragment): Boolean {
        return DranoRenModule.isDranoRenFragment(fragment)
    }

    fun getVenueIdFromResortGuid(resortGuid: String): String? {
        return DranoRenModule.getVenueIdFromResortGuid(resortGuid)
    }

    /**
     * Suspends in the module with the given timeout and returns its Boolean unchanged, so it can
     * only be called from a coroutine.
     */
    suspend fun awaitUserRegistered(timeout: Long): Boolean {
        return DranoRenModule.awaitUserRegistered(timeout)
    }

    fun isCurrentGroupAndNewGroupSame(groupGuid: String): Boolean {
        return DranoRenModule.isCurrentGroupAndNewGroupSame(groupGuid)
    }

    override fun displayTrails() {
        dataRetriever?.displayTrails()
    }

    override fun displayLifts() {
        dataRetriever?.displayLifts()
    }

    /**
     * Translates the module's unregistered-user callback into the app-side login prompt on
     * dataRetriever.
     */
    override fun wlModuleHandleUnRegisteredUser() {

        dataRetriever?.displayLoginPromptForUnRegisteredUser()

    }

    fun triggerStartTracking(
        skiLynxFragment: Fragment
    ) {
        DranoRenModule.triggerStartTracking(skiLynxFragment)
    }

    fun displayParkingAvailabilityPage(activity: Activity) {
        DranoRenModule.displayParkingAvailabilityPage(activity)
    }

    fun getLeaderBoardOptInOutState(): Boolean {
        return DranoRenModule.getLeaderboardOptInOutState()
    }

    /**
     * Suspends until the module's update call returns; the opt-in state can then be read back with
     * getLeaderBoardOptInOutState.
     */
    suspend fun updateLeaderBoardOptInOut(optedIn: Boolean) {
        DranoRenModule.updateLeaderBoardOptInOut(optedIn)
    }

    /**
     * Returns the module's launchLeaderboardJoinActivity result for the given leaderboard.
     */
    fun attemptJoinPrivateLeaderboard(context: Context, leaderboardGuid: String): Boolean {
        return DranoRenModule.launchLeaderboardJoinActivity(context, leaderboardGuid)
    }

    /**
     * App-side contract for dataRetriever; it differs from the module's bridge because the
     * unregistered-user callback arrives here as displayLoginPromptForUnRegisteredUser.
     */
    interface DranoRenModuleAppRepositoryBridge {
        fun displayTrails()
        fun displayLifts()
        fun displayLoginPromptForUnRegisteredUser()
    }

}
