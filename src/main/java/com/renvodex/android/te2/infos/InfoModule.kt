/*
 * Keeps one process-wide InfoModule whose config supplies the interactor that the info screens
 * read from. initialize must run before getInstance, which otherwise throws. Calling initialize
 * again replaces the instance.
 */
package com.renvodex.android.te2.infos

import com.renvodex.android.te2.infos.dataprovider.InfoModuleConfig
import com.renvodex.android.te2.infos.dataprovider.InfoModuleInteractor

/** The info module: the venue's hours, address and location, read through the app's interactor. */
class InfoModule private constructor(val config: InfoModuleConfig) {
    /**
     * Read from config on every access; it is null when the config holds no interactor.
     */
    val dataBridge: InfoModuleInteractor? get() = config.infoModuleInteractor

    companion object {
        private var instance: InfoModule? = null

        @JvmStatic
        fun initialize(config: InfoModuleConfig) = InfoModule(config).also { instance = it }

        @JvmStatic
        fun getInstance(): InfoModule = instance ?: throw IllegalStateException("InfoModule is not initialized")
    }
}
