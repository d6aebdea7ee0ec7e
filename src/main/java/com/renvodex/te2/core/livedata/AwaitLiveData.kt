/*
 * Suspends until a LiveData delivers a value and returns that value. It switches to the main
 * thread because observeForever must be called there. If the LiveData already holds a value, that
 * value arrives at once.
 */
package com.renvodex.te2.core.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/** The first value a LiveData emits, awaited from any dispatcher (it is observed on the main thread). */
class AwaitLiveData<T>(private val liveData: LiveData<T>) {
    suspend fun await(): T? = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            val observer = object : Observer<T> {
                override fun onChanged(value: T?) {
                    // The observer removes itself first, so only one value ever resumes the
                    // continuation.
                    liveData.removeObserver(this)
                    continuation.resume(value)
                }
            }
            liveData.observeForever(observer)
            // Without this, a cancelled await would leave the observer registered for good.
            continuation.invokeOnCancellation { liveData.removeObserver(observer) }
        }
    }
}
