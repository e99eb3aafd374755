/*
 * The two row kinds in the refill cart list are a patient header carrying a prescription count and
 * a row wrapping one refill item.
 */
package com.taltelin.mobile.pharmacy.refills.ui.rxcart

import com.taltelin.mobile.pharmacy.refills.model.RefillItem

/**
 * Views that are captured in RxCart
 */
sealed interface RefillCartViewList {

    data class PatientHolder(val patientName: String, val prescriptionCount: Int) :
        RefillCartViewList

    data class PrescriptionHolder(val refillItem: RefillItem) :
        RefillCartViewList
}
