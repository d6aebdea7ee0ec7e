/*
 * Maps app bar offsets to three states and calls the subclass only when the state changes. Offset
 * 0 is expanded; with a scroll range of 300, offset -300 is collapsed and -150 is in between. The
 * listener starts in between, so a first in-between offset is not reported.
 */
package io.te2.refapp.home

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

enum class AppBarLayoutState { EXPANDED, COLLAPSED, IDLE }

/** Tells when the app bar becomes fully expanded, fully collapsed, or in between. */
abstract class HomeBarLayoutStateChangedListener : AppBarLayout.OnOffsetChangedListener {
    private var state = AppBarLayoutState.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState = when {
            verticalOffset == 0 -> AppBarLayoutState.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarLayoutState.COLLAPSED
            else -> AppBarLayoutState.IDLE
        }
        if (newState != state) {
            state = newState
            onStateChanged(appBarLayout, newState)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, appBarLayoutState: AppBarLayoutState)
}
