/*
 * Groups messages, a logistic order number and a Seller; only the errors list may be null.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sellers(
  val messages: List<VendorInboxMessage>,
      val logisticOrderNumber: String,
      val seller: Seller,
      val errors: List<VendorInboxNetworkError>?
)
