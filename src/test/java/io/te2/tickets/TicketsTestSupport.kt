/*
 * Builds a fresh tickets module for each test through ModuleManager, as the app does, with the
 * ticket, photo-pass and base URLs all pointing at the given MockWebServer and the data held in a
 * new in-memory database. Tests then run repository suspend functions through call, which pumps
 * Robolectric's main looper meanwhile. ticketJson writes one v2 ticket whose fields the tests vary
 * by parameter.
 */
package io.te2.tickets

import android.os.Looper
import androidx.room.Room
import com.renvodex.te2.core.auth.AuthManager
import com.renvodex.te2.core.db.AppDatabase
import com.renvodex.te2.core.network.BaseModuleConfig
import io.te2.defaults.modules.ModuleManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tickets module set up as the app sets it up, on a test server and an in-memory database. */
object TicketsTestSupport {
    const val CUSTOMER = "customer-1"
    /** The in-memory database of the last module started. */
    lateinit var database: AppDatabase

    fun start(server: MockWebServer, venueId: String = "V1", v3: Boolean = false, takePhoto: Boolean = false): TicketsModule {
        // Clears the static ticketsRepository field so that a repository kept from an earlier test
        // is not reused. That repository would still be bound to the earlier test's server and
        // database.
        TicketsRepository::class.java.getDeclaredField("ticketsRepository").apply { isAccessible = true }.set(null, null)
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        // The venue list V1 and V2 is what messages requests send as placeIds. "SOR" shows up in
        // the v3 entitlement paths.
        val config = TicketsConfig(venueId, listOf("V1", "V2"), v3, server.url("/").toString(), "SOR", false,
            server.url("/photopass/").toString(), takePhoto)
        // appUserId is null, and eventDayLimit is 0.
        val baseConfig = BaseModuleConfig(server.url("/rest/").toString(), venueId, 0, BaseModuleConfig.AuthInterceptorConfig("app", "secret", null, "app-1"))
        return ModuleManager.createTicketsModule(baseConfig, AuthManager(), database, config, "app-1", true)!!
    }

    /** Runs a suspending call off the main thread while the main looper runs, as the app's coroutines do. */
    fun <T> call(block: suspend () -> T): T {
        // Stays null until the worker finishes. runCatching keeps a thrown exception so that
        // getOrThrow rethrows it on the test thread.
        var result: Result<T>? = null
        Thread { result = runCatching { runBlocking { block() } } }.start()
        // Gives the call 10 seconds. Meanwhile the main looper is idled every 5 ms, so main-thread
        // posts made by the call can run.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", result != null)
        return result!!.getOrThrow()
    }

    /**
     * A null barcode or color is written as JSON null. withProduct = false leaves out
     * productDetails. endDate defaults far ahead, in 2099.
     */
    fun ticketJson(id: String, barcode: String? = "1234567890", format: String = "CODE_128", color: String? = "#1565C0",
                   state: String = "PURCHASED", withProduct: Boolean = true, endDate: String = "2099-12-31") = """{"ticketId":"$id","passholderId":"0",
        "orderId":"order-$id","productId":"p-$id","purchaseDate":"2026-01-02 10:00:00","barcodeType":"$format",
        "barcode":${barcode?.let { "\"$it\"" } ?: "null"},"ticketState":"$state","ticketholderName":"Ann Lee","customerUuid":"$CUSTOMER",
        "redemptionUrl":"https://resort.example/redeem/$id","usageCount":0,
        "validity":{"startDate":"2026-01-01","endDate":"$endDate","startDateTime":"2026-01-01 08:00:00","endDateTime":"2026-01-01 16:00:00","isEvent":false,"datesFinalized":true},
        "extendedData":{"hasSeating":false}""" + (if (withProduct) """,
        "productDetails":{"id":"pd-$id","externalId":"x","bundleIds":[],"displayName":"Day Ticket $id",
          "content":{"description":"All lifts","ticketColor":${color?.let { "\"$it\"" } ?: "null"},"instructions":"Show at the lift","terms":"No refunds"},
          "images":[{"height":24,"key":"icon","resolution":"1x","src":"https://img.example/icon.png","width":24}],
          "productClass":"LIFT","ticketType":"ADMISSION","barcodeFormat":"$format","validPlaces":["V1"]}""" else "") + "}"
}
