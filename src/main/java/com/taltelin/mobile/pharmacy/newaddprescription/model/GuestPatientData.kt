package com.taltelin.mobile.pharmacy.newaddprescription.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The patient details a guest types in to add a prescription without a pharmacy account.
 */
@Parcelize
data class GuestPatientData(
    val firstName: String,
    val lastName: String,
    val dob: String,
    val homePhone: String?,
    val mobilePhone: String?,
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val zipCode: String,
    val email: String?
) : Parcelable
