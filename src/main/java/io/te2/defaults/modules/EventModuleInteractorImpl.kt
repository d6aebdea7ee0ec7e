package io.te2.defaults.modules

import com.renvodex.android.te2.events.dataprovider.EventsModuleInteractor

/** The app's side of the events module. */
class EventModuleInteractorImpl : EventsModuleInteractor
