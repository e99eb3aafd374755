/*
 * Maps a prescription response to one of five display statuses.
 */
package com.taltelin.mobile.pharmacy.autorefill.service.model

/**
 * Auto refill prescription status
 */
enum class AutoRefillPrescriptionStatus {
    Suspended,
    Overdue,
    NeverFilled,
    InProgress,
    Normal;

    companion object {
        fun getStatus(
            prescription: AutoRefillsPrescriptionResponse
        ): AutoRefillPrescriptionStatus {
            // Branch order sets priority: the suspended flag wins over overdue, and both win over
            // the refill-status string. For example, suspended and overdue both true gives
            // Suspended. String checks ignore case, and any unlisted refill status falls through
            // to Normal.
            return when {
                prescription.suspended -> Suspended
                prescription.overdue -> Overdue
                prescription.prescriptionRefillStatus
                    .equals("NEVER_FILLED", true) ||
                    prescription.prescriptionRefillStatus
                        .equals("NEVER_FILLED_WITH_CALL_TO_PRESCRIBER", true) -> NeverFilled
                prescription.prescriptionRefillStatus
                    .equals("IN_PROGRESS", true) ||
                    prescription.prescriptionRefillStatus
                        .equals("READY_FOR_PICKUP", true) -> InProgress
                else -> Normal
            }
        }
    }
}
