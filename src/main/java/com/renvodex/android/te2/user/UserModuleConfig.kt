package com.renvodex.android.te2.user

import com.renvodex.te2.core.auth.AuthManager

/** What the user module offers and asks for at sign-up, from the app's settings. */
data class UserModuleConfig(
    val isSignInEnabled: Boolean,
    val isGuestModeEnabled: Boolean,
    val isSocialSignInEnabled: Boolean,
    val isEmailOptInEnabled: Boolean,
    val isFacebookSignInEnabled: Boolean,
    val isFederatedSignInEnabled: Boolean,
    val isPasswordVerificationEnabled: Boolean,
    val isUserPreferencesEnabled: Boolean,
    val isPhoneNumberRequired: Boolean,
    val isDOBRequired: Boolean,
    val isHomeparkRequired: Boolean,
    val sessionRefreshIntervalMillis: Long,
    val isSkiResort: Boolean,
    val showSkiPassFields: Boolean,
    val usesWebOAuth: Boolean,
    val showSeasonStatsCard: Boolean,
    val authManager: AuthManager,
)
