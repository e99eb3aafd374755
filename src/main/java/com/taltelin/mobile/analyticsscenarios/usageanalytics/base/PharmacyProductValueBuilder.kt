/*
 * Holds two Parcelable input shapes for a pharmacy product analytics object, which the build
 * extension turns into a PharmacyProductObject.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

import kotlinx.android.parcel.Parcelize

public sealed class PharmacyProductValueBuilder : Parcelable {

    @Parcelize
    public data class AddAScriptProduct(
        val fulfillmentType: AnalyticsObject.FulfillmentType,
        val numberOfRx: Int,
        val prescriptionType: PharmacyPrescriptionType,
        val orderAndRefill: Boolean? = null,
        val easyOpenLids: Boolean? = null
    ) : PharmacyProductValueBuilder()

    /**
     * Same fields as AddAScriptProduct except numberOfRx, so a built object keeps whatever default
     * it has for that field.
     */
    @Parcelize
    public data class AddAScriptSubmitProduct(
        val fulfillmentType: AnalyticsObject.FulfillmentType,
        val prescriptionType: PharmacyPrescriptionType,
        val orderAndRefill: Boolean? = null,
        val easyOpenLids: Boolean? = null
    ) : PharmacyProductValueBuilder()
}
