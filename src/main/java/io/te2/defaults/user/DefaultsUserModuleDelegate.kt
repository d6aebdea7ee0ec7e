package io.te2.defaults.user

import com.renvodex.android.te2.user.UserModule
import com.renvodex.te2.core.auth.AuthManager
import io.te2.defaults.BaseApplication
import te2.io.userpreferences.UserPreferencesRepository

/** Keeps the signed-in user's access token for the app's modules, and drops it on sign-out. */
class DefaultsUserModuleDelegate(private val application: BaseApplication, private val authManager: AuthManager) : UserModule.UserModuleDelegate {
    override fun onSignedIn(userId: String, accessToken: String) {
        authManager.accessToken = accessToken
        UserPreferencesRepository.setSignedIn(true, userId)
    }

    override fun onSignedOut() {
        authManager.accessToken = null
        UserPreferencesRepository.setSignedIn(false)
    }
}
