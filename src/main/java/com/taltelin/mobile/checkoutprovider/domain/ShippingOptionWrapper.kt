package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.android.parcel.Parcelize

/**
 * Shipping option that can be selected
 */
@Parcelize
data class ShippingOptionWrapper(
  @Expose
  val id: Int,
  @Expose
  val name: String,
  @Expose
  val description: String,
  @Expose
  val shippingFee: Double,
  @Expose
  val expiration: Expiration,
  @Expose
  val free: Boolean = false,
  @Expose(
      deserialize = false,
      serialize = false
  ) var selected: Boolean = false
) : Parcelable
