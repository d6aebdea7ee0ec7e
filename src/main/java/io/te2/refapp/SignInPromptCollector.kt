/*
 * Restarts the activity's sign-in prompt delegate only for an unhandled true event; false or
 * already-handled events do nothing.
 */
package io.te2.refapp

import com.renvodex.te2.core.livedata.Event
import kotlinx.coroutines.flow.FlowCollector

internal class SignInPromptCollector(private val activity: NavigationActivity) : FlowCollector<Event<Boolean>> {
    override suspend fun emit(value: Event<Boolean>) {
        value.getContentIfNotHandled()?.let {
            if (it) {
                activity.signInPromptDelegate.restart()
            }
        }
    }
}
