/*
 * Checks whether device location is on and, if it is not, offers a dialog that opens the system
 * location settings.
 */
package biz.te2.carfinder.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import biz.te2.carfinder.R

object LocationSettingsUtil {
    /** Whether the device's location is on. */
    @JvmStatic
    fun isLocationEnabled(activity: Activity): Boolean =
        (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled

    /** Asks the user to turn location on, and opens the location settings if they agree. */
    @JvmStatic
    fun displayPromptForEnablingGPS(activity: Activity?) {
        // A null activity shows no dialog.
        activity ?: return
        // The cancel button has no listener, so it only closes the dialog; the positive button
        // starts the settings screen from this activity.
        AlertDialog.Builder(activity).setMessage(R.string.enable_location)
            .setPositiveButton(R.string.open_settings) { _, _ -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
