/*
 * Wires the account screen's buttons and redraws the screen from the stored sign-in state whenever
 * that state may have changed: at creation, after sign-out and after a successful sign-in. Sign-in
 * goes through the application's user module, with a callback that either shows the error or
 * redraws. The stats and groups buttons reach activity-scoped view models, so NavigationActivity's
 * collectors see the clicks.
 */
package io.te2.refapp.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.te2.defaults.BaseApplication
import io.te2.refapp.R
import te2.io.userpreferences.UserPreferencesRepository

/**
 * The user module's account screen: the sign-in form, or who is signed in with a sign-out
 * button, and, when the settings show it, the season stats card with its trail map and groups
 * buttons.
 */
class UserAccountFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.button_sign_in).setOnClickListener { signIn(view) }
        view.findViewById<View>(R.id.button_sign_out).setOnClickListener {
            BaseApplication.getInstance().userModule.signOut()
            show(view)
        }
        view.findViewById<View>(R.id.button_stats_trail_map).setOnClickListener {
            // This is the same instance the activity holds when its setting is on, since both use
            // the activity's ViewModelProvider.
            ViewModelProvider(requireActivity()).get(UserStatsViewModel::class.java).trailMapClicked()
        }
        view.findViewById<View>(R.id.button_manage_groups).setOnClickListener {
            ViewModelProvider(requireActivity()).get(UserGroupsViewModel::class.java).manageGroupsClicked()
        }
        show(view)
    }

    private fun show(view: View) {
        // Reads the sign-in state on every call, so a redraw after sign-in or sign-out picks up
        // the new state.
        val signedIn = UserPreferencesRepository.isUserSignedIn()
        view.findViewById<TextView>(R.id.tv_account_name).text =
            if (signedIn) getString(R.string.signed_in_as, UserPreferencesRepository.userNameFlow.value) else getString(R.string.not_signed_in)
        view.findViewById<View>(R.id.sign_in_form).visibility = if (signedIn) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.button_sign_out).visibility = if (signedIn) View.VISIBLE else View.GONE
        // The stats card needs both a signed-in user and the setting.
        val showStats = signedIn && BaseApplication.getInstance().defaultsModuleConfig.showUserAccountWLSeasonStatsCard
        view.findViewById<View>(R.id.season_stats_card).visibility = if (showStats) View.VISIBLE else View.GONE
        if (showStats) {
            val stats = AppDranoRenManager.getWLSeasonStatsData()
            view.findViewById<TextView>(R.id.tv_season_stats).text = getString(R.string.season_stats, stats.days, stats.runs, stats.vert)
        }
    }

    /** Signs in with the form's email and password; the server's refusal shows under the fields. */
    private fun signIn(view: View) {
        // Only the email is trimmed; the password is sent as typed.
        val email = view.findViewById<EditText>(R.id.edit_sign_in_email).text.toString().trim()
        val password = view.findViewById<EditText>(R.id.edit_sign_in_password).text.toString()
        val message = view.findViewById<TextView>(R.id.tv_sign_in_message)
        // If either field is empty, this stops here with a message and makes no call to the user
        // module.
        if (email.isEmpty() || password.isEmpty()) {
            message.setText(R.string.sign_in_fields_required)
            return
        }
        BaseApplication.getInstance().userModule.signIn(email, password) { error ->
            message.text = error ?: ""
            if (error == null) show(view)
        }
    }
}
