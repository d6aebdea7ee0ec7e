package com.renvodex.te2.core.tickets.entity

/** A user an entitlement may be used by. */
class EligibleUser
