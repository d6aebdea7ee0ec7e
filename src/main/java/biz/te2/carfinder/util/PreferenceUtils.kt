/*
 * Writes one boolean to the app's default SharedPreferences. A null context writes nothing, and
 * apply saves in the background.
 */
package biz.te2.carfinder.util

import android.content.Context
import android.preference.PreferenceManager

object PreferenceUtils {
    /** Stores the flag in the app's default preferences. */
    @JvmStatic
    fun saveBooleanToPreferences(context: Context?, value: Boolean, key: String) {
        context ?: return
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply()
    }
}
