/*
 * Flow collector that copies each cart result's item count into the menu state's badge count.
 */
package io.te2.refapp

import kotlinx.coroutines.flow.FlowCollector
import te2.io.commerce.CartResult

/** The cart item's badge: its item count. */
internal class CartResultCollector(private val activity: NavigationActivity) : FlowCollector<CartResult> {
    override suspend fun emit(value: CartResult) = activity.updateMenu { copy(cartItemCount = value.itemCount) }
}
