/*
 * Mirrors stored preferences into state flows. init opens the file, registers a listener and reads
 * it, and each later change to the file re-reads every value. The signed-in flag and name change
 * only through setSignedIn and are never stored.
 */
package te2.io.userpreferences

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the user may share their location. */
data class LocationPreferences(val shareLocation: Boolean)

/** The store the user shops at. */
data class Store(val id: String, val name: String)

/** The user's preferences, kept in SharedPreferences (the flows follow what they hold), and the signed-in state, which lasts as long as the session it stands for. */
object UserPreferencesRepository {
    private lateinit var prefs: SharedPreferences
    private val signedIn = MutableStateFlow(false)
    private val userName = MutableStateFlow("")
    private val locationPreferences = MutableStateFlow(LocationPreferences(true))
    private val store = MutableStateFlow<Store?>(null)
    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly. Any key change
     * re-reads everything.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> read() }

    val signedInFlow: StateFlow<Boolean> get() = signedIn
    val userNameFlow: StateFlow<String> get() = userName
    val locationPreferencesFlow: StateFlow<LocationPreferences> get() = locationPreferences
    val storeFlow: StateFlow<Store?> get() = store

    /** Reads the application's preferences, and follows them from then on; a start has no session yet. */
    fun init(context: Context) {
        // prefs is lateinit, so init must run before the listener or read can use it.
        setSignedIn(false)
        prefs = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        read()
    }

    private fun read() {
        locationPreferences.value = LocationPreferences(prefs.getBoolean("share_location", true))
        // A store exists only when store_id is set; with no store_name, its name is empty.
        // share_location defaults to true.
        store.value = prefs.getString("store_id", null)?.let { Store(it, prefs.getString("store_name", "") ?: "") }
    }

    fun isUserSignedIn(): Boolean = signedIn.value

    /** The user signed in under this name, or signed out (name ""). */
    fun setSignedIn(isSignedIn: Boolean, name: String = "") {
        // The name is set first, so code reacting to the sign-in flag already finds the new name.
        userName.value = name
        signedIn.value = isSignedIn
    }
}
