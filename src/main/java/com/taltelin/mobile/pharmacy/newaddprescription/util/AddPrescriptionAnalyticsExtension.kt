package com.taltelin.mobile.pharmacy.newaddprescription.util

import com.taltelin.analytics.definitions.AddascriptRx
import com.taltelin.analytics.definitions.AddascriptSubmitRx
import com.taltelin.analytics.scenarios.AddascriptContinue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PharmacyPrescriptionType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PharmacyProductValueBuilder
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionItem
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionItem.NewPrescription
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionItem.TransferPrescription
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionFulfillmentType.InStore

/**
 *  Operator to get analytics of PatientIdentity
 *  @return Patient Identity
 */
fun PersonInfoRelationship?.getAnalyticPatientIdentity(): AddascriptContinue.PatientIdentity {
    // A null receiver falls through to else and reports Self, the same as any relationship not
    // listed.
    return when (this) {
        PersonInfoRelationship.Child -> AddascriptContinue.PatientIdentity.Child
        // Unknown is grouped with OtherAdult rather than Self.
        PersonInfoRelationship.OtherAdult,
        PersonInfoRelationship.Unknown -> AddascriptContinue.PatientIdentity.OtherAdult
        PersonInfoRelationship.Pet -> AddascriptContinue.PatientIdentity.Pet
        else -> AddascriptContinue.PatientIdentity.Self
    }
}
/**
 *  Operator to get analytics of PatientIdentity in legacy fashion
 *  @return Patient Identity
 */
fun PersonInfoRelationship?.getLegacyAnalyticPatientIdentity(): AnalyticsObject.PatientIdentity {
    // Same mapping as getAnalyticPatientIdentity but into the legacy type; both must be kept in
    // step when relationships change.
    return when (this) {
        PersonInfoRelationship.Child -> AnalyticsObject.PatientIdentity.Child
        PersonInfoRelationship.OtherAdult,
        PersonInfoRelationship.Unknown -> AnalyticsObject.PatientIdentity.OtherAdult
        PersonInfoRelationship.Pet -> AnalyticsObject.PatientIdentity.Pet
        else -> AnalyticsObject.PatientIdentity.Self
    }
}

/**
 * Base Util function to get the analytics object for Add a Script Rx
 * @return AddascriptRx for Add a Script Component
 */
fun AddPrescriptionItem.getAnalyticAddascriptRx(
    fulfillmentType: AddPrescriptionFulfillmentType
): AddascriptRx = AddascriptRx(
    fulfillmentType = fulfillmentType.getAddAScriptFulfillmentType(),
    numberOfRx = 1L,
    prescriptionType = if (this is NewPrescription) {
        // Any item that is not NewPrescription, which includes TransferPrescription, reports
        // Transfer.
        AddascriptRx.PrescriptionType.New
    } else {
        // refillsNow and pharmacyName below are null for a new prescription, because the safe cast
        // fails.
        AddascriptRx.PrescriptionType.Transfer
    },
    orderAndRefill = (this as? TransferPrescription)?.refillNow,
    transferPharmacy = (this as? TransferPrescription)?.pharmacyName
)

/**
 * Base Util function to get the analytics object for Add a Script Submit Rx
 * @return AddascriptSubmitRx for Add a Script Component
 */
fun AddPrescriptionItem.getAnalyticAddascriptSubmitRx(
    fulfillmentType: AddPrescriptionFulfillmentType
): AddascriptSubmitRx = AddascriptSubmitRx(
    fulfillmentType = fulfillmentType.getAddAScriptSubmitRxFulfillmentType(),
    prescriptionType = if (this is NewPrescription) {
        // Same New/Transfer split as getAnalyticAddascriptRx, but without a quantity field.
        AddascriptSubmitRx.PrescriptionType.New
    } else {
        AddascriptSubmitRx.PrescriptionType.Transfer
    },
    orderAndRefill = (this as? TransferPrescription)?.refillNow,
    transferPharmacy = (this as? TransferPrescription)?.pharmacyName
)

/**
 * Base Util function to get the analytics object for Add a Script Product
 * This is the legacy fashion
 * @return AddAScriptProduct for Add a Script Component
 */
fun AddPrescriptionItem.getLegacyAnalyticAddAScriptProduct(
    fulfillmentType: AddPrescriptionFulfillmentType,
    easyOpenLids: Boolean?
): PharmacyProductValueBuilder.AddAScriptProduct = PharmacyProductValueBuilder.AddAScriptProduct(
    fulfillmentType = if (fulfillmentType == InStore) {
        // Only InStore maps to Pickup; every other value, currently only Mail, maps to MailOrder.
        AnalyticsObject.FulfillmentType.Pickup
    } else {
        AnalyticsObject.FulfillmentType.MailOrder
    },
    numberOfRx = 1,
    prescriptionType = if (this is TransferPrescription) {
        // The test here is for TransferPrescription, the reverse of the Rx builders, so any other
        // subtype would report IsNew here but Transfer there.
        PharmacyPrescriptionType.IsTransfer(pharmacyName)
    } else {
        PharmacyPrescriptionType.IsNew
    },
    orderAndRefill = (this as? TransferPrescription)?.refillNow,
    easyOpenLids = easyOpenLids
)

/**
 * Base Util function to get the analytics object for Add a Script Submit Product
 * This is the legacy fashion
 * @return AddAScriptSubmitProduct for Add a Script Component
 */
fun AddPrescriptionItem.getLegacyAnalyticAddAScriptSubmitProduct(
    fulfillmentType: AddPrescriptionFulfillmentType,
    easyOpenLids: Boolean?
): PharmacyProductValueBuilder.AddAScriptSubmitProduct = PharmacyProductValueBuilder.AddAScriptSubmitProduct(
    fulfillmentType = if (fulfillmentType == InStore) {
        // Same fulfillment mapping as the legacy product builder above, kept apart because the
        // submit type differs.
        AnalyticsObject.FulfillmentType.Pickup
    } else {
        AnalyticsObject.FulfillmentType.MailOrder
    },
    prescriptionType = if (this is TransferPrescription) {
        // Transfers carry the pharmacy name; requestRefillsNow stays null for new prescriptions.
        PharmacyPrescriptionType.IsTransfer(pharmacyName)
    } else {
        PharmacyPrescriptionType.IsNew
    },
    orderAndRefill = (this as? TransferPrescription)?.refillNow,
    easyOpenLids = easyOpenLids
)
