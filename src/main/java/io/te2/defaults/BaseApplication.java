/*
 * Sets up the whole app once per process in onCreate: settings first, then the shared
 * configuration, the database and the modules, and last the tracking module's resort. Later code
 * reaches the results through the static instance's public fields, and the shared authManager ties
 * the sign-in token to every module given it. The order in onCreate matters, because each step
 * reads values that earlier steps set.
 */
package io.te2.defaults;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.room.Room;

import com.accesso.webcams.domain.GetWebcamHomeModuleDataUseCase;

import com.io.wearlynxtracking.DranoRenModule;
import com.renvodex.android.te2.events.dataprovider.EventsModuleConfig;
import com.renvodex.android.te2.messages.MessagesModule;
import com.renvodex.android.te2.user.UserModule;
import com.renvodex.te2.core.AnalyticsEvent;
import com.renvodex.te2.core.analytics.CoreAnalytics;
import com.renvodex.te2.core.auth.AuthManager;
import com.renvodex.te2.core.db.AppDatabase;
import com.renvodex.te2.core.network.BaseModuleConfig;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.reactivex.subjects.PublishSubject;
import io.te2.defaults.analytics.AppAnalyticsListener;
import io.te2.defaults.modules.ModuleManager;
import io.te2.poi.PoiModule;
import io.te2.refapp.user.AppDranoRenManager;
import io.te2.tickets.TicketsConfig;
import io.te2.tickets.TicketsModule;
import te2.io.userpreferences.UserPreferencesRepository;

/**
 * The app's Application, reached as BaseApplication.instance and as getInstance().
 * It builds the app's configuration from its settings (res/raw/defaults_settings.json), creates
 * the modules through ModuleManager and starts the tracking module.
 */
public class BaseApplication extends Application implements MessagesModule.MessagesModuleDelegate {
    /**
     * Set at the start of onCreate; null before the Application is created.
     */
    public static BaseApplication instance;

    public DefaultsModuleConfig defaultsModuleConfig;
    public AppAnalyticsListener googleAnalytics = new AppAnalyticsListener();
    /** The app's own analytics events, which go through the same steps as the user module's. */
    public final PublishSubject<AnalyticsEvent> appAnalytics = PublishSubject.create();
    /**
     * The activity now resumed, or null between a pause and the next resume.
     */
    public Activity currentActivity;
    public final AuthManager authManager = new AuthManager();
    public BaseModuleConfig baseModuleConfig;
    public AppDatabase appDatabase;
    public UserModule userModule;
    public MessagesModule messagesModule;
    public TicketsModule ticketsModule;
    public PoiModule poiModule;
    public EventsModuleConfig eventsModuleConfig;
    /** The venue the user chose; the configured venue until then. */
    private String venueId;

    public static BaseApplication getInstance() {
        return instance;
    }

    public String getSelectedVenueId() {
        return venueId;
    }

    public String getCurrentVenueId() {
        return venueId;
    }

    /** The customer the app's servers know this installation as (its tickets' customerUuid): the device id. */
    public String getCustomerId() {
        return baseModuleConfig.getAuthInterceptorConfig().getAppUserId();
    }

    /** The signed-in user's access token, or null. */
    public String getAuthToken() {
        return authManager.getAccessToken();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code run during the rest of setup can already call getInstance.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
            @Override public void onActivityPaused(Activity activity) {
                // Only the matching activity clears the field, so a newer activity whose resume
                // was reported first stays current.
                if (currentActivity == activity) currentActivity = null;
            }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        // Everything below reads the settings, so they must load first; an unreadable file ends
        // startup here.
        defaultsModuleConfig = readSettings();
        UserPreferencesRepository.INSTANCE.init(this);
        // Core analytics events are re-emitted on appAnalytics, the subject the user module
        // receives.
        CoreAnalytics.INSTANCE.getObservable().subscribe(appAnalytics::onNext);
        // The webcam use case takes the base URL without its /rest/ segment: a URL ending in
        // /rest/ becomes one ending in /.
        GetWebcamHomeModuleDataUseCase.INSTANCE.setBaseUrl(defaultsModuleConfig.getBaseUrl().replace("/rest/", "/"));
        venueId = defaultsModuleConfig.getSingleVenueId();
        DefaultsModuleConfig config = defaultsModuleConfig;
        // Shared by every module below; the auth config carries the server credentials, this
        // installation's id and the app id.
        baseModuleConfig = new BaseModuleConfig(config.getBaseUrl(), config.getSingleVenueId(), config.getEventDayLimit(),
                new BaseModuleConfig.AuthInterceptorConfig(config.getAppServerUserName(), config.getAppServerPassword(), deviceId(), config.getAppIdForServer()));
        // Room opens the database lazily on first use, so building it here does no disk work yet.
        appDatabase = Room.databaseBuilder(this, AppDatabase.class, "te2.db").build();
        // The user module gets the same authManager and appAnalytics as the app.
        userModule = ModuleManager.INSTANCE.createUserModule(baseModuleConfig, config, authManager, appAnalytics);
        messagesModule = ModuleManager.INSTANCE.createMessagesModule(baseModuleConfig);
        // Tickets use the current venue plus the configured venue list, entitlement settings and
        // photo URLs.
        TicketsConfig ticketsConfig = new TicketsConfig(venueId, config.getVenueIdList(), config.getEnableV3Entitlements(),
                config.getEntitlementsTicketsBaseUrl(), config.getEntitlementSourceOfRecordId(), false, config.getPhotoPassBaseUrl(),
                config.isTakePhotoChoosePhotoEnabled());
        ticketsModule = ModuleManager.createTicketsModule(baseModuleConfig, authManager, appDatabase, ticketsConfig,
                config.getAppIdForServer(), config.isDeleteTicketEnabled());
        poiModule = ModuleManager.createPoiModule(baseModuleConfig, false, config.isBrandFastTrackEnabled(),
                config.isRideWaitTimesEnabled(), config.getHideFastTrackWaitTimes());
        eventsModuleConfig = ModuleManager.createEventsModuleConfig(baseModuleConfig, config.getShowCategoryTabs(), authManager);
        ModuleManager.createInfoModule(baseModuleConfig);
        // Initialised here because setCurrentResort is called on it below.
        AppDranoRenManager.init(this);
        // The tracking module's current resort is the venue's.
        String resortGuid = DranoRenModule.INSTANCE.getResortGuidFromVenueId(venueId);
        // An unknown venue maps to null and leaves the resort unset.
        if (resortGuid != null) AppDranoRenManager.INSTANCE.setCurrentResort(resortGuid);
    }

    /** The app's configuration from its settings file. */
    private DefaultsModuleConfig readSettings() {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream settings = getResources().openRawResource(R.raw.defaults_settings)) {
            String json = new String(settings.readAllBytes(), StandardCharsets.UTF_8);
            // KotlinJsonAdapterFactory lets Moshi read Kotlin classes through reflection,
            // including their default parameter values.
            return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(DefaultsModuleConfig.class).fromJson(json);
        } catch (IOException e) {
            // Rethrown unchecked so that the app stops at startup rather than run without
            // settings.
            throw new IllegalStateException("Unreadable settings", e);
        }
    }

    /** This installation's id, made once. */
    private String deviceId() {
        SharedPreferences prefs = getSharedPreferences("base_application", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        // The first call stores a random UUID; later calls, across process starts, return it until
        // the app's data is cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background, and the new id is returned at once from memory.
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
