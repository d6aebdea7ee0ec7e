/*
 * Starts eleven coroutines in the given scope, each collecting one flow from the remote config,
 * user preferences or commerce repository, or from the activity's view model. Each value goes to a
 * collector built around this activity. The coroutines run independently of each other, so no
 * collector can count on another having seen its value first. The function returns once all
 * launches are queued, and collection continues for as long as the scope stays active.
 */
package io.te2.refapp

import io.te2.refapp.remoteConfig.RemoteConfigRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import te2.io.commerce.CommerceRepository
import te2.io.userpreferences.UserPreferencesRepository

/**
 * Cancelling the scope stops every collection below, so its lifetime decides how long the activity
 * keeps receiving updates.
 */
internal fun NavigationActivity.launchOnCreateCoroutines(scope: CoroutineScope) {
    scope.launch {
        UserPreferencesRepository.locationPreferencesFlow.collect(LocationPreferencesCollector(this@launchOnCreateCoroutines))
    }

    scope.launch {
        val onSignInVariant = RemoteConfigRepository.onSignInCompletedVariantStateFlow
        onSignInVariant.collect(OnSignInCompletedVariantCollector(this@launchOnCreateCoroutines))
    }

    scope.launch {
        val shoppingListsVisibility = RemoteConfigRepository.shoppingListsVisibilityStateFlow
        shoppingListsVisibility.collect(ShoppingListsVisibilityCollector(this@launchOnCreateCoroutines))
    }

    scope.launch {
        val orderHistoryEnabled = RemoteConfigRepository.orderHistoryEnabledStateFlow
        orderHistoryEnabled.collect(
            OrderHistoryVisibilityCollector(this@launchOnCreateCoroutines)
        )
    }

    scope.launch {
        val store = UserPreferencesRepository.storeFlow
        store.collect(StoreDetailsCollector(this@launchOnCreateCoroutines))
    }

    scope.launch {
        val signedIn = UserPreferencesRepository.signedInFlow
        signedIn.collect(SignedInStateCollector(this@launchOnCreateCoroutines))
    }

    scope.launch {
        // The cart ID flow comes from a function call, not a property, and is fetched when this
        // coroutine starts.
        val cartId = CommerceRepository.getActiveCartIdStateFlow()
        cartId.collect(CartIdCollector(this@launchOnCreateCoroutines))
    }

    scope.launch {
        val cartResults = CommerceRepository.cartResultFlow
        cartResults.collect(CartResultCollector(this@launchOnCreateCoroutines))
    }

    scope.launch {
        // The view model property is read when this coroutine runs, so it must be usable by then.
        val showSignInPrompt = navigationActivityViewModel.showSignInPromptStateFlow
        showSignInPrompt.collect(SignInPromptCollector(this@launchOnCreateCoroutines))
    }

    scope.launch {
        val snackBar = navigationActivityViewModel.snackbarFlow
        snackBar.collect(SnackBarMessageCollector(this@launchOnCreateCoroutines))
    }

    scope.launch {
        CommerceRepository.checkoutResult.collect(CheckoutResultCollector(this@launchOnCreateCoroutines))
    }
}
