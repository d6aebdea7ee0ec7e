/*
 * Talks to the ticket service for adding, registering, validating, deleting and listing tickets,
 * and keeps a per-customer copy of listed tickets in the app database. getTickets builds an
 * exclusion list and a venue filter, keeps only tickets that carry product details and writes them
 * to the cache; on an error response or an exception it reads the cache instead. Entitlement
 * tickets come back in one of two shapes, chosen by a module flag, and a set of private mapping
 * helpers turns each shape into Te2Ticket. Photo pass images are read and uploaded through a
 * separate client built from the module-level config. A single shared instance lives in the
 * companion object, and refreshTickets signals observers through a LiveData event.
 */
package io.te2.tickets

import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvodex.te2.core.entity.LoggerEventsEntity
import com.renvodex.te2.core.livedata.AwaitLiveData
import com.renvodex.te2.core.livedata.Event
import com.renvodex.te2.core.tickets.entity.EntitlementTicket
import com.renvodex.te2.core.tickets.entity.PhotoRef
import com.renvodex.te2.core.tickets.entity.Te2CommerceImages
import com.renvodex.te2.core.tickets.entity.Te2Content
import com.renvodex.te2.core.tickets.entity.Te2ProductDetails
import com.renvodex.te2.core.tickets.entity.Te2Ticket
import com.renvodex.te2.core.tickets.entity.Te2ValidityWindow
import com.renvodex.te2.core.util.DateUtil
import io.te2.tickets.addTickets.AddTicketModel
import io.te2.tickets.addTickets.RegisterTicketResponse
import io.te2.tickets.addTickets.TicketRegistrationsBodyModel
import io.te2.tickets.addTickets.V3PassportTicketRegistrationsBodyModel
import io.te2.tickets.config.TicketServerConfig
import io.te2.tickets.deleteTicket.DeleteTicketModel
import io.te2.tickets.remote.PhotoPassResponse
import io.te2.tickets.remote.PhotoPassRetrofitClient
import io.te2.tickets.remote.TicketsRetrofitClient
import io.te2.tickets.validation.ValidateTicketModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Holds the server config for its whole life and builds a fresh Retrofit client on each call.
 */
class TicketsRepository(private var ticketServerConfig: TicketServerConfig) {
    /**
     * When true, getTickets asks for every venue in venueIdList rather than only the single
     * configured venueId.
     */
    internal var isBrandLevelTicketsNeeded = false

    private fun getClient(): TicketsRetrofitClient {
        return TicketsRetrofitClient(ticketServerConfig.ticketsService)
    }

    /**
     * Built from TicketsModule's ticketsConfig, not from ticketServerConfig, so photo pass calls
     * follow the module-wide settings.
     */
    private fun getPhotoPassClient() : PhotoPassRetrofitClient{
        val ticketsConfig = TicketsModule.getInstance().ticketsConfig
        return PhotoPassRetrofitClient(ticketsConfig)
    }

