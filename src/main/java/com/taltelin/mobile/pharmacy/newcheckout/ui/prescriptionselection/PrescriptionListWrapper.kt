/*
 * Each subclass carries what one kind of row needs. Display texts are StringResult values, turned
 * into strings against a context only when a row is bound.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.prescriptionselection

import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPatient
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPrescription
import com.taltelin.mobile.util.StringResult

/**
 * The rows of the prescription selection list, in display order.
 */
sealed class PrescriptionListWrapper {
    data class StepsHeader(
        val stepCountDisplay: StringResult,
        val stepDescription: StringResult
    ) : PrescriptionListWrapper()

    data class PharmacyWrapper(
        val pharmacyDisplayName: StringResult,
        val pharmacy: CheckoutPharmacy,
        val allSelected: Boolean
    ) : PrescriptionListWrapper()

    data class Patient(
        val patient: CheckoutPatient,
        val prescriptionCountDisplay: StringResult
    ) : PrescriptionListWrapper()

    data class Prescription(
        val prescription: CheckoutPrescription,
        var showFooter: Boolean = false
    ) : PrescriptionListWrapper()
}
