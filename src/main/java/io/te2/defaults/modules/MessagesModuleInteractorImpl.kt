package io.te2.defaults.modules

import com.renvodex.android.te2.messages.MessagesModuleInteractor

/** The app's side of the messages module. */
class MessagesModuleInteractorImpl : MessagesModuleInteractor
