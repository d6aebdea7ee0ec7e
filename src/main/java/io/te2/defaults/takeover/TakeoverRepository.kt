/*
 * Holds the takeovers last read from the server and answers which one applies. load replaces
 * takeovers only after a successful fetch and parse; an empty URL or any failure leaves the
 * previous list in place. The splash flags live in the "takeover" shared preferences, one key per
 * takeover name.
 */
package io.te2.defaults.takeover

import android.content.Context
import com.renvodex.te2.core.util.DateUtil
import io.te2.defaults.BaseApplication
import io.te2.defaults.takeover.model.HomeTile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The app's takeovers: themed periods from the settings' takeOverUrl, answering
 * [{"name", "start", "end" (UTC "yyyy-MM-dd HH:mm:ss"), "color" (#RRGGBB), "sprite_url",
 * "tiles": [{"home_item_type", "image_url"}]}]. A takeover applies at a venue where the settings
 * enable takeovers, while it runs; its splash animation plays once.
 */
object TakeoverRepository {
    class Takeover(val name: String, val start: Date, val end: Date, val color: Int, val spriteUrl: String, val tiles: List<HomeTile>) {
        /**
         * Both ends count, so a takeover is running at exactly its start time and at exactly its
         * end time.
         */
        fun isRunning(now: Date = DateUtil.getTodayPlusDays(0)) = !now.before(start) && !now.after(end)
    }

    var takeovers: List<Takeover> = emptyList()
        private set
    private val client = OkHttpClient()

    suspend fun load() = withContext(Dispatchers.IO) {
        val url = BaseApplication.getInstance().defaultsModuleConfig.takeOverUrl
        if (url.isEmpty()) return@withContext
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) takeovers = parse(response.body!!.string())
            }
        }
    }

    private fun parse(json: String): List<Takeover> {
        // Times are read as UTC, so the same string gives the same instant whatever the device's
        // zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val list = JSONArray(json)
        return (0 until list.length()).map { i ->
            val item = list.getJSONObject(i)
            val tiles = item.optJSONArray("tiles") ?: JSONArray()
            // name, start, end and each tile's two fields are required: one missing value throws
            // and drops the whole list. A missing color falls back to a default.
            Takeover(item.getString("name"), format.parse(item.getString("start"))!!, format.parse(item.getString("end"))!!,
                android.graphics.Color.parseColor(item.optString("color", "#1565C0")), item.optString("sprite_url"),
                (0 until tiles.length()).map { HomeTile(tiles.getJSONObject(it).getString("home_item_type"), tiles.getJSONObject(it).getString("image_url")) })
        }
    }

    /** The name of the takeover running at the venue, or null. */
    fun getTakeOverToApply(venueId: String?): String? {
        val config = BaseApplication.getInstance().defaultsModuleConfig
        if (!config.isTakeoverEnabled || venueId == null || venueId !in config.takeoverEnabledVenues) return null
        // When several takeovers are running, the first in the server's order wins.
        return takeovers.firstOrNull { it.isRunning() }?.name
    }

    fun find(name: String) = takeovers.firstOrNull { it.name == name }

    private fun prefs() = BaseApplication.getInstance().getSharedPreferences("takeover", Context.MODE_PRIVATE)

    /**
     * Keys are per name, so a new takeover plays its splash even after another takeover's splash
     * was shown.
     */
    fun wasOnboardingShown(name: String) = prefs().getBoolean("onboarding_$name", false)

    fun setOnboardingShown(name: String) = prefs().edit().putBoolean("onboarding_$name", true).apply()
}
