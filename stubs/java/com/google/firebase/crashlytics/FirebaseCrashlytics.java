// Stand-in for Firebase Crashlytics, which is not served here: it keeps the exceptions recorded
// in memory and sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void recordException(Throwable throwable) {
        recorded.add(throwable);
    }

    /** What was recorded, oldest first. */
    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recorded);
    }
}
