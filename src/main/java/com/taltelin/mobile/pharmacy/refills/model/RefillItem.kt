/*
 * Flattens a PrescriptionRefill into a refill record, tagged with a category the caller chooses,
 * through the companion's build method.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill

/**
 * Only hidden is a var, so it can change after construction while every other field stays fixed;
 * cost and lastFilled may be null.
 */
public data class RefillItem(
    val rxNumber: String,
    val patientNumber: String,
    val rxRecordNumber: String,
    val rxName: String,
    val facilityId: String,
    val category: String,
    val allowRefill: Boolean,
    val isDoctorCallRequired: Boolean,
    val cost: Double?,
    val lastFilled: String?,
    var hidden: Boolean
) {
    public companion object {
        public fun build(
            prescription: PrescriptionRefill,
            category: String
        ): RefillItem {
            // Arguments are positional, so their order must match the constructor: drugName
            // becomes rxName, isCallDoctor becomes isDoctorCallRequired, and patientPayNullable
            // becomes cost.
            return RefillItem(
                prescription.prescriptionNumber,
                prescription.patientNumber,
                prescription.rxRecordNumber,
                prescription.drugName,
                prescription.facilityId,
                category,
                prescription.refillable,
                prescription.isCallDoctor,
                prescription.patientPayNullable,
                prescription.lastFilledDateString,
                prescription.isHidden
            )
        }
    }
}
