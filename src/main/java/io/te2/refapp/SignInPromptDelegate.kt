/*
 * Shows a sign-in dialog on each restart call unless a user is already signed in. Sign in opens
 * the account screen on the activity's back stack, and Cancel just closes the dialog.
 */
package io.te2.refapp

import android.app.AlertDialog
import te2.io.userpreferences.UserPreferencesRepository

/** Asks a signed-out user to sign in; signing in opens the account screen. */
class SignInPromptDelegate(private val activity: NavigationActivity) {
    fun restart() {
        if (UserPreferencesRepository.isUserSignedIn()) return
        AlertDialog.Builder(activity)
            .setMessage(R.string.sign_in_prompt)
            .setPositiveButton(R.string.sign_in) { _, _ -> activity.showUser() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
