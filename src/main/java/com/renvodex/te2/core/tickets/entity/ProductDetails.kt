/*
 * Carries a product's descriptive text, identifiers, purchase link and the header and body text
 * for lock-screen and in-app toast displays.
 */
package com.renvodex.te2.core.tickets.entity

/**
 * taxes and fees are typed Any?, so callers must check their runtime type before use; every other
 * field is a nullable String.
 */
data class ProductDetails(val id: String?,
                          val name: String?,
                          val description: String?,
                          val image: String?,
                          val itemTypeDescription: String?,
                          val taxes: Any?,
                          val fees: Any?,
                          val purchaseUrl: String?,
                          val instructions: String?,
                          val productId: String?,
                          val lockScreenBodyText: String?,
                          val terms: String?,
                          val merchantId: String?,
                          val inAppToastHeaderText: String?,
                          val ticketColor: String?,
                          val lockScreenHeaderText: String?,
                          val vendorId: String?,
                          val inAppToastBodyText: String?
)
