/*
 * Carries the postal parts of an Address; JSON keys addressLine1 and addressLine2 map to address1
 * and address2.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only address2 and country are typed nullable.
 */
data class AddressDetails
(
  @Expose
  @SerializedName("addressLine1")
  val address1: String,
  @Expose
  @SerializedName("addressLine2")
  val address2: String?,
  @Expose
  @SerializedName("city")
  val city: String,
  @Expose
  @SerializedName("state")
  val state: String,
  @Expose
  @SerializedName("zipCode")
  val zipCode: String,
  @Expose
  @SerializedName("country")
  val country: String?
)
