package io.te2.refapp.remoteConfig

import io.te2.defaults.BaseApplication
import io.te2.refapp.R
import org.json.JSONObject

/** The app's remote settings, with the values of res/raw/remote_config_defaults.json. */
object RemoteConfigRepository {
    private val values: JSONObject by lazy {
        BaseApplication.getInstance().resources.openRawResource(R.raw.remote_config_defaults).use { JSONObject(it.reader().readText()) }
    }

    /** The home screen's hero video, "" for none. */
    fun getHomeHeroVideoURL(): String = values.optString("home_hero_video_url")
}
