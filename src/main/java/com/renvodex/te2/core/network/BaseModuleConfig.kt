package com.renvodex.te2.core.network

/** What every module needs of the app's server: its URL, the venue, and the credentials sent with each call. */
data class BaseModuleConfig(
    val baseUrl: String,
    val venueId: String,
    val eventDayLimit: Int,
    val authInterceptorConfig: AuthInterceptorConfig,
) {
    /** Basic credentials for the app server, and the app's and device's ids (appUserId is null until the device has one). */
    data class AuthInterceptorConfig(val username: String, val password: String, val appUserId: String?, val appId: String)
}
