/*
 * Wraps a JSON object whose loyaltyCardNumber key holds a list of strings.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FieldChanges(
  @Expose
  @SerializedName("loyaltyCardNumber")
  val loyaltyCardNumber: List<String>
)
