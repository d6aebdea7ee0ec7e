/*
 * Signs the user in against the identity API and reports the outcome twice: to the delegate, which
 * gets the profile and access token, and to the caller's onResult. Both run on the main thread.
 * Each attempt also emits a success or failure event to subscribers of analyticsObservable.
 */
package com.renvodex.android.te2.user

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.renvodex.android.te2.user.api.webservice.UserRetrofitApi
import com.renvodex.te2.core.AnalyticsEvent
import com.renvodex.te2.core.network.BaseModuleConfig
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import retrofit2.HttpException

/** The user's account: sign-in through the identity API, with the app told through the delegate. */
class UserModule private constructor(
    val application: Application,
    val config: UserModuleConfig,
    val delegate: UserModuleDelegate,
    val api: UserRetrofitApi,
    val baseConfig: BaseModuleConfig,
) {
    /** What the app does when the user signs in or out. */
    interface UserModuleDelegate {
        fun onSignedIn(user: UserProfile, accessToken: String)
        fun onSignedOut()
    }

    /**
     * A PublishSubject delivers only to current subscribers, so events logged before a
     * subscription are lost.
     */
    private val analyticsSubject = PublishSubject.create<AnalyticsEvent>()
    /** The module's analytics events, e.g. sign-in steps. */
    val analyticsObservable: Observable<AnalyticsEvent> = analyticsSubject

    fun logAnalyticsEvent(event: AnalyticsEvent) = analyticsSubject.onNext(event)

    /** The signed-in user, as the identity API answers. */
    data class UserProfile(val userId: String, val firstName: String, val lastName: String, val email: String)

    /**
     * Signs in through the identity API. On the main thread, the delegate hears of a success and
     * onResult gets null, or the server's message when it refused.
     */
    fun signIn(email: String, password: String, onResult: (String?) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        // The request runs on the io scheduler. Results are posted back through the main-looper
        // handler, so the delegate and the callback may touch views.
        api.signIn(mapOf("email" to email, "password" to password)).subscribeOn(Schedulers.io()).subscribe({ answer ->
            main.post {
                logAnalyticsEvent(AnalyticsEvent("sign_in_success"))
                // Missing answer fields become empty strings, except email, which falls back to
                // the address the user typed.
                delegate.onSignedIn(UserProfile(answer["user_id"] ?: "", answer["first_name"] ?: "", answer["last_name"] ?: "", answer["email"] ?: email),
                    answer["access_token"] ?: "")
                onResult(null)
            }
        }, { error ->
            val message = (error as? HttpException)?.response()?.errorBody()?.string()?.let { runCatching { JSONObject(it).getString("message") }.getOrNull() }
            main.post {
                logAnalyticsEvent(AnalyticsEvent("sign_in_failure"))
                // Falls back to the throwable's own message, then to an empty string, so a failure
                // never reaches onResult as null, the success value.
                onResult(message ?: error.message ?: "")
            }
        })
    }

    /**
     * Only tells the delegate; the module keeps no session of its own.
     */
    fun signOut() = delegate.onSignedOut()

    companion object {
        @JvmStatic
        fun createUserModule(application: Application, config: UserModuleConfig, delegate: UserModuleDelegate,
                             api: UserRetrofitApi, baseConfig: BaseModuleConfig) = UserModule(application, config, delegate, api, baseConfig)
    }
}
