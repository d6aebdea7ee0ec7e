/*
 * Builds and wires the app's feature modules (user, messages, tickets, POI, info, events) from the
 * shared base configuration. Methods that call servers get a RetrofitApiBuilder set up with the
 * auth manager, a per-request header map and basic credentials, then add JSON converters and
 * create the service interface. The two private header builders differ: the one used for tickets
 * adds the customer and app ids only when a user id exists, while the user module's version always
 * adds them. The user module also gets an analytics pipeline that merges its events with the app's
 * and passes processed results to listeners. Several paths dereference BaseApplication.instance
 * with !!, so it must be set before these factories run.
 */
package io.te2.defaults.modules

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.renvodex.android.te2.events.dataprovider.EventsModuleConfig
import com.renvodex.android.te2.infos.InfoModule
import com.renvodex.android.te2.infos.dataprovider.InfoModuleConfig
import com.renvodex.android.te2.messages.MessagesModule
import com.renvodex.android.te2.messages.MessagesModuleConfig
import com.renvodex.android.te2.messages.tracker.MessagesModuleTracker
import com.renvodex.android.te2.user.UserModule
import com.renvodex.android.te2.user.UserModuleConfig
import com.renvodex.android.te2.user.api.webservice.UserRetrofitApi
import com.renvodex.te2.core.AnalyticsEvent
import com.renvodex.te2.core.analytics.processor.AnalyticsProcessor
import com.renvodex.te2.core.analytics.processor.AnalyticsStep
import com.renvodex.te2.core.auth.AuthManager
import com.renvodex.te2.core.db.AppDatabase
import com.renvodex.te2.core.network.BaseModuleConfig
import com.renvodex.te2.core.network.RetrofitApiBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.reactivex.Observable
import io.te2.defaults.BaseApplication
import io.te2.defaults.DefaultsModuleConfig
import io.te2.defaults.R
import io.te2.defaults.analytics.AnalyticsListener
import io.te2.defaults.analytics.AnalyticsStepGsonAdapter
import io.te2.defaults.user.DefaultsUserModuleDelegate
import io.te2.poi.PoiModule
import io.te2.poi.PoiModuleConfig
import io.te2.tickets.TicketsConfig
import io.te2.tickets.TicketsModule
import io.te2.tickets.config.TicketServerConfig
import io.te2.tickets.remote.TicketsService

