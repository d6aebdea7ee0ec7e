/*
 * Groups a class's required id, name, source, type and image with an optional color and an untyped
 * displayExternally value.
 */
package com.renvodex.te2.core.tickets.entity

data class DisplayClass(val id: String,
                        val color: String?,
                        val image: Image,
                        val name: String,
                        val source: String,
                        val type: String,
                        val displayExternally: Any?
)
