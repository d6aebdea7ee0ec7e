/*
 * Reads the defaults JSON from a raw resource once, on first access, and exposes selected keys as
 * state flows seeded with those values. Nothing here updates the flows, so they keep the defaults.
 * Missing boolean keys read as false.
 */
package io.te2.refapp.remoteConfig

import io.te2.defaults.BaseApplication
import io.te2.refapp.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/** The app's remote settings, with the values of res/raw/remote_config_defaults.json. */
object RemoteConfigRepository {
    private val values: JSONObject by lazy {
        BaseApplication.getInstance().resources.openRawResource(R.raw.remote_config_defaults).use { JSONObject(it.reader().readText()) }
    }

    val onSignInCompletedVariantStateFlow: StateFlow<String> by lazy { MutableStateFlow(values.optString("on_sign_in_completed_variant")) }
    val shoppingListsVisibilityStateFlow: StateFlow<Boolean> by lazy { MutableStateFlow(values.optBoolean("shopping_lists_visible")) }
    val orderHistoryEnabledStateFlow: StateFlow<Boolean> by lazy { MutableStateFlow(values.optBoolean("order_history_enabled")) }

    /**
     * Reads the flow's current value instead of collecting it.
     */
    fun isOrderHistoryEnabled(): Boolean = orderHistoryEnabledStateFlow.value

    /** The home screen's hero video, "" for none. */
    fun getHomeHeroVideoURL(): String = values.optString("home_hero_video_url")
}
