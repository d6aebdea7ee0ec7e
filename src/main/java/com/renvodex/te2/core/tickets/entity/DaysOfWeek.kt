package com.renvodex.te2.core.tickets.entity

/** The weekdays an entitlement is valid on. */
class DaysOfWeek
