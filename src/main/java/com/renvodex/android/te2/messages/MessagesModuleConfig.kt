package com.renvodex.android.te2.messages

import com.renvodex.te2.core.network.BaseModuleConfig

/** The messages module's settings: where its messages come from. */
class MessagesModuleConfig(val messagesModuleInteractor: MessagesModuleInteractor, val baseConfig: BaseModuleConfig)

/** What the messages module asks of the app. */
interface MessagesModuleInteractor
