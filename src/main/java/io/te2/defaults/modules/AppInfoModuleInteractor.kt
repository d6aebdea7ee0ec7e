/*
 * Fetches venue details and opening hours for the info module with basic-auth GET requests. Both
 * public methods go through get, which runs on the IO dispatcher and turns any failure into null:
 * a network error, a non-2xx reply or a body that is not JSON. Each method then maps the JSON onto
 * the module's model.
 */
package io.te2.defaults.modules

import com.renvodex.android.te2.infos.dataprovider.InfoModuleInteractor
import com.renvodex.te2.core.model.Venue
import com.renvodex.te2.core.model.openinghours.DayHours
import com.renvodex.te2.core.model.openinghours.ParkHours
import com.renvodex.te2.core.network.BaseModuleConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.LocalDate
import org.json.JSONObject

/**
 * The info module's data from the app's API: GET venues/{venueId} gives the venue
 * ({"mailingAddress", "location": {"center": {"lat", "lon"}}}), GET venues/{venueId}/hours its
 * days ({"days": [{"date": "2026-12-15", "open", "close"}]}). Null when the server can't be read.
 */
class AppInfoModuleInteractor(private val config: BaseModuleConfig) : InfoModuleInteractor {
    private val client = OkHttpClient()

    private suspend fun get(path: String): JSONObject? = withContext(Dispatchers.IO) {
        val auth = config.authInterceptorConfig
        // baseUrl must end with "/" because the pieces are joined as they are; path "" asks for
        // the venue itself and "/hours" for its hours.
        val request = Request.Builder().url(config.baseUrl + "venues/" + config.venueId + path)
            .header("Authorization", Credentials.basic(auth.username, auth.password)).build()
        runCatching { client.newCall(request).execute().use { if (it.isSuccessful) JSONObject(it.body!!.string()) else null } }.getOrNull()
    }

    override suspend fun getParkHours(): ParkHours? = get("/hours")?.let { json ->
        val days = json.optJSONArray("days") ?: return@let ParkHours(null)
        ParkHours((0 until days.length()).map { days.getJSONObject(it) }.map {
            DayHours(LocalDate.parse(it.getString("date")), it.optString("open", null), it.optString("close", null))
        })
    }

    override suspend fun getCurrentVenue(): Venue? = get("")?.let { json ->
        val center = json.optJSONObject("location")?.optJSONObject("center")
        // A reply without "location" gives a null location; a location without "center" gives a
        // Location with a null center.
        Venue(json.optString("mailingAddress", null), json.optJSONObject("location")?.let {
            Venue.Location(center?.let { Venue.Center(it.getDouble("lat"), it.getDouble("lon")) })
        })
    }
}
