package io.te2.refapp

import android.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector
import te2.io.commerce.CartResult
import te2.io.commerce.CheckoutResult
import te2.io.userpreferences.LocationPreferences
import te2.io.userpreferences.Store

/** The car finder is offered only while the user shares their location. */
internal class LocationPreferencesCollector(private val activity: NavigationActivity) : FlowCollector<LocationPreferences> {
    override suspend fun emit(value: LocationPreferences) = activity.updateMenu { copy(carFinderVisible = value.shareLocation) }
}

/** Where the app goes once the user signs in. */
internal class OnSignInCompletedVariantCollector(private val activity: NavigationActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.signInCompletedVariant = value
    }
}

internal class ShoppingListsVisibilityCollector(private val activity: NavigationActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = activity.updateMenu { copy(shoppingListsVisible = value) }
}

internal class OrderHistoryVisibilityCollector(private val activity: NavigationActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = activity.updateMenu { copy(orderHistoryVisible = value) }
}

/** The chosen store's name shows under the title. */
internal class StoreDetailsCollector(private val activity: NavigationActivity) : FlowCollector<Store?> {
    override suspend fun emit(value: Store?) {
        activity.supportActionBar?.subtitle = value?.name
    }
}

/** The account item reads "Account" or "Sign in"; signing in refreshes the order history. */
internal class SignedInStateCollector(private val activity: NavigationActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.updateMenu { copy(signedIn = value) }
        if (value) activity.refreshSignedInData()
    }
}

/** The cart item shows while there is a cart. */
internal class CartIdCollector(private val activity: NavigationActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) = activity.updateMenu { copy(cartVisible = value != null) }
}

/** The cart item's badge: its item count. */
internal class CartResultCollector(private val activity: NavigationActivity) : FlowCollector<CartResult> {
    override suspend fun emit(value: CartResult) = activity.updateMenu { copy(cartItemCount = value.itemCount) }
}

internal class SnackBarMessageCollector(private val activity: NavigationActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Snackbar.make(activity.findViewById(R.id.navigation_container), value, Snackbar.LENGTH_LONG).show()
    }
}

/** Tells the user how a checkout went. */
internal class CheckoutResultCollector(private val activity: NavigationActivity) : FlowCollector<CheckoutResult> {
    override suspend fun emit(value: CheckoutResult) {
        val message = when (value) {
            is CheckoutResult.Success -> activity.getString(R.string.checkout_success, value.orderId)
            is CheckoutResult.Failure -> activity.getString(R.string.checkout_failure, value.message)
        }
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