import java.io.InputStreamReader
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object ModuleManager {

    private const val TAG = "ModuleManager"

    private fun getString(@StringRes id: Int): String {
        return BaseApplication.instance.getString(id)
    }

    /**
     * Keys are localized category names, resolved once when this object is first initialized, so
     * they follow the locale active at that moment.
     */
    private val eventCategoriesWithImage: HashMap<String, Int> = hashMapOf(
            getString(R.string.general) to R.drawable.ic_add_ticket_24,
            getString(R.string.events) to R.drawable.ic_add_ticket_24,
            getString(R.string.food_and_drinks) to R.drawable.ic_bar_alt_24,
            getString(R.string.entertainment) to R.drawable.ic_entertainment_alt_24,
            getString(R.string.wellness) to R.drawable.ic_wellness_24,
            getString(R.string.kids) to R.drawable.ic_kids_alt_24,
            getString(R.string.activities) to R.drawable.ic_activities_24)

    fun createUserModule(baseConfig: BaseModuleConfig, defaultsModuleConfig: DefaultsModuleConfig, authManager: AuthManager, appAnalyticsObservable: Observable<AnalyticsEvent>): UserModule {
        val application = BaseApplication.instance
        val context = application!!.applicationContext
        val userModuleDelegate = DefaultsUserModuleDelegate(application, authManager)
        // Requests on this API time out after 6 seconds; the tickets builder below sets no timeout
        // here.
        val retrofitBuilder = RetrofitApiBuilder.getInstance().authManager(authManager).headerData(getRetrofitHeaderMap(defaultsModuleConfig, baseConfig)).timeout(6, TimeUnit.SECONDS).addCredential(defaultsModuleConfig.baseUrl, defaultsModuleConfig.appServerUserName, defaultsModuleConfig.appServerPassword)
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).build()
        // Retrofit tries converter factories in the order they are added, so Moshi, with the
        // null-safe RFC 3339 Date adapter, handles each type it can and Gson is the fallback.
        val userModuleMLPRetrofitApi = retrofitBuilder.build(BaseApplication.instance!!.defaultsModuleConfig.identityBaseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UserRetrofitApi::class.java)
        val userModuleConfig = UserModuleConfig(true, false, false,
                defaultsModuleConfig.isIdentityEmailOptInEnabled, BaseApplication.instance!!.defaultsModuleConfig.isIdentityFacebookSignInEnabled,
                defaultsModuleConfig.isIdentityFederatedSignInEnabled, defaultsModuleConfig.isIdentityPasswordVerificationEnabled,
                defaultsModuleConfig.isUserPreferencesEnabled, defaultsModuleConfig.isPhoneNumberForUserRequired,
                defaultsModuleConfig.isDOBRequired, defaultsModuleConfig.isHomeparkRequired, 86400000,
                defaultsModuleConfig.isSkiResort, !defaultsModuleConfig.isSkiResort || defaultsModuleConfig.isSkiResort && defaultsModuleConfig.singleVenueId.startsWith("PN_"),
                defaultsModuleConfig.usesWebOAuth, defaultsModuleConfig.showUserAccountWLSeasonStatsCard, authManager)
        val userModule = UserModule.createUserModule(application, userModuleConfig, userModuleDelegate, userModuleMLPRetrofitApi, baseConfig)
        // Analytics wiring needs the module already created, because it subscribes to
        // userModule.analyticsObservable.
        setupUserModuleAnalytics(userModule, context!!, appAnalyticsObservable)
        return userModule
    }

    fun createMessagesModule(baseConfig: BaseModuleConfig): MessagesModule {
        val messagesModuleConfig = MessagesModuleConfig(MessagesModuleInteractorImpl(), baseConfig)
        val messagesModule = MessagesModule(BaseApplication.instance, messagesModuleConfig)
        // The application object itself acts as the messages delegate, so BaseApplication must
        // implement that delegate type.
        messagesModule.messagesModuleDelegate = BaseApplication.instance
        messagesModule.messagesModuleTracker = MessagesModuleTracker(messagesModuleConfig)
        return messagesModule

    }

    @JvmStatic
    fun createTicketsModule(baseConfig: BaseModuleConfig, authManager: AuthManager, appDb: AppDatabase, ticketsConfig: TicketsConfig, appId: String, deleteTicketsEnabled:Boolean): TicketsModule? {
        val ticketsBaseUrl = if (ticketsConfig.enableV3Entitlements) ticketsConfig.entitlementsTicketsBaseUrl else baseConfig.baseUrl.replace("/rest/", "")
        Log.d(TAG, "TICKETS_BASE_URL: $ticketsBaseUrl")
        // Unlike the user module, this Moshi also has KotlinJsonAdapterFactory for reflective
        // Kotlin classes. The Date adapter is added first, so it takes precedence for Date fields.
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).add(KotlinJsonAdapterFactory()).build()
        // Credentials are registered for ticketsBaseUrl on top of those getRetrofitApiBuilder
        // already added for baseConfig.baseUrl. The API is built against the tickets URL with only
        // the Moshi converter and no call adapter factory.
        val ticketApi = getRetrofitApiBuilder(baseConfig, authManager).addCredential(ticketsBaseUrl, baseConfig.authInterceptorConfig.username, baseConfig.authInterceptorConfig.password)
                .build(ticketsBaseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(TicketsService::class.java)
        // The tickets server config combines the app id, the local database, the remote API and
        // whether expired tickets are shown.
        val ticketServerConfig = TicketServerConfig.getInstance(appId, appDb, ticketApi, ticketsConfig.showExpiredTickets)
        return TicketsModule.initialize(ticketsConfig, ticketServerConfig, deleteTicketsEnabled)
    }


    @JvmStatic
    fun createPoiModule(baseConfig: BaseModuleConfig, isUserSignedIn: Boolean, isFastTrackEnabled: Boolean, isRideWaitTimesEnabled: Boolean, hideFastTrackWaitTimes: Boolean): PoiModule {
        val config = PoiModuleConfig(baseConfig, isUserSignedIn, isFastTrackEnabled, isRideWaitTimesEnabled, hideFastTrackWaitTimes)
        return PoiModule.create(config)
    }

    /** The info module, reading the venue's hours and address from the app's API. */
    @JvmStatic
    fun createInfoModule(baseConfig: BaseModuleConfig): InfoModule =
        InfoModule.initialize(InfoModuleConfig(baseConfig, null, infoModuleInteractor = AppInfoModuleInteractor(baseConfig)))

    @JvmStatic
    fun createEventsModuleConfig(baseConfig: BaseModuleConfig, showCategoryTabs: Boolean, authManager: AuthManager): EventsModuleConfig {
        // The events interactor and day limit are set after construction instead of being passed
        // to the constructor.
        val eventsConfig = EventsModuleConfig(baseConfig, "https://img.imageserver.example/unsafe", authManager, showCategoryTabs)
        eventsConfig.eventsModuleInteractor = EventModuleInteractorImpl()
        eventsConfig.dayLimit = baseConfig.eventDayLimit
        return eventsConfig
    }

    private fun getRetrofitHeaderMap(baseConfig: BaseModuleConfig): HashMap<String, String> {
        val headerData = HashMap<String, String>()
        // Only the language code of the default locale is sent, such as "en", not the country.
        headerData["Accept-Language"] = Locale.getDefault().getLanguage()
        // With no app user id, this map holds only Accept-Language; the customer and app ids are
        // skipped as well.
        if (baseConfig.authInterceptorConfig.appUserId != null) {
            headerData["X-Device-ID"] = baseConfig.authInterceptorConfig.appUserId!!
            headerData["app-user-id"] = baseConfig.authInterceptorConfig.appUserId!!
            headerData["X-Customer-ID"] = baseConfig.venueId
            headerData["appId"] = baseConfig.authInterceptorConfig.appId
        }
        return headerData
    }

    private fun getRetrofitApiBuilder(baseConfig: BaseModuleConfig, authManager: AuthManager): RetrofitApiBuilder {
        return RetrofitApiBuilder.getInstance().authManager(authManager).headerData(getRetrofitHeaderMap(baseConfig)).addCredential(baseConfig.baseUrl, baseConfig.authInterceptorConfig.username, baseConfig.authInterceptorConfig.password)
    }


    private fun getRetrofitHeaderMap(defaultsModuleConfig: DefaultsModuleConfig, baseModuleConfig: BaseModuleConfig): HashMap<String, String> {
        val headerData = HashMap<String, String>()
        headerData["Accept-Language"] = Locale.getDefault().getLanguage()
        val appUserId = baseModuleConfig.authInterceptorConfig.appUserId
        if (appUserId != null) {
            headerData["X-Device-ID"] = appUserId
            headerData["app-user-id"] = appUserId
        }
        // Unlike the overload above, the customer id comes from singleVenueId and is always sent,
        // with or without a user id.
        headerData["X-Customer-ID"] = defaultsModuleConfig.singleVenueId
        headerData["appId"] = defaultsModuleConfig.appIdForServer
        return headerData
    }

    private fun setupUserModuleAnalytics(userModule: UserModule, context: Context, appAnalyticsObservable: Observable<AnalyticsEvent>) {
        val analyticsListenerList = ArrayList<AnalyticsListener>()
        // This is outside the try, so a null googleAnalytics throws out of this method and out of
        // createUserModule.
        analyticsListenerList.add(BaseApplication.instance!!.googleAnalytics!!)
        try {
            // Reads the analytics_patterns raw resource as a JSON list of steps, using a custom
            // Gson adapter for AnalyticsStep. The use block closes the reader even when parsing
            // fails.
            val analyticsStepList = InputStreamReader(context.resources.openRawResource(R.raw.analytics_patterns)).use { GsonBuilder().registerTypeAdapter(AnalyticsStep::class.java, AnalyticsStepGsonAdapter()).create().fromJson<List<AnalyticsStep>>(it, object : TypeToken<List<AnalyticsStep>>() {}.type) }
            val analyticsProcessor = AnalyticsProcessor(analyticsStepList)
            // The processor gets one stream that merges the user module's events with the app-wide
            // events.
            analyticsProcessor.registerAnalyticsInput(Observable.merge(userModule.analyticsObservable, appAnalyticsObservable))
            // Each processed event goes to every listener in the list in order.
            analyticsProcessor.observable.subscribe { processedAnalyticsEvent ->
                for (listener in analyticsListenerList) {
                    listener.onAnalyticsEvent(processedAnalyticsEvent)
                }
            }
        } catch (e: Throwable) {
            // A missing or malformed pattern file ends up here. It is only logged, so no processor
            // is registered and no analytics reach the listeners, but the user module is still
            // returned.
            Log.e(TAG, e.message, e)
        }

    }

}
