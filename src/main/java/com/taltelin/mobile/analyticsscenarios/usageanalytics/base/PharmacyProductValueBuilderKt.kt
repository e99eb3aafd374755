/*
 * Copies either PharmacyProductValueBuilder variant into a new PharmacyProductObject. It wraps
 * scalar fields in AnalyticsKey values and maps PharmacyPrescriptionType onto
 * AnalyticsObject.PrescriptionType. JvmName fixes the class name that Java callers see for this
 * top-level function.
 */
@file:JvmName("PharmacyProductValueBuilderKt")

package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.PharmacyProductObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

public fun PharmacyProductValueBuilder.build(): PharmacyProductObject {
    return PharmacyProductObject().apply {
        // Inside apply, this is the new PharmacyProductObject, so the builder receiver is reached
        // through this@build and bound to type for smart casts.
        when (val type = this@build) {
            is PharmacyProductValueBuilder.AddAScriptProduct -> {
                fulfillmentType = type.fulfillmentType
                numberOfRx = AnalyticsKey.NumberOfRx(type.numberOfRx)
                // The nullable flags are wrapped as given, null included, with no defaulting here.
                orderAndRefill = AnalyticsKey.OrderAndRefill(type.orderAndRefill)
                easyOpenLids = AnalyticsKey.EasyOpenLids(type.easyOpenLids)
                // IsNew sets only the prescription type, while IsTransfer also records its
                // xferPharmacy, so xferPharmacy is left untouched for new prescriptions.
                when (type.prescriptionType) {
                    is PharmacyPrescriptionType.IsNew -> prescriptionType = AnalyticsObject.PrescriptionType.New
                    is PharmacyPrescriptionType.IsTransfer -> {
                        prescriptionType = AnalyticsObject.PrescriptionType.Transfer
                        xferPharmacy = AnalyticsKey.XferPharmacy(type.prescriptionType.xferPharmacy)
                    }
                }
            }
            is PharmacyProductValueBuilder.AddAScriptSubmitProduct -> {
                // numberOfRx is not assigned in this branch because the submit variant has no such
                // field.
                fulfillmentType = type.fulfillmentType
                orderAndRefill = AnalyticsKey.OrderAndRefill(type.orderAndRefill)
                easyOpenLids = AnalyticsKey.EasyOpenLids(type.easyOpenLids)
                when (type.prescriptionType) {
                    is PharmacyPrescriptionType.IsNew -> prescriptionType = AnalyticsObject.PrescriptionType.New
                    is PharmacyPrescriptionType.IsTransfer -> {
                        prescriptionType = AnalyticsObject.PrescriptionType.Transfer
                        xferPharmacy = AnalyticsKey.XferPharmacy(type.prescriptionType.xferPharmacy)
                    }
                }
            }
        }
    }
}
