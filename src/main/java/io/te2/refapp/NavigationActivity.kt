package io.te2.refapp

import android.app.AlertDialog
import android.os.Bundle
import com.dranoren.slandroidresortinfo.info.SLEventActivityMgr
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import io.te2.defaults.BaseApplication
import io.te2.defaults.BaseNavigationActivity
import io.te2.defaults.takeover.TakeoverAnimationView
import io.te2.defaults.takeover.TakeoverRepository
import io.te2.defaults.takeover.TakeoverViewModel
import io.te2.refapp.home.HomeFragment
import io.te2.refapp.home.HomeVenueViewModel

/** The launcher activity: the home screen, and the takeover splash when one applies. */
class NavigationActivity : BaseNavigationActivity() {
    val mHomeVenueViewModel: HomeVenueViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.navigation_container, HomeFragment.newInstance(BaseApplication.getInstance().selectedVenueId)).commit()
        }
        ViewModelProvider(this).get(TakeoverViewModel::class.java).takeOverThemeHomeTilesLiveData.observe(this) { playTakeover() }
    }

    /** Plays the splash of the takeover that applies at the venue, once. */
    private fun playTakeover() {
        val name = TakeoverRepository.getTakeOverToApply(BaseApplication.getInstance().selectedVenueId) ?: return
        val takeover = TakeoverRepository.find(name) ?: return
        if (TakeoverRepository.wasOnboardingShown(name)) return
        TakeoverRepository.setOnboardingShown(name)
        val splash = TakeoverAnimationView(this, null)
        addContentView(splash, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        splash.startAnimation(TakeoverAnimationView.Builder(numberOfSprites = 12, spriteMinSize = 24, spriteMaxSize = 64, spriteMinSpeed = 2,
            spriteMaxSpeed = 8, animationDurationMillis = 3000, takeoverBackgroundColor = takeover.color, spriteURL = takeover.spriteUrl,
            overrideSplashSpriteResolution = BaseApplication.getInstance().defaultsModuleConfig.overrideTakeoverSplashSpriteResolution))
            .addOnCompleteListener { (splash.parent as? android.view.ViewGroup)?.removeView(splash) }
    }

    /** The resort's events from resort info. */
    override fun showEvents() {
        val events = SLEventActivityMgr.getInstance().eventList.map { it.title ?: "" }
        AlertDialog.Builder(this).setTitle(R.string.events)
            .setItems(events.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
