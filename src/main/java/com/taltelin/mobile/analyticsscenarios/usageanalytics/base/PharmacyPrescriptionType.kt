/*
 * Separates a new prescription from a transfer, which carries an xferPharmacy string; both
 * variants are Parcelable.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

public sealed class PharmacyPrescriptionType : Parcelable {

    @Parcelize
    public object IsNew : PharmacyPrescriptionType()

    @Parcelize
    public data class IsTransfer(val xferPharmacy: String) : PharmacyPrescriptionType()
}
