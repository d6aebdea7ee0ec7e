/*
 * Flow collector that shows a dialog for every checkout result.
 */
package io.te2.refapp

import android.app.AlertDialog
import kotlinx.coroutines.flow.FlowCollector
import te2.io.commerce.CheckoutResult

/** Tells the user how a checkout went. */
internal class CheckoutResultCollector(private val activity: NavigationActivity) : FlowCollector<CheckoutResult> {
    override suspend fun emit(value: CheckoutResult) {
        // The when covers both result kinds: an order id fills the success text, and the failure
        // message fills the failure text.
        val message = when (value) {
            is CheckoutResult.Success -> activity.getString(R.string.checkout_success, value.orderId)
            is CheckoutResult.Failure -> activity.getString(R.string.checkout_failure, value.message)
        }
        // Each emission opens a new dialog; OK only dismisses it.
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
