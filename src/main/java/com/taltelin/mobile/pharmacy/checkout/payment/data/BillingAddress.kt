/*
 * Holds a billing address; every field is marked for Gson serialization, it is Parcelable for
 * passing between Android components, and addressLine2 defaults to empty.
 */
package com.taltelin.mobile.pharmacy.checkout.payment.data

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingAddress(
    @Expose
    val addressLine1: String,
    @Expose
    val city: String,
    @Expose
    val state: String,
    @Expose
    val zipCode: String,
    @Expose
    val zip: String,
    @Expose
    val countryCode: String,
    @Expose
    val addressLine2: String? = ""
) : Parcelable
