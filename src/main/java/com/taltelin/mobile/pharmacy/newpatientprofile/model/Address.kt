/*
 * Maps one address record from JSON: ids, label and flags here, postal fields in the nested
 * AddressDetails.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Address(
  @Expose
  @SerializedName(value = "addressId")
  val addressId: String,
  @Expose
  @SerializedName(value = "addressDetails")
  val addressDetails: AddressDetails,
  @Expose
  @SerializedName(value = "label")
  val label: String,
  @Expose
  @SerializedName(value = "readOnly")
  val isReadOnly: Boolean,
  @Expose
  @SerializedName(value = "sharedAddress")
  val isShared: Boolean,
  @Expose
  @SerializedName(value = "shippingAddressId")
  val shippingAddressId: String
)
