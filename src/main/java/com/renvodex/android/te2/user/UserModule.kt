package com.renvodex.android.te2.user

import android.app.Application
import com.renvodex.android.te2.user.api.webservice.UserRetrofitApi
import com.renvodex.te2.core.AnalyticsEvent
import com.renvodex.te2.core.network.BaseModuleConfig
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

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
        fun onSignedIn(userId: String, accessToken: String)
        fun onSignedOut()
    }

    private val analyticsSubject = PublishSubject.create<AnalyticsEvent>()
    /** The module's analytics events, e.g. sign-in steps. */
    val analyticsObservable: Observable<AnalyticsEvent> = analyticsSubject

    fun logAnalyticsEvent(event: AnalyticsEvent) = analyticsSubject.onNext(event)

    companion object {
        @JvmStatic
        fun createUserModule(application: Application, config: UserModuleConfig, delegate: UserModuleDelegate,
                             api: UserRetrofitApi, baseConfig: BaseModuleConfig) = UserModule(application, config, delegate, api, baseConfig)
    }
}