    /**
     * True only for a successful HTTP response; any thrown exception is printed and reported as
     * false, so a network failure and a server rejection look the same to the caller.
     */
    suspend fun addTicket(addTicketModel: AddTicketModel) : Boolean {
        return try {
            getClient().addTickets(addTicketModel).isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Calls ticketsService directly rather than through getClient, and catches nothing, so network
     * exceptions reach the caller; a success is paired with its HTTP status code.
     */
    suspend fun registerTicket(ticketRegistrationsBodyModel: TicketRegistrationsBodyModel): RegisterTicketResponseState {
        val response = this.ticketServerConfig.ticketsService.registerTicket(ticketRegistrationsBodyModel)
        if(response.isSuccessful) {
            return RegisterTicketResponseState.Success(response.body() as RegisterTicketResponse, response.code())
        }
        else if (!response.isSuccessful) {
            // The status code goes into the message, so a 409 reply yields "ticket registration
            // got back error code: 409".
            return RegisterTicketResponseState.Failure(java.lang.RuntimeException("ticket registration got back error code: ${response.code()}"))
        }
        return RegisterTicketResponseState.Failure(java.lang.RuntimeException("ticket registration got back error code: ${response.code()}"))
    }

    /**
     * Same flow as registerTicket but against the entitlement endpoint, with
     * TicketsConfig.entitlementSourceOfRecordId sent alongside the body.
     */
    suspend fun registerV3PassportTicket(ticketRegistrationsBodyModel: V3PassportTicketRegistrationsBodyModel): RegisterTicketResponseState {
        val response = this.ticketServerConfig.ticketsService.registerEntitlementTicket(
            ticketRegistrationsBodyModel,TicketsConfig.entitlementSourceOfRecordId)
        if(response.isSuccessful) {
            return RegisterTicketResponseState.Success(response.body() as RegisterTicketResponse, response.code())
        }
        else if (!response.isSuccessful) {
            return RegisterTicketResponseState.Failure(java.lang.RuntimeException("ticket registration got back error code: ${response.code()}"))
        }
        return RegisterTicketResponseState.Failure(java.lang.RuntimeException("ticket registration got back error code: ${response.code()}"))
    }

    /**
     * Returns the raw HTTP status of the validation request with no success check and no catch, so
     * the caller reads the code and handles any thrown exception.
     */
    suspend fun addTicketThenGetResponseCodeOrThrow(validateTicketModel: ValidateTicketModel): Int {
        val response = getClient().validateTickets(validateTicketModel)
        return response.code()
    }

    /**
     * The enableV3Entitlements flag picks the endpoint; the V3 path sends the source-of-record id
     * instead of the delete model. The local cache is left alone here; removeTicketFromCache does
     * that separately.
     */
    suspend fun deleteTicket(ticketId: String, deleteTicketModel: DeleteTicketModel): Boolean {
        val response = if(!TicketsModule.getInstance().ticketsConfig.enableV3Entitlements){
            getClient().deleteTicket(ticketId, deleteTicketModel)
        }else{
            getClient().deleteTicketV3(ticketId,TicketsConfig.entitlementSourceOfRecordId)
        }

        return response.isSuccessful
    }

    suspend fun getTickets(customerUuId: String = "", isComingFromMessages: Boolean = false): List<Te2Ticket>? {
        // Creates a list of 'states' that should be excluded from the server response and puts them into a comma-delimited
        // string to pass as a param to the call to the ticketing service
        val syndigoTicketsToExclude = StringBuilder()
        // Joins with commas and no trailing separator, e.g. ["A","B"] becomes "A,B"; an empty list
        // gives "".
        ticketServerConfig.ticketsStatesToExclude.forEachIndexed { index, s ->
            (if (index == 0) syndigoTicketsToExclude.append(s) else syndigoTicketsToExclude.append(",$s"))
        }
        var venueIds = ""
        // With venueIdList [12, 34] the loop builds "venue:12,venue:34," and dropLast trims the
        // final comma; an empty list leaves "".
        if(isBrandLevelTicketsNeeded || isComingFromMessages){
            for (id in TicketsModule.getInstance().ticketsConfig.venueIdList){
                venueIds += "venue:$id,"
            }
            venueIds = venueIds.dropLast(1)
        } else {
            venueIds = "venue:${TicketsModule.getInstance().ticketsConfig.venueId}"
        }

        // if the global setting isBrandLevelTicketsNeeded is true,
        // return brand/all of the venue ids associated
        // tickets.ticketsConfig.venueIdList

        try {
            // Exceptions from this call land in the catch below and fall back to the cache.
            val response = getClient().getTickets(syndigoTicketsToExclude.toString(), venueIds)
            return if (response.isSuccessful) {
                val ticketsList = arrayListOf<Te2Ticket>()
                // only use objects that have a productDetails node
                response.body()?.tickets?.let { tickets ->
                    tickets.forEach {
                        // Tickets without a productDetails node are dropped before caching and
                        // returning.
                        if (it.productDetails != null) {
                            ticketsList.add(it)
                        }
                    }
                    // The cache is rewritten only when the body has a tickets list; a null body
                    // returns an empty list and leaves the cache untouched.
                    cacheTickets(customerUuId, ticketsList)
                }
                ticketsList
            } else { // the server returned an error response, get cached tickets
                // With throwErrorOnEmpty set, an empty cache yields null here rather than an empty
                // list.
                getCachedTickets(customerUuId, true)
            }
        } catch (e: Exception) {
            // After an exception the cached list is returned even if it is empty.
            return getCachedTickets(customerUuId)
        }
    }

    /**
     * No success check or catch: on an error response Retrofit's body() is null, which the
     * converters turn into an empty list, while exceptions propagate.
     */
    suspend fun getEntitlementTickets(customerId: String): List<Te2Ticket>? {
        return if(TicketsModule.getInstance().isVRTPV3EntitlementsEnabled()){
            val response = getClient().getPassportEntitlementTickets(customerId)
            convertPassportEntitlementsToTickets(response.body())
        }else{
            val response = getClient().getEntitlementTickets(customerId)
            convertEntitlementsToTickets(response.body())
        }
    }

    /**
     * A null input gives an empty list, never null. Arguments follow Te2Ticket's constructor
     * order: the season pass number fills the second slot, and barcode type falls back to
     * "CODE_128".
     */
    private fun convertEntitlementsToTickets(entitlementsList: List<EntitlementTicket>?): List<Te2Ticket>? {
        val ticketList = arrayListOf<Te2Ticket>()
        entitlementsList?.let {
            it.forEach {
                ticketList.add(Te2Ticket(
                    it.id,
                    it.seasonPassNumber ?: "",
                    it.orderId,
                    it.productId ?: "",
                    mapEntitlementTicketProductDetails(it),
                    it.orderDateTime ?: "",
                    it.barcodeType ?: "CODE_128",
                    it.barcode,
                    it.status,
                    getTicketHolderName(it),
                    "",
                    it.redemptionUrl,
                    it.quantityUsed,
                    it.seat,
                    it.startTimeDisplay,
                    mapValidityDate(it),
                    it.extendedData,
                    it.passportPhotoFilename,
                    null
                ))
            }
        }
        return ticketList
    }

    /**
     * Differs from convertEntitlementsToTickets only in the second slot, which takes the
     * passholder id, and in reading product details from the productDetails node.
     */
    private fun convertPassportEntitlementsToTickets(entitlementsList: List<EntitlementTicket>?): List<Te2Ticket>? {
        val ticketList = arrayListOf<Te2Ticket>()
        entitlementsList?.let {
            it.forEach {
                ticketList.add(Te2Ticket(
                    it.id,
                    it.passholder?.passholderId ?: "",
                    it.orderId,
                    it.productId ?: "",
                    mapPassportEntitlementTicketProductDetails(it),
                    it.orderDateTime ?: "",
                    it.barcodeType ?: "CODE_128",
                    it.barcode,
                    it.status,
                    getTicketHolderName(it),
                    "",
                    it.redemptionUrl,
                    it.quantityUsed,
                    it.seat,
                    it.startTimeDisplay,
                    mapValidityDate(it),
                    it.extendedData,
                    it.passportPhotoFilename,
                    null
                ))
            }
        }
        return ticketList
    }

    /**
     * The order's customer name wins; otherwise both passholder names must be present, so a first
     * name with a null last name gives null.
     */
    private fun getTicketHolderName(entitlementTicket: EntitlementTicket?): String? {
        val orderHolderName = entitlementTicket?.ticketCustomerName
        val firstName = entitlementTicket?.passholder?.firstName
        val lastName = entitlementTicket?.passholder?.lastName

        return if(orderHolderName != null){
            orderHolderName
        }else if(firstName != null && lastName != null){
            "$firstName $lastName"
        }else {
            null
        }
    }

    /**
     * The span's end fills both HCL and endDate, the start fills both activationDate and
     * startDate, and isDateSpan is always true.
     */
    private fun mapValidityDate(entitlementTicket: EntitlementTicket): Te2ValidityWindow {
        return Te2ValidityWindow(
            HCL = formatDate(entitlementTicket.validity?.dateSpan?.end),
            HCL2 = null,
            activationDate = formatDate(entitlementTicket.validity?.dateSpan?.start),
            startDate = formatDate(entitlementTicket.validity?.dateSpan?.start),
            endDate = formatDate(entitlementTicket.validity?.dateSpan?.end),
            isEvent = entitlementTicket.validity?.isEvent,
            isDateSpan = true
        )
    }

    /**
     * Null or empty input gives "". Otherwise a yyyy-MM-dd string is reformatted as weekday,
     * abbreviated month, day and year, with names in the default locale.
     */
    private fun formatDate(date: String?): String? {
        if(date.isNullOrEmpty()){
            return ""
        }

        // Input that does not match yyyy-MM-dd throws DateTimeParseException, which nothing in the
        // converters catches.
        val inputDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return inputDate?.format(DateTimeFormatter.ofPattern("E, MMM d, yyyy"))
    }

    /**
     * The colour defaults to "Green" and the last two Te2Content fields stay null.
     */
    private fun mapEntitlementTicketProductDetails(entitlementTicket: EntitlementTicket): Te2ProductDetails {
        return Te2ProductDetails(
            id = entitlementTicket.id,
            productCode = entitlementTicket.productId ?: "",
            reasonCodes = arrayListOf(),
            title = entitlementTicket.displayName ?: "",
            content = Te2Content(entitlementTicket.description ?: "",
                entitlementTicket.displayClass?.color ?: "Green",
                null,
                null
            ),
            commerceImages = mapEntitlementTicketImages(entitlementTicket),
            ticketType = "TICKET",
            entitlementType = entitlementTicket.entitlementType,
            caseCode = entitlementTicket.barcodeType ?: "CODE_128",
            validPlaces = mapEntitlementTicketValidPlaces(entitlementTicket)
        )
    }

    /**
     * Reads from the productDetails node, with colour defaulting to "Black" and instructions and
     * terms to "".
     */
    private fun mapPassportEntitlementTicketProductDetails(entitlementTicket: EntitlementTicket): Te2ProductDetails {
        return Te2ProductDetails(
            id = entitlementTicket.productDetails?.id ?: "",
            productCode = entitlementTicket.productDetails?.productId ?: "",
            reasonCodes = arrayListOf(),
            title = entitlementTicket.productDetails?.name ?: "",
            content = Te2Content(entitlementTicket.productDetails?.description ?: "",
                entitlementTicket.productDetails?.ticketColor ?: "Black",
                entitlementTicket.productDetails?.instructions ?: "",
                entitlementTicket.productDetails?.terms ?: ""
            ),
            commerceImages = mapEntitlementTicketImages(entitlementTicket),
            ticketType = "TICKET",
            entitlementType = entitlementTicket.entitlementType,
            caseCode = entitlementTicket.barcodeType ?: "CODE_128",
            validPlaces = mapEntitlementTicketValidPlaces(entitlementTicket)
        )
    }

    /**
     * Always one element, the string form of validity; a null validity becomes the text "null".
     */
    private fun mapEntitlementTicketValidPlaces(entitlementTicket: EntitlementTicket): ArrayList<String> {
        return arrayListOf(
            entitlementTicket.validity.toString()
        )
    }

    /**
     * Always exactly one image. Size, key and resolution come from displayClass with 0 or ""
     * defaults, while src switches to productDetails.image when V3 entitlements are enabled.
     */
    private fun mapEntitlementTicketImages(entitlementTicket: EntitlementTicket): ArrayList<Te2CommerceImages> {
        val imageList = arrayListOf<Te2CommerceImages>()
        imageList.add(
            Te2CommerceImages(
                height = entitlementTicket.displayClass?.image?.height ?: 0,
                key = entitlementTicket.displayClass?.image?.key ?: "",
                resolution = entitlementTicket.displayClass?.image?.resolution ?: "",
                src = if(TicketsModule.getInstance().isVRTPV3EntitlementsEnabled()){
                    entitlementTicket.productDetails?.image ?: ""
                }else {
                    entitlementTicket.displayClass?.image?.src ?: ""
                },
                width = entitlementTicket.displayClass?.image?.width ?: 0
            )
        )
        return imageList
    }


    /**
     * Awaits the DAO's LiveData for one value. It returns null when that value is null, or when
     * throwErrorOnEmpty is set and the list is empty; it throws nothing. For an empty cache, the
     * flag off returns [] and the flag on returns null.
     */
    private suspend fun getCachedTickets(customerId: String, throwErrorOnEmpty: Boolean = false): List<Te2Ticket>? {
        val result = AwaitLiveData(ticketServerConfig.appDatabase.ticketsDAO().getTicketsByCustomerId(customerId)).await()
        return if (result != null && (!throwErrorOnEmpty || !result.isEmpty())) {
            result
        } else {
            Log.d(TAG, "Tickets list could not be returned.")
            null
        }
    }

    /**
     * Runs on the IO dispatcher. It writes a log event, deletes the customer's non-active tickets
     * through the DAO, then stores each ticket. Any exception stops the remaining inserts and is
     * only printed.
     */
    private suspend fun cacheTickets(customerId: String, ticketsList: List<Te2Ticket>) {
        withContext(Dispatchers.IO) {
            try {
                val loggerEventsEntity = LoggerEventsEntity()
                loggerEventsEntity.type = "Ticket Module"
                loggerEventsEntity.data = "Tickets for $customerId Refreshed Successfully."
                loggerEventsEntity.dateOfLog = DateUtil.getTodayPlusDays(0)
                loggerEventsEntity.filter = "Venue events"
                ticketServerConfig.appDatabase.loggerEventsDAO().insertLogEvent(loggerEventsEntity)

                ticketServerConfig.appDatabase.ticketsDAO().deleteNotActiveTicketsByCustomer(customerId)
                ticketsList.forEach { ticket ->
                        // tickets stay valid until the end of their last day
                        if (ticket.validity != null && ticket.validity!!.endDate != null){
                            // The end date plus " 23:59:59" is parsed with the default locale and
                            // time zone, so maxDate marks the last second of that day. A parse
                            // failure throws ParseException, which ends the loop through the catch
                            // below.
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            val date = sdf.parse(ticket.validity!!.endDate+" 23:59:59")
                            ticket.validity!!.maxDate = date
                        }

                    ticketServerConfig.appDatabase.ticketsDAO().logTicket(ticket)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fire-and-forget: AsyncTask.execute queues the delete on a background executor, so this
     * returns before the row is gone.
     */
    fun removeTicketFromCache(ticketId: String) {
        AsyncTask.execute {
            try {
                ticketServerConfig.appDatabase.ticketsDAO().deleteTicketById(ticketId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Refetches the whole list through getTickets, from the network or the cache fallback. A
     * missing ticket or a null list throws IllegalArgumentException.
     */
    suspend fun getTicketById(customerUuId: String, ticketId: String): Te2Ticket {
        val ticket = getTickets(customerUuId)?.firstOrNull { it.ticketId == ticketId }
        if(ticket != null){
            return ticket
        }else{
            Log.d(TAG, "Ticket $ticketId is not in the list")
            throw IllegalArgumentException("Ticket $ticketId is not in the list")
        }
    }

    suspend fun getPhotoPass(fileName: String) : PhotoPassResponse? {
        return try {
            val response = getPhotoPassClient().getPhotoPass(fileName)
            if(response.isSuccessful){
                response.body()
            }else{
                // A 404 maps to an empty-name response so callers can tell "no photo yet" apart
                // from other failures, which return null.
                if(response.code() == 404){
                    PhotoPassResponse("")
                }else{
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null photoRef, uri or uri path returns false before any file access.
     */
    suspend fun uploadPhotoPass(photoRef: PhotoRef?,uri: Uri?) : Boolean {
        if(photoRef == null || uri == null || uri.path == null){ return false }

        return try {
            val photo = File(uri.path)
            val propertyImage: RequestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), photo)
            // Sent as a multipart part named "image" that carries the file's own name with an
            // image/jpg body.
            val image = MultipartBody.Part.createFormData("image", photo.name, propertyImage)

            // The HTTP status is not checked: true only means the call returned without throwing.
            getPhotoPassClient().uploadPhotoPass(photoRef.filename, image)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Written only through refreshTickets; observers see the read-only refreshTicketLiveData.
     */
    private val refreshTicketsMutableLiveData = MutableLiveData<Event<Unit>>()
    val refreshTicketLiveData: LiveData<Event<Unit>> = refreshTicketsMutableLiveData

    fun refreshTickets() {
        // postValue allows this to be called from any thread; each call wraps a new Event around
        // Unit.
        refreshTicketsMutableLiveData.postValue(Event(Unit))
    }

    companion object {
        private const val TAG = "TicketsRepository"
        /**
         * Shared instance created lazily by getInstance.
         */
        private var ticketsRepository: TicketsRepository? = null

        /**
         * The first call's config is kept; later calls return the same instance and ignore the
         * config they pass.
         */
        fun getInstance(ticketServerConfig: TicketServerConfig): TicketsRepository {
            return ticketsRepository ?: TicketsRepository(ticketServerConfig).also {
                ticketsRepository = it
            }
        }
    }
}
