package te2.io.userpreferences

import android.content.Context
import io.te2.defaults.BaseApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the user may share their location. */
data class LocationPreferences(val shareLocation: Boolean)

/** The store the user shops at. */
data class Store(val id: String, val name: String)

/** The user's preferences and signed-in state, kept in SharedPreferences. */
object UserPreferencesRepository {
    private val prefs by lazy { BaseApplication.getInstance().getSharedPreferences("user_preferences", Context.MODE_PRIVATE) }
    private val signedIn by lazy { MutableStateFlow(prefs.getBoolean("signed_in", false)) }
    private val userName by lazy { MutableStateFlow(prefs.getString("user_name", "") ?: "") }
    private val locationPreferences by lazy { MutableStateFlow(LocationPreferences(prefs.getBoolean("share_location", true))) }
    private val store by lazy { MutableStateFlow(prefs.getString("store_id", null)?.let { Store(it, prefs.getString("store_name", "") ?: "") }) }

    val signedInFlow: StateFlow<Boolean> get() = signedIn
    val userNameFlow: StateFlow<String> get() = userName
    val locationPreferencesFlow: StateFlow<LocationPreferences> get() = locationPreferences
    val storeFlow: StateFlow<Store?> get() = store

    fun isUserSignedIn(): Boolean = signedIn.value

    /** The user signed in under this name, or signed out (name ""). */
    fun setSignedIn(isSignedIn: Boolean, name: String = "") {
        prefs.edit().putBoolean("signed_in", isSignedIn).putString("user_name", name).apply()
        userName.value = name
        signedIn.value = isSignedIn
    }
}
