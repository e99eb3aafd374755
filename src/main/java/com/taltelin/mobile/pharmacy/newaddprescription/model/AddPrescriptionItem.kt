/*
 * Models the two kinds of prescription being added as a sealed Parcelable type: a transfer from
 * another pharmacy, or a new one from a prescriber. Items can travel in bundles, and a when over
 * them is exhaustive.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
sealed class AddPrescriptionItem : Parcelable {
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class TransferPrescription(
        val prescriptionName: String,
        val prescriptionNumber: String,
        val pharmacyName: String,
        val pharmacyNumber: String,
        val refillNow: Boolean
    ) : AddPrescriptionItem()

    @Parcelize
    @StabilityInferred(parameters = 0)
    data class NewPrescription(
        val prescriptionName: String,
        val prescriberName: String,
        val prescriberPhoneNumber: String
    ) : AddPrescriptionItem()
}
