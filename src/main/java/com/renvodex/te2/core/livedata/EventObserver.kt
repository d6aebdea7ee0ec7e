/*
 * Calls onEvent with an Event's content the first time it is read. Null events, handled events and
 * null contents are skipped.
 */
package com.renvodex.te2.core.livedata

import androidx.lifecycle.Observer

/** Observes Events and hands each value on once. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let(onEvent)
    }
}
