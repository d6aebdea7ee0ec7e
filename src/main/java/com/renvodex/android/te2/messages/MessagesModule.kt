/*
 * Holds the messages module's context and config. Its delegate and tracker start null, and the app
 * sets them after construction.
 */
package com.renvodex.android.te2.messages

import android.content.Context
import com.renvodex.android.te2.messages.tracker.MessagesModuleTracker

/** The venue's messages to the user. */
class MessagesModule(val context: Context, val config: MessagesModuleConfig) {
    /** The app's side of the module. */
    interface MessagesModuleDelegate

    var messagesModuleDelegate: MessagesModuleDelegate? = null
    var messagesModuleTracker: MessagesModuleTracker? = null
}
