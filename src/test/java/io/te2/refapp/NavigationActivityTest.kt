package io.te2.refapp

import android.content.Intent
import android.os.Looper
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.accesso.home.model.NativeRedirect
import com.accesso.home.model.SimpleUrlRedirection
import com.accesso.home.model.StandardHomeWebcamData
import com.accesso.home.model.WebCamSelectedAction
import com.accesso.webcams.view.WebcamListActivity
import android.widget.EditText
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.io.wearlynxtracking.DranoRenFragment
import com.renvodex.android.te2.infos.InfoActivity
import com.renvodex.te2.core.livedata.Event
import com.renvodex.te2.core.model.Poi
import com.renvodex.te2.core.model.StandardConfig
import io.te2.defaults.BaseApplication
import io.te2.defaults.modules.ModuleManager
import io.te2.defaults.views.VQManagementDialog
import io.te2.refapp.remoteConfig.RemoteConfigRepository
import io.te2.refapp.user.UserAccountFragment
import io.te2.refapp.user.UserGroupsViewModel
import io.te2.refapp.user.UserStatsViewModel
import io.te2.tickets.TicketsTestSupport
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import te2.io.commerce.CommerceRepository
import te2.io.userpreferences.LocationPreferences
import te2.io.userpreferences.Store
import te2.io.userpreferences.UserPreferencesRepository
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    @get:Rule val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var controller: ActivityController<NavigationActivity>
    private val activity get() = controller.get()
    private var cart = """{"cart_id":"","item_count":0}"""

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/commerce/cart" -> MockResponse().setBody(cart)
                "/commerce/checkout" -> MockResponse().setBody("""{"order_id":"A-17"}""")
                "/commerce/orders" -> MockResponse().setBody("""[{"order_id":"A-16","item_count":2}]""")
                "/identity/signin" -> if (request.body.readUtf8().contains("wrong")) MockResponse().setResponseCode(401).setBody("""{"message":"Wrong password"}""")
                    else MockResponse().setBody("""{"user_id":"u-7","access_token":"t-7","first_name":"Ada","last_name":"Lovelace","email":"ada@example.com"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        app.defaultsModuleConfig = app.defaultsModuleConfig.copy(baseUrl = server.url("/rest/").toString(), identityBaseUrl = server.url("/identity/").toString())
        app.userModule = ModuleManager.createUserModule(app.baseModuleConfig, app.defaultsModuleConfig, app.authManager, app.appAnalytics)
        UserPreferencesRepository.setSignedIn(false)
        (UserPreferencesRepository.locationPreferencesFlow as MutableStateFlow).value = LocationPreferences(true)
        (RemoteConfigRepository.orderHistoryEnabledStateFlow as MutableStateFlow).value = true
    }

    /** Stops the activity's collectors, which would otherwise answer the next test's flows. */
    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        UserPreferencesRepository.setSignedIn(false)
    }

    private fun open(settings: (io.te2.defaults.DefaultsModuleConfig) -> io.te2.defaults.DefaultsModuleConfig = { it }): NavigationActivity {
        app.defaultsModuleConfig = settings(app.defaultsModuleConfig)
        controller = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> SharedFlow<Event<T>>.send(value: T) {
        (this as MutableSharedFlow<Event<T>>).tryEmit(Event(value))
        idle()
    }

    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.navigation_container)
    private fun startedUrl(): String? = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString
    private fun confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun aCustomTabOpensItsUrlOnceAndABlankUrlIsIgnored() {
        open()
        activity.navigationActivityViewModel.displayChromeCustomTabStateFlow.send(" ")
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.navigationActivityViewModel.displayChromeCustomTabStateFlow.send("https://example.com/lifts")
        assertEquals("https://example.com/lifts", startedUrl())
        controller.recreate()
        idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun trailMapCtasShowTheTrackingScreenWithOrWithoutTracking() {
        open()
        activity.mHomeVenueViewModel.homeMappyTrailMapCtaClickedStateFlow.send(true)
        assertFalse((shown() as DranoRenFragment).requireArguments().getBoolean(DranoRenFragment.ARG_START_TRACKING))
        activity.mHomeVenueViewModel.homeMappyTrailMapCtaClickedStateFlow.send(false)
        assertTrue((shown() as DranoRenFragment).requireArguments().getBoolean(DranoRenFragment.ARG_START_TRACKING))
    }

    @Test
    fun theStatsCtaShowsTheAccountWhoseCardsLeadToTheTrackingScreen() {
        UserPreferencesRepository.setSignedIn(true, "Ada")
        open()
        activity.mHomeVenueViewModel.statsCtaClickedStateFlow.send(Unit)
        val account = shown() as UserAccountFragment
        assertEquals("Signed in as Ada", account.requireView().findViewById<TextView>(R.id.tv_account_name).text.toString())
        account.requireView().findViewById<android.view.View>(R.id.button_manage_groups).performClick()
        idle()
        assertFalse((shown() as DranoRenFragment).requireArguments().getBoolean(DranoRenFragment.ARG_START_TRACKING))
        activity.supportFragmentManager.popBackStackImmediate()
        (shown() as UserAccountFragment).requireView().findViewById<android.view.View>(R.id.button_stats_trail_map).performClick()
        idle()
        assertTrue((shown() as DranoRenFragment).requireArguments().getBoolean(DranoRenFragment.ARG_START_TRACKING))
    }

    @Test
    fun withoutTheirCardsTheGroupAndStatsViewModelsCollectNothing() {
        open { it.copy(showDranorenTracking = false, showUserAccountWLSeasonStatsCard = false) }
        assertNull(activity.userGroupsViewModel)
        assertNull(activity.userStatsViewModel)
        ViewModelProvider(activity).get(UserGroupsViewModel::class.java).manageGroupsClicked()
        ViewModelProvider(activity).get(UserStatsViewModel::class.java).trailMapClicked()
        idle()
        assertFalse(shown() is DranoRenFragment)
    }

    @Test
    fun aSelectedWebcamOpensTheNativeListOrItsLegacyUrl() {
        open()
        val webcam = StandardHomeWebcamData("Summit", "The summit", "https://example.com/summit.jpg", "https://example.com/summit-small.jpg")
        activity.mHomeVenueViewModel.webcamSelectedStateFlow.send(NativeRedirect(webcam) as WebCamSelectedAction)
        assertEquals(WebcamListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.mHomeVenueViewModel.webcamSelectedStateFlow.send(SimpleUrlRedirection("https://example.com/cams") as WebCamSelectedAction)
        assertEquals("https://example.com/cams", startedUrl())
    }

    private fun signIn(email: String, password: String): UserAccountFragment {
        val account = shown() as UserAccountFragment
        account.requireView().findViewById<EditText>(R.id.edit_sign_in_email).setText(email)
        account.requireView().findViewById<EditText>(R.id.edit_sign_in_password).setText(password)
        val requests = server.requestCount
        account.requireView().findViewById<android.view.View>(R.id.button_sign_in).performClick()
        if (email.isNotEmpty() && password.isNotEmpty()) TicketsTestSupport.call { while (server.requestCount == requests) Thread.sleep(5); Thread.sleep(100) }
        idle()
        return account
    }

    private fun UserAccountFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun aUserSignsInOnTheAccountScreenIsRegisteredForTrackingAndSignsOut() {
        open()
        activity.onOptionsItemSelected(PopupMenu(activity, null).menu.add(0, R.id.menu_account, 0, ""))
        idle()
        val account = signIn("ada@example.com", "secret")
        assertEquals("Signed in as Ada Lovelace", account.text(R.id.tv_account_name))
        assertTrue(activity.menuState.signedIn)
        assertEquals("t-7", app.authManager.accessToken)
        assertEquals("u-7", SLDataMgr.getInstance().userLocal.guid.guid)
        assertEquals("Lovelace", SLDataMgr.getInstance().userLocal.lastName)
        account.requireView().findViewById<android.view.View>(R.id.button_sign_out).performClick()
        idle()
        assertFalse(activity.menuState.signedIn)
        assertNull(app.authManager.accessToken)
        assertFalse(SLDataMgr.getInstance().userLocal.guid.exists())
        assertEquals(android.view.View.VISIBLE, account.requireView().findViewById<android.view.View>(R.id.sign_in_form).visibility)
    }

    @Test
    fun anEmptyFieldSendsNothingAndARefusalShowsTheServersMessage() {
        open()
        activity.showUser()
        idle()
        val requests = server.requestCount
        assertEquals("Enter your email and password.", signIn("ada@example.com", "").text(R.id.tv_sign_in_message))
        assertEquals(requests, server.requestCount)
        assertEquals("Wrong password", signIn("ada@example.com", "wrong").text(R.id.tv_sign_in_message))
        assertFalse(UserPreferencesRepository.isUserSignedIn())
        assertNull(app.authManager.accessToken)
    }

    @Test
    fun theSignInPromptShowsOnlyToASignedOutUserAndLeadsToTheAccount() {
        open()
        activity.navigationActivityViewModel.showSignInPromptStateFlow.send(true)
        confirmDialog()
        assertTrue(shown() is UserAccountFragment)
        UserPreferencesRepository.setSignedIn(true, "Ada")
        val before = ShadowAlertDialog.getLatestAlertDialog()
        activity.navigationActivityViewModel.showSignInPromptStateFlow.send(true)
        assertTrue(before === ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun theActivationModalLeadsToThePoiBeforeTheQueueingPoiBeforeGoingBack() {
        open { it.copy(hybridQueueingPurchaseUpgradeURL = "https://example.com/upgrade") }
        val step = listOf(ActivateSessionModalDTO("Activate", "Ready?"))
        activity.virtualQueueActivateTooltipViewModel.activateSessionModalDTOListStateFlow.send(ActionDto(Poi("p1", "Summit Lift"), "q1", step))
        confirmDialog()
        assertTrue(activity.supportFragmentManager.fragments.any { it is VQManagementDialog })
        activity.virtualQueueActivateTooltipViewModel.activateSessionModalDTOListStateFlow.send(ActionDto(null, "q1", step))
        confirmDialog()
        assertEquals("https://example.com/upgrade?poiId=q1", startedUrl())
        activity.virtualQueueActivateTooltipViewModel.activateSessionModalDTOListStateFlow.send(ActionDto(null, null, emptyList()))
        assertFalse(activity.isFinishing)
        activity.virtualQueueActivateTooltipViewModel.activateSessionModalDTOListStateFlow.send(ActionDto(null, null, step))
        confirmDialog()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSeasonPassInfoAndVirtualQueueEventsOpenTheirScreens() {
        open()
        activity.mHomeVenueViewModel.homeSeasonPassCtaClickedStateFlow.send(Unit)
        assertEquals(activity.getString(R.string.season_pass_home_card_target_url), startedUrl())
        activity.navigationActivityViewModel.showInfoStateFlow.send(Unit)
        assertEquals(InfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        (activity.navigationActivityViewModel.showVirtualQueueManagementStateFlow as MutableSharedFlow).tryEmit(Event(StandardConfig(Poi("p1", "Summit Lift"), null)))
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<VQManagementDialog>().single()
        assertEquals("Summit Lift", dialog.config.poi!!.name)
    }

    @Test
    fun theAppFlowsShapeTheMenuAndTitle() {
        open()
        assertEquals("home", activity.signInCompletedVariant)
        (UserPreferencesRepository.locationPreferencesFlow as MutableStateFlow).value = LocationPreferences(false)
        (RemoteConfigRepository.shoppingListsVisibilityStateFlow as MutableStateFlow).value = true
        (UserPreferencesRepository.storeFlow as MutableStateFlow).value = Store("s1", "Snow Park Lodge")
        cart = """{"cart_id":"c1","item_count":3}"""
        UserPreferencesRepository.setSignedIn(true, "Ada")
        TicketsTestSupport.call { while (activity.menuState.cartItemCount != 3) Thread.sleep(5) }
        val menu = PopupMenu(activity, null).menu
        activity.onCreateOptionsMenu(menu)
        activity.onPrepareOptionsMenu(menu)
        assertFalse(menu.findItem(R.id.menu_car_finder).isVisible)
        assertTrue(menu.findItem(R.id.menu_shopping_lists).isVisible)
        assertTrue(menu.findItem(R.id.menu_order_history).isVisible)
        assertEquals("Account", menu.findItem(R.id.menu_account).title.toString())
        assertEquals("Cart (3)", menu.findItem(R.id.menu_cart).title.toString())
        assertEquals("Snow Park Lodge", activity.supportActionBar!!.subtitle)
        (RemoteConfigRepository.shoppingListsVisibilityStateFlow as MutableStateFlow).value = false
    }

    @Test
    fun aSnackbarAndTheCheckoutResultAreShown() {
        open()
        (activity.navigationActivityViewModel.snackbarFlow as MutableSharedFlow).tryEmit("Saved")
        idle()
        val snackbarText = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Saved", snackbarText.text.toString())
        TicketsTestSupport.call { CommerceRepository.checkout() }
        idle()
        assertEquals("Order A-17 placed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun theOrderHistoryIsRefreshedOnlyWhenEnabledAndSignedIn() {
        fun refreshes(): Boolean {
            while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
            runBlocking { refreshOrderHistory() }
            TicketsTestSupport.call { Thread.sleep(200) }
            return generateSequence { server.takeRequest(0, TimeUnit.MILLISECONDS) }.any { it.path == "/commerce/orders" }
        }
        assertFalse(refreshes())
        (RemoteConfigRepository.orderHistoryEnabledStateFlow as MutableStateFlow).value = false
        UserPreferencesRepository.setSignedIn(true, "Ada")
        assertFalse(refreshes())
        (RemoteConfigRepository.orderHistoryEnabledStateFlow as MutableStateFlow).value = true
        assertTrue(refreshes())
        assertEquals(listOf(te2.io.commerce.Order("A-16", 2)), CommerceRepository.orderHistory.value)
    }
}
