/*
 * Pairs a prescription with its UI state. build derives whether the toggle may change, and which
 * message to show, from the status and the enrollment flag, and it starts toggleOn from the stored
 * refill flag. toggleOn and errorMessage are mutable, so callers can change them after build,
 * while allowToggleChange stays fixed.
 */
package com.taltelin.mobile.pharmacy.autorefill.service.model

import com.taltelin.mobile.R
import com.taltelin.mobile.util.StringResult

/**
 * UI-friendly wrapper model class of Auto refill prescription.
 */
data class AutoRefillPrescriptionWrapper(
    val prescription: AutoRefillPrescription,
    var toggleOn: Boolean,
    val allowToggleChange: Boolean,
    var errorMessage: StringResult?

) {
    companion object {
        fun build(prescription: AutoRefillPrescription): AutoRefillPrescriptionWrapper {
            val prescriptionViewState = getPrescriptionViewState(
                prescription.status,
                prescription.autoRefillToggle
            )
            return AutoRefillPrescriptionWrapper(
                prescription = prescription,
                toggleOn = prescription.autoRefillToggle,
                allowToggleChange = prescriptionViewState.first,
                errorMessage = prescriptionViewState.second
            )
        }

        /**
         * Returns allowToggleChange as first and the message as second. The when covers every enum
         * value with no else, so a new status needs a branch here. Only Normal and InProgress
         * allow changes and carry no message.
         */
        private fun getPrescriptionViewState(
            status: AutoRefillPrescriptionStatus,
            enrolled: Boolean
        ): Pair<Boolean, StringResult?> {
            return when (status) {
                // allow toggle switch, no specific message area
                AutoRefillPrescriptionStatus.Normal,
                AutoRefillPrescriptionStatus.InProgress,

                -> Pair(first = true, second = null)

                // hide toggle switch, show specific message for each case
                AutoRefillPrescriptionStatus.Suspended -> Pair(
                    first = false,
                    second = StringResult.Resource(R.string.auto_refill_suspended_message)
                )
                // Only the overdue case looks at enrollment: an enrolled prescription gets the
                // enrolled overdue text, otherwise the plain overdue text.
                AutoRefillPrescriptionStatus.Overdue -> {
                    Pair(
                        first = false,
                        second = if (enrolled) {
                            StringResult.Resource(R.string.auto_refill_overdue_enrolled)
                        } else {
                            StringResult.Resource(R.string.auto_refill_overdue)
                        }
                    )
                }
                AutoRefillPrescriptionStatus.NeverFilled -> Pair(
                    first = false,
                    second = StringResult.Resource(R.string.auto_refill_never_filled)
                )
            }
        }
    }
}
