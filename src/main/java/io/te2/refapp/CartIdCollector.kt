/*
 * Flow collector that hides the cart menu item when the cart id is null and shows it for any id.
 */
package io.te2.refapp

import kotlinx.coroutines.flow.FlowCollector

/** The cart item shows while there is a cart. */
internal class CartIdCollector(private val activity: NavigationActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) = activity.updateMenu { copy(cartVisible = value != null) }
}
