/*
 * Immutable pickup-pharmacy record whose Parcelable code is generated by @Parcelize, so
 * PhoneNumber and Address must be parcelable too for it to go into a Bundle.
 */
package com.taltelin.mobile.pharmacy.domain.storepharmacy

import android.os.Parcelable
import com.taltelin.mobile.pharmacy.domain.PhoneNumber
import com.taltelin.mobile.store.model.Address
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PharmacyPickupLocation(
    val facilityId: String,
    val facilityNumber: String,
    val name: String,
    val phone: PhoneNumber,
    val address: Address,
    val onlinePayEnabled: Boolean
): Parcelable
