/*
 * Hosts the app's single fragment container and turns requests from view models, collectors and
 * the options menu into fragment transactions, activities and dialogs. onCreate registers the
 * activity as the tracking manager's bridge, adds the home fragment once, and starts one
 * lifecycle-bound coroutine per flow it listens to. Menu visibility lives in one immutable
 * MenuState: collectors change it only through updateMenu, which invalidates the menu so that
 * onPrepareOptionsMenu reads every field again. Screens opened with show stack on the back stack
 * over the home fragment, while lists, the cart and activation steps use plain AlertDialogs.
 */
package io.te2.refapp

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import biz.te2.carfinder.fragments.CarFinderFragment
import com.accesso.home.model.StandardHomeWebcamData
import com.dranoren.slandroidplatform.skiinfo.SLResortList
import com.dranoren.slandroidresortinfo.info.SLEventActivityMgr
import com.renvodex.android.te2.infos.InfoActivity
import com.renvodex.te2.core.carfinder.CarFinderListener
import com.renvodex.te2.core.customtab.displayChromeCustomTab
import com.renvodex.te2.core.model.StandardConfig
import io.te2.defaults.BaseApplication
import io.te2.defaults.BaseNavigationActivity
import io.te2.defaults.takeover.TakeoverAnimationView
import io.te2.defaults.takeover.TakeoverRepository
import io.te2.defaults.takeover.TakeoverViewModel
import io.te2.refapp.home.AppWebcamManager
import io.te2.refapp.home.HomeFragment
import io.te2.refapp.home.HomeVenueViewModel
import io.te2.refapp.user.AppDranoRenManager
import io.te2.refapp.user.UserAccountFragment
import io.te2.refapp.user.UserGroupsViewModel
import io.te2.refapp.user.UserStatsViewModel
import io.te2.tickets.TicketsActivity
import kotlinx.coroutines.launch
import te2.io.commerce.CommerceRepository
import te2.io.userpreferences.UserPreferencesRepository

/**
 * The launcher activity: the home screen, the takeover splash when one applies, and the screens
 * that the view models' events and the menu lead to.
 */
class NavigationActivity : BaseNavigationActivity(), AppDranoRenManager.DranoRenModuleAppRepositoryBridge, CarFinderListener {
    /** What the menu shows. */
    data class MenuState(
        val carFinderVisible: Boolean = true,
        val shoppingListsVisible: Boolean = false,
        val orderHistoryVisible: Boolean = false,
        val signedIn: Boolean = false,
        val cartVisible: Boolean = false,
        val cartItemCount: Int = 0,
    )

