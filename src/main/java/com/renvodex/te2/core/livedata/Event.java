/*
 * Wraps a value so that only the first getContentIfNotHandled call receives it. When LiveData
 * redelivers the same Event to a new observer, that observer gets null.
 */
package com.renvodex.te2.core.livedata;

/**
 * A value delivered once: the first getContentIfNotHandled() gives it, later ones give null. Kotlin
 * reads it as getContentIfNotHandled() or as the property contentIfNotHandled.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        // A null content also comes back as null, so callers cannot tell it apart from a handled
        // event.
        hasBeenHandled = true;
        return content;
    }
}
