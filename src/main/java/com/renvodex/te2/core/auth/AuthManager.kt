/*
 * One shared token that request interceptors read on every call.
 */
package com.renvodex.te2.core.auth

/** The signed-in user's access token, sent with the modules' server calls; null while signed out. */
class AuthManager {
    /**
     * Volatile, so a token written on one thread is seen by network threads.
     */
    @Volatile
    var accessToken: String? = null
}
