package com.renvodex.android.te2.messages.tracker

import com.renvodex.android.te2.messages.MessagesModuleConfig

/** Tracks which messages the user has seen. */
class MessagesModuleTracker(val config: MessagesModuleConfig)
