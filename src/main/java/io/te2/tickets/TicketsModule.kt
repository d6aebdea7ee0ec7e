/*
 * Keeps the process-wide ticket configuration and a lazily built repository. initialize constructs
 * the module, stores it in instance and sets deleteTicketEnabled; since instance is lateinit,
 * reading it or calling getInstance before initialize throws. changeVenue mutates the shared
 * config, which decides whether getUserTickets takes the entitlement path, where failures become
 * null instead of propagating.
 */
package io.te2.tickets

import com.renvodex.te2.core.tickets.entity.Te2Ticket
import io.te2.tickets.config.TicketServerConfig

class TicketsModule private constructor(val ticketsConfig: TicketsConfig, private val ticketServerConfig: TicketServerConfig){

    companion object {
        var deleteTicketEnabled: Boolean = true
        /**
         * Java callers see the getter as instance(), alongside the explicit getInstance().
         */
        @get:JvmName("instance")
        lateinit var instance:TicketsModule
        fun getInstance(): TicketsModule = instance
         fun initialize(
             ticketsConfig: TicketsConfig,
             ticketServerConfig: TicketServerConfig,
            deleteTicketEnabledParam: Boolean
        ): TicketsModule {
             val module = TicketsModule(ticketsConfig,ticketServerConfig)
            instance = module
            deleteTicketEnabled = deleteTicketEnabledParam
            return module
        }
    }

    /**
     * Built on first access from the server config given to the constructor.
     */
    val ticketsRepository: TicketsRepository by lazy { TicketsRepository.getInstance(ticketServerConfig) }

    fun refreshTickets() {
        ticketsRepository.refreshTickets()
    }

    fun changeVenue(venueId: String) {
        ticketsConfig.venueId = venueId
    }

    /** The user's tickets: their entitlements with VRTP V3 on, else their tickets (the cache when the server fails). */
    suspend fun getUserTickets(customerId: String): List<Te2Ticket>? =
        if (isVRTPV3EntitlementsEnabled()) runCatching { ticketsRepository.getEntitlementTickets(customerId) }.getOrNull()
        else ticketsRepository.getTickets(customerId)

    /**
     * Both conditions must hold: venueId has to contain the substring "VRTP" (case-sensitive) and
     * enableV3Entitlements must be true.
     */
    fun isVRTPV3EntitlementsEnabled(): Boolean {
        return ticketsConfig.venueId.contains("VRTP") && ticketsConfig.enableV3Entitlements
    }

}
