/*
 * Mirrors each sign-in state into the menu; a true value also reloads the cart and order history,
 * while false only relabels the account item.
 */
package io.te2.refapp

import kotlinx.coroutines.flow.FlowCollector

/** The account item reads "Account" or "Sign in"; signing in refreshes the order history. */
internal class SignedInStateCollector(private val activity: NavigationActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.updateMenu { copy(signedIn = value) }
        if (value) activity.refreshSignedInData()
    }
}
