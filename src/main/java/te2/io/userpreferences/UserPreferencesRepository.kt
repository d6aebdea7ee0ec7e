package te2.io.userpreferences

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the user may share their location. */
data class LocationPreferences(val shareLocation: Boolean)

/** The store the user shops at. */
data class Store(val id: String, val name: String)

/** The user's preferences and signed-in state, kept in SharedPreferences; the flows follow what they hold. */
object UserPreferencesRepository {
    private lateinit var prefs: SharedPreferences
    private val signedIn = MutableStateFlow(false)
    private val userName = MutableStateFlow("")
    private val locationPreferences = MutableStateFlow(LocationPreferences(true))
    private val store = MutableStateFlow<Store?>(null)
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> read() }

    val signedInFlow: StateFlow<Boolean> get() = signedIn
    val userNameFlow: StateFlow<String> get() = userName
    val locationPreferencesFlow: StateFlow<LocationPreferences> get() = locationPreferences
    val storeFlow: StateFlow<Store?> get() = store

    /** Reads the application's preferences, and follows them from then on. */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        read()
    }

    private fun read() {
        signedIn.value = prefs.getBoolean("signed_in", false)
        userName.value = prefs.getString("user_name", "") ?: ""
        locationPreferences.value = LocationPreferences(prefs.getBoolean("share_location", true))
        store.value = prefs.getString("store_id", null)?.let { Store(it, prefs.getString("store_name", "") ?: "") }
    }

    fun isUserSignedIn(): Boolean = signedIn.value

    /** The user signed in under this name, or signed out (name ""). */
    fun setSignedIn(isSignedIn: Boolean, name: String = "") {
        prefs.edit().putBoolean("signed_in", isSignedIn).putString("user_name", name).apply()
        userName.value = name
        signedIn.value = isSignedIn
    }
}
