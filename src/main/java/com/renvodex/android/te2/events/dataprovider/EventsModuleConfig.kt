/*
 * Groups the events module's settings: fixed ones come through the constructor, while the app
 * interactor (null until set) and the day limit (0 until set) are assigned afterwards.
 */
package com.renvodex.android.te2.events.dataprovider

import com.renvodex.te2.core.auth.AuthManager
import com.renvodex.te2.core.network.BaseModuleConfig

/** The events module's settings: its server, image server, tabs and how many days of events it shows. */
class EventsModuleConfig(val baseConfig: BaseModuleConfig, val imageServerUrl: String, val authManager: AuthManager, val showCategoryTabs: Boolean) {
    var eventsModuleInteractor: EventsModuleInteractor? = null
    var dayLimit: Int = 0
}

/** What the events module asks of the app. */
interface EventsModuleInteractor
