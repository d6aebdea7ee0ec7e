/*
 * Copies each emitted sign-in variant into the activity's field, where the latest value replaces
 * the earlier one.
 */
package io.te2.refapp

import kotlinx.coroutines.flow.FlowCollector

/** Where the app goes once the user signs in. */
internal class OnSignInCompletedVariantCollector(private val activity: NavigationActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.signInCompletedVariant = value
    }
}
