/*
 * Configuration and holder for the points-of-interest module; instances are made only through
 * create, which is static so Java can call it.
 */
package io.te2.poi

import com.renvodex.te2.core.network.BaseModuleConfig

/** The venue's points of interest and their wait times. */
data class PoiModuleConfig(
    val baseConfig: BaseModuleConfig,
    val isUserSignedIn: Boolean,
    val isFastTrackEnabled: Boolean,
    val isRideWaitTimesEnabled: Boolean,
    val hideFastTrackWaitTimes: Boolean,
)

class PoiModule private constructor(val config: PoiModuleConfig) {
    companion object {
        @JvmStatic
        fun create(config: PoiModuleConfig) = PoiModule(config)
    }
}
