/*
 * Sends unexpected exceptions to Crashlytics. I/O failures and coroutine cancellations are only
 * logged as a warning under the given tag, which keeps them out of crash reports.
 */
package com.renvodex.te2.core.extensions

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.CancellationException

/** Records the exception unless it is an expected one: a network failure or a cancelled job. */
fun FirebaseCrashlytics.ifNotExpectedRecordException(t: Exception, tag: String) {
    if (t is IOException || t is CancellationException) {
        Log.w(tag, "Expected failure: ${t.message}")
    } else {
        recordException(t)
    }
}
