/*
 * Wraps fulfillment confirmations, made Parcelable by @Parcelize so they can pass between Android
 * components.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReservationsResponse(
    val reservations: List<FulfillmentConfirmation>
) : Parcelable
