package com.taltelin.mobile.pharmacy.newcheckout.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.LinkedHashMap

/**
 * The patients of one pharmacy with their prescriptions; selected marks the pharmacy as chosen for
 * checkout.
 */
@Parcelize
data class PharmacyCheckoutPatientMap(
    val patientMap: LinkedHashMap<CheckoutPatient, MutableList<CheckoutPrescription>>,
    var selected: Boolean = true
) : Parcelable {

    /** Adds the prescriptions to the patient's list, creating it on first use. */
    fun addOrUpdate(patient: CheckoutPatient, prescriptions: List<CheckoutPrescription>) {
        patientMap.getOrPut(patient) { mutableListOf() }.addAll(prescriptions)
    }

    fun areAllPrescriptionsSelected(): Boolean = patientMap.values.all { list -> list.all { it.selected } }
}
