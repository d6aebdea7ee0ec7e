/*
 * Clears and reloads order history only when remote config enables the feature and the user is
 * signed in. Otherwise it does nothing.
 */
package io.te2.refapp

import io.te2.refapp.remoteConfig.RemoteConfigRepository

import kotlinx.coroutines.CoroutineScope

import te2.io.commerce.CommerceRepository
import te2.io.userpreferences.UserPreferencesRepository

internal suspend fun CoroutineScope.refreshOrderHistory() {
    if (RemoteConfigRepository.isOrderHistoryEnabled()) {
        if (UserPreferencesRepository.isUserSignedIn()) {
            CommerceRepository.clearAndRefreshOrderHistoryDataAsync()
        }
    }
}
