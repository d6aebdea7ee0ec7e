/*
 * Bundles an info module's settings: base network settings, a default module set id, an
 * interactor, and optional values with defaults, such as loading a web view on start-up.
 */
package com.renvodex.android.te2.infos.dataprovider

import com.renvodex.android.te2.infos.configuration.AboutInfoConfig
import com.renvodex.te2.core.network.BaseModuleConfig

data class InfoModuleConfig(
        val baseSettings: BaseModuleConfig,
        val defaultModuleSetId: String?,
        val moduleInfo: Map<String, String> = mutableMapOf(),
        val appBuildNumber: String = "",
        val aboutInfoConfig: AboutInfoConfig? = null,
        val shouldLoadWebViewOnStartUp: Boolean = true,
        val infoModuleInteractor: InfoModuleInteractor,
        val prioritizeParkCenterCoordsForMaps: Boolean = false
)
