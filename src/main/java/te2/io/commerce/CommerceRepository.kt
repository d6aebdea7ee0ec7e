/*
 * Keeps cart, checkout and order state in flows that screens observe, and fills them through
 * blocking OkHttp calls moved onto the IO dispatcher. checkout emits its result, then re-reads the
 * cart and, after a successful order, the order history.
 */
package te2.io.commerce

import io.te2.defaults.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** The cart after it was read: how many items it holds. */
data class CartResult(val itemCount: Int)

sealed class CheckoutResult {
    data class Success(val orderId: String) : CheckoutResult()
    data class Failure(val message: String) : CheckoutResult()
}

/** An order the user placed. */
data class Order(val orderId: String, val itemCount: Int)

/**
 * The user's cart, checkout and order history on the app's server (the commerce API under the
 * settings' base URL): GET commerce/cart answers {"cart_id", "item_count"}, POST commerce/checkout
 * answers {"order_id"} or {"error"}, GET commerce/orders answers [{"order_id", "item_count"}].
 * Calls go as the device (header app-user-id).
 */
object CommerceRepository {
    private val client = OkHttpClient()
    private val activeCartId = MutableStateFlow<String?>(null)
    /**
     * Both result flows replay the latest value to new collectors; the cart id and the orders
     * always hold a current value.
     */
    private val cartResults = MutableSharedFlow<CartResult>(replay = 1)
    private val checkoutResults = MutableSharedFlow<CheckoutResult>(replay = 1)
    private val orders = MutableStateFlow<List<Order>>(emptyList())

    fun getActiveCartIdStateFlow(): StateFlow<String?> = activeCartId
    val cartResultFlow: SharedFlow<CartResult> get() = cartResults
    val checkoutResult: SharedFlow<CheckoutResult> get() = checkoutResults
    val orderHistory: StateFlow<List<Order>> get() = orders

    private fun request(path: String): Request.Builder {
        val app = BaseApplication.getInstance()
        // Every /rest/ in the base URL becomes /, so commerce paths sit beside the REST root. A
        // null user id is sent as an empty header.
        return Request.Builder().url(app.defaultsModuleConfig.baseUrl.replace("/rest/", "/") + path)
            .header("app-user-id", app.baseModuleConfig.authInterceptorConfig.appUserId ?: "")
    }

    private suspend fun call(request: Request): JSONObject? = withContext(Dispatchers.IO) {
        // A network, body or parse error gives null, as does a non-2xx reply without an error key.
        // A failing reply that has one is returned, so checkout can pass its text on.
        runCatching { client.newCall(request).execute().use { response -> JSONObject(response.body!!.string()).takeIf { response.isSuccessful || it.has("error") } } }.getOrNull()
    }

    /** Reads the cart: its id (null when empty) and item count. */
    suspend fun refreshCart() {
        val cart = call(request("commerce/cart").build()) ?: return
        // A missing or empty cart_id becomes null, and a missing item_count reads as 0.
        activeCartId.value = cart.optString("cart_id").ifEmpty { null }
        cartResults.emit(CartResult(cart.optInt("item_count")))
    }

    /** Pays for the cart; the result goes to checkoutResult. */
    suspend fun checkout() {
        val answer = call(request("commerce/checkout").post("{}".toRequestBody("application/json".toMediaType())).build())
        // The result is emitted before the cart is re-read, so collectors get it even if that
        // refresh returns early.
        checkoutResults.emit(when {
            answer == null -> CheckoutResult.Failure("")
            answer.has("error") -> CheckoutResult.Failure(answer.getString("error"))
            else -> CheckoutResult.Success(answer.getString("order_id"))
        })
        refreshCart()
        // Only an answer without an error key reloads the history. The reload is awaited, so
        // checkout returns once the new list is in orderHistory.
        if (answer != null && !answer.has("error")) clearAndRefreshOrderHistoryDataAsync().await()
    }

    /** Empties the order history and reads it again. */
    fun clearAndRefreshOrderHistoryDataAsync(): Deferred<List<Order>> {
        // The list empties at once, so observers see it cleared while the request runs in a new IO
        // scope.
        orders.value = emptyList()
        return CoroutineScope(Dispatchers.IO).async {
            val body = runCatching { client.newCall(request("commerce/orders").build()).execute().use { it.body!!.string() } }.getOrNull()
            // A failed request counts as an empty array, which leaves the history empty.
            val list = body?.let { JSONArray(it) } ?: JSONArray()
            (0 until list.length()).map { Order(list.getJSONObject(it).getString("order_id"), list.getJSONObject(it).optInt("item_count")) }
                .also { orders.value = it }
        }
    }
}
