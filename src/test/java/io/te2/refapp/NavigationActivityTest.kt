/*
 * Drives NavigationActivity through its home cards, menu, account, virtual-queue and commerce
 * flows against a MockWebServer that answers commerce, webcam and identity paths. Before each
 * test, serve sets the dispatcher, points the defaults config at the server and rebuilds the user
 * module so sign-in reaches it. The cart and order bodies live in mutable fields, so a test can
 * change what the server returns while the activity is running. open builds the activity and idles
 * it, and close tears it down afterwards. Most steps post work to the paused main looper, so each
 * action is followed by idle before it is checked.
 */
package io.te2.refapp

import android.content.Intent
import android.os.Looper
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.accesso.home.model.HomeItem
import com.accesso.webcams.domain.GetWebcamHomeModuleDataUseCase
import com.accesso.webcams.view.WebcamListActivity
import android.widget.EditText
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.io.wearlynxtracking.DranoRenFragment
import com.renvodex.android.te2.infos.InfoActivity
import com.renvodex.te2.core.model.Poi
import io.te2.defaults.BaseApplication
import io.te2.defaults.modules.ModuleManager
import io.te2.defaults.views.VQManagementDialog
import io.te2.refapp.user.AppDranoRenManager
import io.te2.refapp.user.UserAccountFragment
import io.te2.refapp.user.UserGroupsViewModel
import io.te2.refapp.user.UserStatsViewModel
import io.te2.tickets.TicketsTestSupport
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
import te2.io.userpreferences.UserPreferencesRepository
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    @get:Rule val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var controller: ActivityController<NavigationActivity>
    private val activity get() = controller.get()
    /**
     * Returned for /commerce/cart. It starts with zero items until a test assigns a new body.
     */
    private var cart = """{"cart_id":"","item_count":0}"""
    /**
     * Returned for /commerce/orders. A checkout replaces it with order A-17, which is how a
     * refresh after checkout can be seen.
     */
    private var orders = """[{"order_id":"A-16","item_count":2}]"""

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // Matches the full path, so a request with a query string falls through to the 404.
            // For sign-in, a body containing "wrong" gets a 401 with a message.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/commerce/cart" -> MockResponse().setBody(cart)
                "/commerce/checkout" -> MockResponse().setBody("""{"order_id":"A-17"}""").also { orders = """[{"order_id":"A-17","item_count":2}]""" }
                "/commerce/orders" -> MockResponse().setBody(orders)
                "/venues/deer-valley/webcams" -> MockResponse().setBody("""[{"title":"Summit","url":"https://example.com/summit.jpg","thumbnailUrl":""}]""")
                "/identity/signin" -> if (request.body.readUtf8().contains("wrong")) MockResponse().setResponseCode(401).setBody("""{"message":"Wrong password"}""")
                    else MockResponse().setBody("""{"user_id":"u-7","access_token":"t-7","first_name":"Ada","last_name":"Lovelace","email":"ada@example.com"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // identityBaseUrl is moved along with baseUrl. The user module is then built from the
        // updated config, so it must come after this line.
        app.defaultsModuleConfig = app.defaultsModuleConfig.copy(baseUrl = server.url("/rest/").toString(), identityBaseUrl = server.url("/identity/").toString())
        app.userModule = ModuleManager.createUserModule(app.baseModuleConfig, app.defaultsModuleConfig, app.authManager, app.appAnalytics)
        // The webcam use case's base URL is set directly on GetWebcamHomeModuleDataUseCase, apart
        // from the defaults config.
        GetWebcamHomeModuleDataUseCase.baseUrl = server.url("/").toString()
    }

    /** Stops the activity's collectors, which would otherwise answer the next test's flows. */
    @After
    fun close() {
        // Only tests that called open have a controller to tear down.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /**
     * settings changes the current defaults config before the activity is built, so flags such as
     * showDranorenTracking are in place from the start. The default leaves the config unchanged.
     */
    private fun open(settings: (io.te2.defaults.DefaultsModuleConfig) -> io.te2.defaults.DefaultsModuleConfig = { it }): NavigationActivity {
        app.defaultsModuleConfig = settings(app.defaultsModuleConfig)
        controller = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        idle()
        return activity
    }

    /**
     * Runs every task queued on the paused main looper, including tasks posted while it runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(card: String) {
        activity.mHomeVenueViewModel.homeItemClicked(HomeItem(card, ""))
        idle()
    }

    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.navigation_container)
    /**
     * Returns the data URL of the next started activity only when it is an ACTION_VIEW intent.
     * Either way, that intent is taken off Robolectric's list.
     */
    private fun startedUrl(): String? = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString
    private fun confirmDialog() {
        // Presses the positive button of the latest dialog, then idles so its result is handled.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun aCustomTabOpensItsUrlOnceAndABlankUrlIsIgnored() {
        open()
        activity.showCustomTab(" ")
        idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.showCustomTab("https://example.com/lifts")
        idle()
        assertEquals("https://example.com/lifts", startedUrl())
        // After a recreate, the URL opened before must not be started a second time.
        controller.recreate()
        idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun trailMapCtasShowTheTrackingScreenWithOrWithoutTracking() {
        open()
        // The map image opens the tracking screen without starting tracking, while the map card
        // starts it.
        activity.mHomeVenueViewModel.mapImageClicked()
        idle()
        assertFalse((shown() as DranoRenFragment).requireArguments().getBoolean(DranoRenFragment.ARG_START_TRACKING))
        tap("map")
        assertTrue((shown() as DranoRenFragment).requireArguments().getBoolean(DranoRenFragment.ARG_START_TRACKING))
    }

    @Test
    fun theStatsCtaShowsTheAccountWhoseCardsLeadToTheTrackingScreen() {
        // Set before open so the account screen shows a signed-in name.
        UserPreferencesRepository.setSignedIn(true, "Ada")
        open()
        tap("stats")
        val account = shown() as UserAccountFragment
        assertEquals("Signed in as Ada", account.requireView().findViewById<TextView>(R.id.tv_account_name).text.toString())
        account.requireView().findViewById<android.view.View>(R.id.button_manage_groups).performClick()
        idle()
        assertFalse((shown() as DranoRenFragment).requireArguments().getBoolean(DranoRenFragment.ARG_START_TRACKING))
        // Popping the back stack returns to the account screen so its second button can be
        // pressed.
        activity.supportFragmentManager.popBackStackImmediate()
        (shown() as UserAccountFragment).requireView().findViewById<android.view.View>(R.id.button_stats_trail_map).performClick()
        idle()
        assertTrue((shown() as DranoRenFragment).requireArguments().getBoolean(DranoRenFragment.ARG_START_TRACKING))
    }

    @Test
    fun withoutTheirCardsTheGroupAndStatsViewModelsCollectNothing() {
        // With both cards off, the activity holds no group or stats view model. View models
        // fetched afresh must then lead nowhere when clicked.
        open { it.copy(showDranorenTracking = false, showUserAccountWLSeasonStatsCard = false) }
        assertNull(activity.userGroupsViewModel)
        assertNull(activity.userStatsViewModel)
        ViewModelProvider(activity).get(UserGroupsViewModel::class.java).manageGroupsClicked()
        ViewModelProvider(activity).get(UserStatsViewModel::class.java).trailMapClicked()
        idle()
        assertFalse(shown() is DranoRenFragment)
    }

    @Test
    fun theWebcamsCardOpensTheNativeListOrItsLegacyUrl() {
        open()
        // Polls every 5 ms until the webcams card appears, since its data comes from the server.
        TicketsTestSupport.call { while (activity.mHomeVenueViewModel.homeItems.value?.any { it.type == "webcams" } != true) Thread.sleep(5) }
        tap("webcams")
        assertEquals(WebcamListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The flag is changed without reopening, and the next tap must open the first webcam's
        // url.
        app.defaultsModuleConfig = app.defaultsModuleConfig.copy(useNativeWebcams = false)
        tap("webcams")
        assertEquals("https://example.com/summit.jpg", startedUrl())
    }

    private fun signIn(email: String, password: String): UserAccountFragment {
        val account = shown() as UserAccountFragment
        account.requireView().findViewById<EditText>(R.id.edit_sign_in_email).setText(email)
        account.requireView().findViewById<EditText>(R.id.edit_sign_in_password).setText(password)
        // The request count taken before the click lets the wait below detect the sign-in request.
        // The extra 100 ms gives its response time to arrive.
        val requests = server.requestCount
        account.requireView().findViewById<android.view.View>(R.id.button_sign_in).performClick()
        // An empty field sends no request, so waiting would never end; those attempts skip the
        // wait.
        if (email.isNotEmpty() && password.isNotEmpty()) TicketsTestSupport.call { while (server.requestCount == requests) Thread.sleep(5); Thread.sleep(100) }
        idle()
        return account
    }

    private fun UserAccountFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun aUserSignsInOnTheAccountScreenIsRegisteredForTrackingSignsOutAndARestartHasNoSession() {
        open()
        // A PopupMenu is used only to make a MenuItem carrying the account id.
        activity.onOptionsItemSelected(PopupMenu(activity, null).menu.add(0, R.id.menu_account, 0, ""))
        idle()
        val account = signIn("ada@example.com", "secret")
        assertEquals("Signed in as Ada Lovelace", account.text(R.id.tv_account_name))
        assertTrue(activity.menuState.signedIn)
        assertEquals("t-7", app.authManager.accessToken)
        // Sign-in also stores the user in SLDataMgr, with user_id as the guid.
        assertEquals("u-7", SLDataMgr.getInstance().userLocal.guid.guid)
        assertEquals("Lovelace", SLDataMgr.getInstance().userLocal.lastName)
        account.requireView().findViewById<android.view.View>(R.id.button_sign_out).performClick()
        idle()
        assertFalse(activity.menuState.signedIn)
        assertNull(app.authManager.accessToken)
        assertFalse(SLDataMgr.getInstance().userLocal.guid.exists())
        assertEquals(android.view.View.VISIBLE, account.requireView().findViewById<android.view.View>(R.id.sign_in_form).visibility)
        // Signs in again before app.onCreate; the restart must still leave no signed-in session.
        signIn("ada@example.com", "secret")
        app.onCreate()
        assertFalse(UserPreferencesRepository.isUserSignedIn())
    }

    @Test
    fun anEmptyFieldSendsNothingAndARefusalShowsTheServersMessage() {
        open()
        TicketsTestSupport.call { while (server.requestCount == 0) Thread.sleep(5) } // the home screen's webcams
        activity.showUser()
        idle()
        // Counted after the webcam request, so the empty-password attempt can be shown to add
        // nothing.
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
        // For a signed-out user, a dialog appears whose confirm button opens the account screen.
        AppDranoRenManager.wlModuleHandleUnRegisteredUser()
        idle()
        confirmDialog()
        assertTrue(shown() is UserAccountFragment)
        UserPreferencesRepository.setSignedIn(true, "Ada")
        // Once the user is signed in, no new dialog may appear, so the latest dialog stays the
        // same object.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        AppDranoRenManager.wlModuleHandleUnRegisteredUser()
        idle()
        assertTrue(before === ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun theActivationModalLeadsToThePoiBeforeTheQueueingPoiBeforeGoingBack() {
        open { it.copy(hybridQueueingPurchaseUpgradeURL = "https://example.com/upgrade") }
        val step = listOf(ActivateSessionModalDTO("Activate", "Ready?"))
        // With a poi, confirming opens the queue dialog for that poi. With only a queue id, it
        // opens the upgrade URL with poiId appended. With neither and no steps, nothing happens.
        // With neither but a step, confirming finishes the activity.
        activity.virtualQueueActivateTooltipViewModel.activate(ActionDto(Poi("p1", "Summit Lift"), "q1", step))
        idle()
        confirmDialog()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<VQManagementDialog>().single()
        assertEquals("Summit Lift", dialog.config.poi!!.name)
        activity.virtualQueueActivateTooltipViewModel.activate(ActionDto(null, "q1", step))
        idle()
        confirmDialog()
        assertEquals("https://example.com/upgrade?poiId=q1", startedUrl())
        activity.virtualQueueActivateTooltipViewModel.activate(ActionDto(null, null, emptyList()))
        idle()
        assertFalse(activity.isFinishing)
        activity.virtualQueueActivateTooltipViewModel.activate(ActionDto(null, null, step))
        idle()
        confirmDialog()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSeasonPassAndInfoEventsOpenTheirScreens() {
        open()
        tap("season_pass")
        assertEquals(activity.getString(R.string.season_pass_home_card_target_url), startedUrl())
        activity.onOptionsItemSelected(menuItem(R.id.menu_info))
        idle()
        assertEquals(InfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAppFlowsShapeTheMenuAndTitle() {
        open()
        assertEquals("home", activity.signInCompletedVariant)
        // Written straight to user_preferences with commit: location sharing off, which hides the
        // car finder, and a store whose name becomes the subtitle.
        app.getSharedPreferences("user_preferences", android.content.Context.MODE_PRIVATE).edit().putBoolean("share_location", false)
            .putString("store_id", "s1").putString("store_name", "Snow Park Lodge").commit()
        // Emitting true makes the shopping lists item visible.
        runBlocking { ShoppingListsVisibilityCollector(activity).emit(true) }
        cart = """{"cart_id":"c1","item_count":3}"""
        UserPreferencesRepository.setSignedIn(true, "Ada")
        // Polls until the menu state picks up the count of 3 from the new cart body.
        TicketsTestSupport.call { while (activity.menuState.cartItemCount != 3) Thread.sleep(5) }
        val menu = PopupMenu(activity, null).menu
        // Create and then prepare, in the order the framework uses, so visibility and titles are
        // set on items that already exist.
        activity.onCreateOptionsMenu(menu)
        activity.onPrepareOptionsMenu(menu)
        assertFalse(menu.findItem(R.id.menu_car_finder).isVisible)
        assertTrue(menu.findItem(R.id.menu_shopping_lists).isVisible)
        assertTrue(menu.findItem(R.id.menu_order_history).isVisible)
        assertEquals("Account", menu.findItem(R.id.menu_account).title.toString())
        assertEquals("Cart (3)", menu.findItem(R.id.menu_cart).title.toString())
        assertEquals("Snow Park Lodge", activity.supportActionBar!!.subtitle)
    }

    private fun menuItem(id: Int) = PopupMenu(activity, null).menu.add(0, id, 0, "")

    @Test
    fun theCartChecksOutRefreshesTheOrderHistoryAndASnackbarIsShown() {
        cart = """{"cart_id":"c1","item_count":2}"""
        open()
        UserPreferencesRepository.setSignedIn(true, "Ada")
        TicketsTestSupport.call { while (activity.menuState.cartItemCount != 2) Thread.sleep(5) }
        activity.onOptionsItemSelected(menuItem(R.id.menu_cart))
        idle()
        assertEquals("2 items in your cart", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        confirmDialog()
        // Confirming sends the checkout. Its response shows the order dialog and, through the
        // dispatcher, changes the orders body that the refreshed history then returns.
        TicketsTestSupport.call { while (shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString() != "Order A-17 placed") Thread.sleep(5) }
        TicketsTestSupport.call { while (CommerceRepository.orderHistory.value != listOf(te2.io.commerce.Order("A-17", 2))) Thread.sleep(5) }
        activity.navigationActivityViewModel.showSnackbar("Saved")
        idle()
        val snackbarText = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Saved", snackbarText.text.toString())
    }

    @Test
    fun theOrderHistoryIsRefreshedOnlyWhenSignedIn() {
        fun refreshes(): Boolean {
            // Drains earlier recorded requests so only the ones from this refresh are counted.
            while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
            // Calls refreshOrderHistory directly, then allows 200 ms for its request to go out.
            runBlocking { refreshOrderHistory() }
            TicketsTestSupport.call { Thread.sleep(200) }
            return generateSequence { server.takeRequest(0, TimeUnit.MILLISECONDS) }.any { it.path == "/commerce/orders" }
        }
        // While signed out, no orders request is made. Once signed in, one is made, and the
        // history holds A-16 because no checkout ran in this test.
        assertFalse(refreshes())
        UserPreferencesRepository.setSignedIn(true, "Ada")
        assertTrue(refreshes())
        assertEquals(listOf(te2.io.commerce.Order("A-16", 2)), CommerceRepository.orderHistory.value)
    }
}
