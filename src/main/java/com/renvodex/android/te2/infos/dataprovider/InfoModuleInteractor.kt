/*
 * The suspend calls the info module makes into the app. Either may return null, and callers must
 * handle that.
 */
package com.renvodex.android.te2.infos.dataprovider

import com.renvodex.te2.core.model.Venue
import com.renvodex.te2.core.model.openinghours.ParkHours

/** What the info module reads from the app: the venue's hours and the venue itself. */
interface InfoModuleInteractor {
    suspend fun getParkHours(): ParkHours?
    suspend fun getCurrentVenue(): Venue?
}
