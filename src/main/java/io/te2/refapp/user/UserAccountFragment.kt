package io.te2.refapp.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.te2.defaults.BaseApplication
import io.te2.refapp.R
import te2.io.userpreferences.UserPreferencesRepository

/**
 * The user module's account screen: who is signed in, and, when the settings show it, the season
 * stats card with its trail map and groups buttons.
 */
class UserAccountFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val signedIn = UserPreferencesRepository.isUserSignedIn()
        view.findViewById<TextView>(R.id.tv_account_name).text =
            if (signedIn) getString(R.string.signed_in_as, UserPreferencesRepository.userNameFlow.value) else getString(R.string.not_signed_in)
        val showStats = signedIn && BaseApplication.getInstance().defaultsModuleConfig.showUserAccountWLSeasonStatsCard
        view.findViewById<View>(R.id.season_stats_card).visibility = if (showStats) View.VISIBLE else View.GONE
        if (showStats) {
            val stats = AppDranoRenManager.getWLSeasonStatsData()
            view.findViewById<TextView>(R.id.tv_season_stats).text = getString(R.string.season_stats, stats.days, stats.runs, stats.vert)
            view.findViewById<View>(R.id.button_stats_trail_map).setOnClickListener {
                ViewModelProvider(requireActivity()).get(UserStatsViewModel::class.java).trailMapClicked()
            }
            view.findViewById<View>(R.id.button_manage_groups).setOnClickListener {
                ViewModelProvider(requireActivity()).get(UserGroupsViewModel::class.java).manageGroupsClicked()
            }
        }
    }
}
