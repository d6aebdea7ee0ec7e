/*
 * Shows each message as a long Snackbar anchored on the activity's fragment container, and every
 * emission makes a new Snackbar.
 */
package io.te2.refapp

import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector

internal class SnackBarMessageCollector(private val activity: NavigationActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Snackbar.make(activity.findViewById(R.id.navigation_container), value, Snackbar.LENGTH_LONG).show()
    }
}
