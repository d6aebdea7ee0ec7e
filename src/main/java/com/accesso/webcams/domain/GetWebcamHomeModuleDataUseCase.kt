/*
 * Fetches a venue's webcam list over HTTP on the IO dispatcher and parses the JSON array into
 * WebcamData; every failure collapses into a null result.
 */
package com.accesso.webcams.domain

import com.accesso.webcams.domain.data.WebcamData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

/**
 * Reads a venue's webcams from the app's server: GET {baseUrl}venues/{venueId}/webcams answers
 * [{"title", "description", "url", "thumbnailUrl"}].
 */
object GetWebcamHomeModuleDataUseCase {
    /** The app's server, ending in "/"; the app sets it from its settings. */
    var baseUrl: String = ""
    /**
     * One client serves all calls, so its connection pool is shared between them.
     */
    private val client = OkHttpClient()

    /** The webcams, or null when they can't be read. */
    suspend fun execute(venueId: String): List<WebcamData>? = withContext(Dispatchers.IO) {
        // Network errors, JSON errors and missing fields all end here as null instead of being
        // thrown.
        runCatching {
            client.newCall(Request.Builder().url("${baseUrl}venues/$venueId/webcams").build()).execute().use { response ->
                if (!response.isSuccessful) return@use null
                val webcams = JSONArray(response.body!!.string())
                (0 until webcams.length()).map { i ->
                    webcams.getJSONObject(i).run {
                        // title and url are required, because getString throws when either is
                        // absent. An empty description becomes null, while a missing thumbnailUrl
                        // stays "".
                        WebcamData(getString("title"), optString("description").ifEmpty { null }, getString("url"), optString("thumbnailUrl"))
                    }
                }
            }
        }.getOrNull()
    }
}
