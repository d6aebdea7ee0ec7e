/*
 * Presents the module's status screen and routes its buttons to DranoRenModule, the app bridge and
 * the library's activities. The arguments decide two things: start_tracking starts tracking once
 * when the fragment is first created, and a leaderboard GUID makes the join button visible.
 * refresh rereads the resort, season stats, tracking state, lift and trail setting, and
 * leaderboard opt-in state into the views. It runs on resume, after the tracking toggle, and after
 * every leaderboard reply, whatever the outcome.
 */
package com.io.wearlynxtracking

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dranoren.slandroidplatform.skiinfo.SLResortList
import com.dranoren.slandroidresortinfo.SLAndroidResortInfo
import com.dranoren.slandroidui.activity.DevDeploymentActivity
import com.dranoren.slandroidui.activity.DevLogActivity
import com.dranoren.slandroidui.activity.MessagesViewActivity

/**
 * The tracking module's screen: the current resort, the season stats, tracking on / off, the
 * lift and trail buttons, and the ways into the library's screens. Opened for a leaderboard, it
 * offers to join it.
 */
class DranoRenFragment : Fragment() {
    companion object {
        const val ARG_START_TRACKING = "start_tracking"
        const val ARG_LEADERBOARD = "leaderboard"

        /**
         * DranoRenModule.getDranoRenFragment uses this; the arguments bundle survives recreation,
         * unlike constructor parameters.
         */
        fun newInstance(startTracking: Boolean) = DranoRenFragment().apply { arguments = bundleOf(ARG_START_TRACKING to startTracking) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The savedInstanceState check keeps a rotation or restore from starting tracking a second
        // time; a missing argument reads as false.
        if (savedInstanceState == null && arguments?.getBoolean(ARG_START_TRACKING) == true) DranoRenModule.triggerStartTracking(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dranoren, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.button_dranoren_tracking).setOnClickListener {
            // triggerStartTracking may return early to ask for permission or report an
            // unregistered user, so refresh shows whatever state resulted.
            if (DranoRenModule.isCurrentlyTracking()) DranoRenModule.stopTracking() else DranoRenModule.triggerStartTracking(this)
            refresh()
        }
        // With no bridge set, these taps do nothing.
        view.findViewById<Button>(R.id.button_dranoren_lifts).setOnClickListener { DranoRenModule.bridge?.displayLifts() }
        view.findViewById<Button>(R.id.button_dranoren_trails).setOnClickListener { DranoRenModule.bridge?.displayTrails() }
        // Each of these three buttons opens its library activity the same way, so they share one
        // loop over ID-to-class pairs.
        mapOf(R.id.button_dranoren_messages to MessagesViewActivity::class.java, R.id.button_dranoren_deployment to DevDeploymentActivity::class.java,
            R.id.button_dranoren_log to DevLogActivity::class.java).forEach { (id, screen) ->
            view.findViewById<Button>(id).setOnClickListener { startActivity(Intent(requireContext(), screen)) }
        }
        view.findViewById<Button>(R.id.button_dranoren_join_leaderboard).setOnClickListener {
            // This always opts in; refresh runs on every outcome so the label follows the stored
            // opt-in state.
            SLAndroidResortInfo.doLeaderboardOptInOut(true, object : SLAndroidResortInfo.LeaderboardHandler {
                override fun success() = refresh()
                override fun connectionFailure(errStr: String) = refresh()
                override fun failure(errStr: String) = refresh()
            })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The start attempt resumes only when the first result is a grant; an empty result array,
        // as when the request is cancelled, counts as a denial.
        if (requestCode == DranoRenModule.REQUEST_LOCATION_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            DranoRenModule.triggerStartTracking(this)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    fun refresh() {
        // This returns when there is no view, as when tracking starts from onCreate or a
        // leaderboard reply arrives after the view is destroyed.
        val view = view ?: return
        view.findViewById<TextView>(R.id.tv_dranoren_resort).text =
            SLResortList.getInstance().curResort?.name ?: getString(R.string.dranoren_no_resort)
        val stats = DranoRenModule.getSeasonSummaryStats()
        // The format string takes days, runs and vertical, in that order.
        view.findViewById<TextView>(R.id.tv_dranoren_stats).text = getString(R.string.dranoren_stats, stats.days, stats.runs, stats.vert)
        view.findViewById<Button>(R.id.button_dranoren_tracking).setText(
            if (DranoRenModule.isCurrentlyTracking()) R.string.dranoren_stop_tracking else R.string.dranoren_start_tracking)
        val liftTrailVisibility = if (DranoRenModule.liftTrailButtonsShown) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.button_dranoren_lifts).visibility = liftTrailVisibility
        view.findViewById<View>(R.id.button_dranoren_trails).visibility = liftTrailVisibility
        view.findViewById<Button>(R.id.button_dranoren_join_leaderboard).apply {
            // The button shows only when the fragment was opened for a leaderboard, as
            // launchLeaderboardJoinActivity does.
            visibility = if (arguments?.getString(ARG_LEADERBOARD) != null) View.VISIBLE else View.GONE
            setText(if (SLAndroidResortInfo.getLeaderboardOptInOutState()) R.string.dranoren_leaderboard_joined else R.string.dranoren_join_leaderboard)
        }
    }
}
