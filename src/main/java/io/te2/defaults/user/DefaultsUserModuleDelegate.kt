/*
 * User module callbacks that keep three things in step: the shared AuthManager token, the
 * preference store's signed-in state and the tracking module's user.
 */
package io.te2.defaults.user

import com.renvodex.android.te2.user.UserModule
import com.renvodex.te2.core.auth.AuthManager
import io.te2.defaults.BaseApplication
import io.te2.refapp.user.AppDranoRenManager
import te2.io.userpreferences.UserPreferencesRepository

/**
 * Keeps the signed-in user's access token for the app's modules and registers the user with the
 * tracking module; sign-out undoes both.
 */
class DefaultsUserModuleDelegate(private val application: BaseApplication, private val authManager: AuthManager) : UserModule.UserModuleDelegate {
    override fun onSignedIn(user: UserModule.UserProfile, accessToken: String) {
        authManager.accessToken = accessToken
        // trim drops the space when a name part is empty, so "Ana" and "" give "Ana".
        UserPreferencesRepository.setSignedIn(true, "${user.firstName} ${user.lastName}".trim())
        AppDranoRenManager.registerUser(user.firstName, user.lastName, user.email, user.userId)
    }

    override fun onSignedOut() {
        // A null token makes getAuthToken return null.
        authManager.accessToken = null
        UserPreferencesRepository.setSignedIn(false)
        AppDranoRenManager.clearUserInfoOnLogOut()
    }
}
