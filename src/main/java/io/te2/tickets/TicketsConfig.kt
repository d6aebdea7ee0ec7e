/*
 * Holds the tickets module's settings. Each newly built config becomes the one the companion
 * reads, so the last one constructed wins.
 */
package io.te2.tickets

/**
 * The tickets module's settings. The companion's values are those of the latest config, so
 * code that reads them statically agrees with the module's config.
 */
class TicketsConfig(
    var venueId: String,
    val venueIdList: List<String>,
    val enableV3Entitlements: Boolean,
    val entitlementsTicketsBaseUrl: String,
    val entitlementSourceOfRecordId: String,
    val showExpiredTickets: Boolean,
    val photoPassBaseUrl: String,
    val isTakePhotoChoosePhotoEnabled: Boolean,
) {
    init {
        current = this
    }

    companion object {
        /**
         * Until a config exists, the companion answers false and an empty id.
         */
        private var current: TicketsConfig? = null

        val enableV3Entitlements: Boolean get() = current?.enableV3Entitlements ?: false
        val entitlementSourceOfRecordId: String get() = current?.entitlementSourceOfRecordId ?: ""
    }
}
