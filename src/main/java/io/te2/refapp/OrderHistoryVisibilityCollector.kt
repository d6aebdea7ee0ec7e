/*
 * Feeds the order-history flag into the menu state; the menu item also needs a signed-in user.
 */
package io.te2.refapp

import kotlinx.coroutines.flow.FlowCollector

internal class OrderHistoryVisibilityCollector(private val activity: NavigationActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = activity.updateMenu { copy(orderHistoryVisible = value) }
}
