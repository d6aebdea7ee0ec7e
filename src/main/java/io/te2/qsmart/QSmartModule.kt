/*
 * Builds hybrid-queueing upgrade page URLs from the settings.
 */
package io.te2.qsmart

import android.net.Uri
import io.te2.defaults.BaseApplication

/** Hybrid queueing: the pages where the user buys queue upgrades. */
object QSmartModule {
    /** The settings' purchase-upgrade page for the point of interest, with the user's token when signed in. */
    fun getHybridQueueingPurchaseUpgradeURL(queueingPoiId: String, authToken: String?): String {
        val page = Uri.parse(BaseApplication.getInstance().defaultsModuleConfig.hybridQueueingPurchaseUpgradeURL).buildUpon()
            .appendQueryParameter("poiId", queueingPoiId)
        // The token is added only when it is non-null, and Uri encodes both values: poi "P 1" with
        // no token adds "poiId=P%201".
        authToken?.let { page.appendQueryParameter("token", it) }
        return page.build().toString()
    }
}
