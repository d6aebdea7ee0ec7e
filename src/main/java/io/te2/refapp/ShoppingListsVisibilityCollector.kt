/*
 * Feeds the shopping-lists flag into the menu state and leaves every other menu field unchanged.
 */
package io.te2.refapp

import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingListsVisibilityCollector(private val activity: NavigationActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = activity.updateMenu { copy(shoppingListsVisible = value) }
}