    /**
     * Created through viewModels(), so this is the activity-scoped instance that fragments and
     * adapters reach with ViewModelProvider(activity); the home adapter's card taps land here.
     */
    val mHomeVenueViewModel: HomeVenueViewModel by viewModels()
    val navigationActivityViewModel: NavigationActivityViewModel by viewModels()
    val virtualQueueActivateTooltipViewModel: VirtualQueueActivateTooltipViewModel by viewModels()
    /** Only while the account screen offers the tracking module's groups. */
    var userGroupsViewModel: UserGroupsViewModel? = null
    /** Only while the account screen shows the season stats card. */
    var userStatsViewModel: UserStatsViewModel? = null
    val signInPromptDelegate = SignInPromptDelegate(this)
    var signInCompletedVariant = ""
    /**
     * Replaced as a whole by updateMenu and never mutated in place; the private setter keeps other
     * classes from skipping the menu invalidation.
     */
    var menuState = MenuState()
        private set
    /**
     * Non-null only while a takeover splash is on screen; playTakeover checks it to refuse a
     * second splash.
     */
    private var takeoverSplash: TakeoverAnimationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)
        val config = BaseApplication.getInstance().defaultsModuleConfig
        // These two view models exist only when their settings are on; otherwise the fields stay
        // null for the activity's lifetime.
        if (config.showDranorenTracking) userGroupsViewModel = ViewModelProvider(this).get(UserGroupsViewModel::class.java)
        if (config.showUserAccountWLSeasonStatsCard) userStatsViewModel = ViewModelProvider(this).get(UserStatsViewModel::class.java)
        // Registers this activity with the tracking manager through the
        // DranoRenModuleAppRepositoryBridge interface it implements.
        AppDranoRenManager.dataRetriever = this
        // Only on first creation: after a configuration change the fragment manager restores the
        // existing fragment, and replacing it again would reset the home screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.navigation_container, HomeFragment.newInstance(BaseApplication.getInstance().selectedVenueId)).commit()
        }
        // Every value the takeover LiveData delivers, including the current one it redelivers when
        // observation starts, calls playTakeover, whose own guards keep a splash from playing
        // twice.
        ViewModelProvider(this).get(TakeoverViewModel::class.java).takeOverThemeHomeTilesLiveData.observe(this) { playTakeover() }
        launchOnCreateCoroutines(lifecycleScope)
        // Each listener gets its own coroutine in lifecycleScope, so none waits on another and all
        // of them are cancelled when the activity is destroyed.
        lifecycleScope.launch { ChromeCustomTabCollector(this@NavigationActivity).run() }
        lifecycleScope.launch { MappyTrailMapCtaCollector(this@NavigationActivity).run() }
        lifecycleScope.launch { StatsCtaCollector(this@NavigationActivity).run() }
        lifecycleScope.launch { UserGroupsManageCtaCollector(this@NavigationActivity).run() }
        lifecycleScope.launch { UserStatsMappyTrailCtaCollector(this@NavigationActivity).run() }
        lifecycleScope.launch { WebcamSelectedCollector(this@NavigationActivity).run() }
        lifecycleScope.launch { observeActivateSessionModalDtoList(this@NavigationActivity) }
        lifecycleScope.launch { observeSeasonPassCta(this@NavigationActivity) }
        lifecycleScope.launch { observeShowInfo(this@NavigationActivity) }
        lifecycleScope.launch { observeVQManagementDialog(this@NavigationActivity) }
        // collect on this shared flow never returns, so it needs its own coroutine;
        // getContentIfNotHandled makes a replayed click open the tickets only once.
        lifecycleScope.launch { mHomeVenueViewModel.ticketsCtaClickedStateFlow.collect { it.getContentIfNotHandled()?.let { showTickets() } } }
    }

    /** Reloads what belongs to the signed-in user: the cart and the order history. */
    fun refreshSignedInData() {
        // The order history refresh runs before the cart refresh in the same coroutine, and
        // destroying the activity cancels whichever is still running.
        lifecycleScope.launch {
            refreshOrderHistory()
            CommerceRepository.refreshCart()
        }
    }

    /**
     * Applies change to the current state and asks Android to rebuild the menu. For example,
     * updateMenu { copy(signedIn = true) } keeps every other field, and the next
     * onPrepareOptionsMenu shows Account instead of Sign in.
     */
    fun updateMenu(change: MenuState.() -> MenuState) {
        menuState = menuState.change()
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.navigation_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_car_finder).isVisible = menuState.carFinderVisible
        menu.findItem(R.id.menu_shopping_lists).isVisible = menuState.shoppingListsVisible
        // Order history needs both the remote flag and a signed-in user: orderHistoryVisible true
        // with signedIn false still hides it.
        menu.findItem(R.id.menu_order_history).isVisible = menuState.orderHistoryVisible && menuState.signedIn
        menu.findItem(R.id.menu_account).setTitle(if (menuState.signedIn) R.string.account else R.string.sign_in)
        menu.findItem(R.id.menu_cart).apply {
            isVisible = menuState.cartVisible
            // The title carries the count: 3 items give the cart_count string formatted with 3.
            title = getString(R.string.cart_count, menuState.cartItemCount)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Known items are handled here and consumed by returning true; any other id goes to the
        // superclass. The menu's trail map opens without starting tracking.
        when (item.itemId) {
            R.id.menu_info -> navigationActivityViewModel.showInfo()
            R.id.menu_trail_map -> showMappyTrailMapAndTracking(false)
            R.id.menu_car_finder -> show(CarFinderFragment.newInstance())
            R.id.menu_events -> showEvents()
            R.id.menu_account -> showUser()
            R.id.menu_order_history -> showOrderHistory()
            R.id.menu_cart -> showCart()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun show(fragment: Fragment) {
        // addToBackStack lets Back return to the screen that was there before, ending at the home
        // fragment added in onCreate.
        supportFragmentManager.beginTransaction().replace(R.id.navigation_container, fragment).addToBackStack(null).commit()
    }

    /** The tracking module's screen, tracking started unless asked not to. */
    fun showMappyTrailMapAndTracking(startTracking: Boolean = true) = show(AppDranoRenManager.getDranoRenFragment(startTracking))

    /** The tracking module's screen, where the groups are. */
    fun showMappyTrailMapAndTrackingGroupManage() = show(AppDranoRenManager.getDranoRenFragment(false))

    fun showUser() = show(UserAccountFragment())

    /** The user's tickets, as the tickets server knows this customer. */
    fun showTickets() = startActivity(Intent(this, TicketsActivity::class.java).putExtra(TicketsActivity.EXTRA_CUSTOMER_ID, BaseApplication.getInstance().customerId))

    /** The app's navigation here is its action bar. */
    override fun showBottomNavigation(show: Boolean) {
        // Without an action bar, neither call does anything.
        if (show) supportActionBar?.show() else supportActionBar?.hide()
    }

    fun showInfo() {
        startActivity(Intent(this, InfoActivity::class.java))
    }

    fun showCustomTab(url: String) = navigationActivityViewModel.displayChromeCustomTab(url)

    fun nativeWebCamNavigation(data: StandardHomeWebcamData) = AppWebcamManager.launchWebcamActivity(this, data)

    fun legacyWebCamNavigation(url: String) = displayChromeCustomTab(url)

    /** Walks the user through the activation modal's steps; onDone runs when they confirm the last. */
    fun handleVirtualQueueActivation(steps: List<ActivateSessionModalDTO>, onDone: () -> Unit) {
        // Shows the first remaining step, and OK recurses with the rest, so a two-step list shows
        // two dialogs and then runs onDone. An empty list runs onDone at once, and Cancel ends the
        // walk without calling it.
        val step = steps.firstOrNull() ?: return onDone()
        AlertDialog.Builder(this).setTitle(step.title).setMessage(step.message)
            .setPositiveButton(android.R.string.ok) { _, _ -> handleVirtualQueueActivation(steps.drop(1), onDone) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The dialog opens through the view model's flow (observeVQManagementDialog). */
    fun showVirtualQueueManagement(config: StandardConfig) = navigationActivityViewModel.showVirtualQueueManagement(config)

    /** The cart's items, with a Checkout button; the result shows through CheckoutResultCollector. */
    private fun showCart() {
        // One count fills both the quantity and the format argument of the plural. The dialog
        // reads menuState when it opens and does not update afterwards. Checkout runs in
        // lifecycleScope and is cancelled if the activity is destroyed first.
        AlertDialog.Builder(this).setTitle(getString(R.string.cart_count, menuState.cartItemCount))
            .setMessage(resources.getQuantityString(R.plurals.cart_items, menuState.cartItemCount, menuState.cartItemCount))
            .setPositiveButton(R.string.checkout) { _, _ -> lifecycleScope.launch { CommerceRepository.checkout() } }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    private fun showOrderHistory() {
        // Takes a snapshot of the repository's current orders; an empty list gives a dialog with
        // only its title and OK.
        val orders = CommerceRepository.orderHistory.value.map { getString(R.string.order_line, it.orderId, it.itemCount) }
        AlertDialog.Builder(this).setTitle(R.string.order_history).setItems(orders.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /** The resort's events from resort info. */
    override fun showEvents() = list(R.string.events, SLEventActivityMgr.getInstance().eventList.map { it.title ?: "" })

    /**
     * With no current resort, the list is empty instead of failing; displayTrails below follows
     * the same rule.
     */
    override fun displayLifts() = list(R.string.lifts, SLResortList.getInstance().curResort?.lifts.orEmpty().map { it.name })

    override fun displayTrails() = list(R.string.trails, SLResortList.getInstance().curResort?.runs.orEmpty().map { it.name })

    /**
     * Signed-out users are sent to the sign-in prompt through the view model's flow, not through a
     * dialog opened here.
     */
    override fun displayLoginPromptForUnRegisteredUser() {
        navigationActivityViewModel.showSignInPrompt()
    }

    /**
     * The lines have no click handler, so the list is for reading only.
     */
    private fun list(title: Int, lines: List<String>) {
        AlertDialog.Builder(this).setTitle(title).setItems(lines.toTypedArray(), null).setPositiveButton(android.R.string.ok, null).show()
    }

    /** Plays the splash of the takeover that applies at the venue, once: it counts as shown when it has played. */
    private fun playTakeover() {
        // Returns early at each missing step: no takeover applies to the venue, or no takeover has
        // that name.
        val name = TakeoverRepository.getTakeOverToApply(BaseApplication.getInstance().selectedVenueId) ?: return
        val takeover = TakeoverRepository.find(name) ?: return
        // Skipped when this takeover has already played or a splash is already showing.
        if (TakeoverRepository.wasOnboardingShown(name) || takeoverSplash != null) return
        val splash = TakeoverAnimationView(this, null)
        // Stored before the animation starts, so that a LiveData update arriving during the
        // animation hits the guard above.
        takeoverSplash = splash
        addContentView(splash, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Sprite count, sizes, speeds and duration are fixed here; the colour and sprite image
        // come from the takeover, and the sprite resolution from the settings.
        splash.startAnimation(TakeoverAnimationView.Builder(numberOfSprites = 12, spriteMinSize = 24, spriteMaxSize = 64, spriteMinSpeed = 2,
            spriteMaxSpeed = 8, animationDurationMillis = 3000, takeoverBackgroundColor = takeover.color, spriteURL = takeover.spriteUrl,
            overrideSplashSpriteResolution = BaseApplication.getInstance().defaultsModuleConfig.overrideTakeoverSplashSpriteResolution))
            .addOnCompleteListener {
                // The takeover is marked shown only here, so a splash that never completes is not
                // recorded as shown. The view is then removed and the field cleared so that a
                // later takeover can play.
                TakeoverRepository.setOnboardingShown(name)
                (splash.parent as? android.view.ViewGroup)?.removeView(splash)
                takeoverSplash = null
            }
    }
}
