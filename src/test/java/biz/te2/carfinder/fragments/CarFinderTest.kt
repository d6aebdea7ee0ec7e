/*
 * Robolectric tests of the car finder, reached through the navigation menu. open sets the location
 * permission, the location switch and a last known GPS fix, builds the activity and selects the
 * menu item, idling the main looper so posted work finishes. The tests then click the fragment's
 * buttons and check its views, map markers, started intents, permission requests, preferences and
 * dialogs.
 */
package biz.te2.carfinder.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import biz.te2.carfinder.R
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import io.te2.refapp.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CarFinderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: NavigationActivity

    /**
     * Runs the tasks waiting on the main looper, so work the fragment posts has finished before
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the car finder from the app's menu, with the permission and location as given. */
    private fun open(permission: Boolean = true, locationOn: Boolean = true): CarFinderFragment {
        if (permission) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(locationOn)
        // Saving is expected to place the marker at this fix, 40.6374, -111.4783.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.6374; longitude = -111.4783; time = 1 })
        // setup takes the activity through create, start and resume until it is visible.
        activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        idle()
        activity.onOptionsItemSelected(RoboMenuItem(io.te2.refapp.R.id.menu_car_finder))
        idle()
        // The cast fails the test if the menu item put any other fragment in the container.
        return activity.supportFragmentManager.findFragmentById(io.te2.refapp.R.id.navigation_container) as CarFinderFragment
    }

    private fun CarFinderFragment.view(id: Int): View = requireView().findViewById(id)
    private val CarFinderFragment.map get() = (view(R.id.map_car_finder) as MapView).map

    @Test
    fun savingShowsTheMarkerAndTheSavedBannerOnceAndChangeOffersSavingAgain() {
        var fragment = open()
        assertEquals(View.VISIBLE, fragment.view(R.id.button_save_location).visibility)
        fragment.view(R.id.button_save_location).performClick()
        // Exactly one marker, at the fix given in open.
        assertEquals(LatLng(40.6374, -111.4783), fragment.map.markers.single().position)
        assertEquals(View.VISIBLE, fragment.view(R.id.instruction_text).visibility)
        assertEquals("Your vehicle's location has been saved", (fragment.view(R.id.instruction_text_title) as TextView).text.toString())

        // Leaving and reopening gives a new fragment. The saved location must survive that, with
        // its marker shown but the saved banner hidden.
        activity.supportFragmentManager.popBackStackImmediate()
        activity.onOptionsItemSelected(RoboMenuItem(io.te2.refapp.R.id.menu_car_finder))
        idle()
        fragment = activity.supportFragmentManager.findFragmentById(io.te2.refapp.R.id.navigation_container) as CarFinderFragment
        assertEquals(1, fragment.map.markers.size)
        assertEquals(View.GONE, fragment.view(R.id.instruction_text).visibility)

        // Change removes the marker and brings the save button back.
        fragment.view(R.id.button_change_location).performClick()
        assertTrue(fragment.map.markers.isEmpty())
        assertEquals(View.VISIBLE, fragment.view(R.id.button_save_location).visibility)
    }

    @Test
    fun directionsWalkToTheSavedCar() {
        val fragment = open()
        fragment.view(R.id.button_save_location).performClick()
        // Clicking the saved marker through the map's listener shows the directions button and
        // hides the action bar.
        fragment.map.onMarkerClickListener!!.onMarkerClick(fragment.map.markers.single())
        assertEquals(View.VISIBLE, fragment.view(R.id.button_directions).visibility)
        assertFalse(activity.supportActionBar!!.isShowing)
        fragment.view(R.id.button_directions).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The comma is percent-encoded as %2C, and mode=w asks the maps app for walking
        // directions.
        assertEquals("google.navigation:?q=40.6374%2C-111.4783&mode=w", intent.dataString)
        assertEquals("com.google.android.apps.maps", intent.component!!.packageName)
    }

    @Test
    fun aDeniedPermissionIsAskedForAndStored() {
        val fragment = open(permission = false)
        // Without the grant, opening the finder requests fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        @Suppress("DEPRECATION")
        fragment.onRequestPermissionsResult(43, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("userDeniedLocationPermission", false))
    }

    @Test
    fun withLocationOffTheUserIsAskedToTurnItOn() {
        val fragment = open(locationOn = false)
        // With location off, a dialog asks the user to enable it, and saving then adds no marker.
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(prompt)
        assertEquals(app.getString(R.string.enable_location), shadowOf(prompt).message.toString())
        fragment.view(R.id.button_save_location).performClick()
        assertTrue(fragment.map.markers.isEmpty())
    }
}
