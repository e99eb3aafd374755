/*
 * Maps one saved payment card from JSON: cardholder name, card id and type, expiry, and the last
 * four digits.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Expiry parts stay strings beside the isExpired flag; nickname, read into cardNickName, is the
 * only nullable field.
 */
data class BillingInformation(
  @Expose
  @SerializedName("cardholderFirstName")
  val cardholderFirstName: String,
  @Expose
  @SerializedName("cardholderLastName")
  val cardholderLastName: String,
  @Expose
  @SerializedName("cardId")
  val cardId: String,
  @Expose
  @SerializedName("cardTypeDescription")
  val cardTypeDescription: String,
  @Expose
  @SerializedName("expirationMonth")
  val expirationMonth: String,
  @Expose
  @SerializedName("expirationYear")
  val expirationYear: String,
  @Expose
  @SerializedName("expired")
  val isExpired: Boolean,
  @Expose
  @SerializedName("lastFourDigits")
  val lastFourDigits: String,
  @Expose
  @SerializedName("nickname")
  val cardNickName: String?
)
