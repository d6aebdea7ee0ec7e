package com.renvodex.te2.core.tickets.entity

/** The user account of a pass holder. */
class UserRef
