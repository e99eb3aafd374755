/*
 * Carries descriptive card details keyed by a PaymentCardType; every field is marked for Gson
 * serialization, and the object is Parcelable for passing between Android components.
 */
package com.taltelin.mobile.pharmacy.checkout.payment.data

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCardType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExtendedDetails(
    @Expose
    val type: PaymentCardType,
    @Expose
    val name: String,
    @Expose
    val brand: String,
    @Expose
    val description: String,
    @Expose
    val issuer: String
) : Parcelable
