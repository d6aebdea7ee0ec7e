/*
 * Describes a pass holder; every field, including the user reference, may be null.
 */
package com.renvodex.te2.core.tickets.entity

data class Passholder(val user: UserRef?,
                      val firstName: String?,
                      val lastName: String?,
                      val photoUrl: String?,
                      val passholderId: String?
)
