/*
 * Holds the flow state that the activity and its screens share. step decides which screen the
 * activity shows, selectedPatient feeds the entry screen, and the patient list backs the selector.
 * Screens advance the flow through onOrderDetailsEntered and onOrderSubmitted, each of which wraps
 * the order built so far into the next step.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.pharmacy.util.toPatientDataWrapper
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Shared by the add prescription activity and its screens: the selected patient, the patient list
 * of the selector, and the step the flow is on.
 */
@ExperimentalCoroutinesApi
class AddPrescriptionViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil
) : ViewModel() {

    private val patientList = MutableLiveData<List<PatientDataWrapper>>()

    private val _selectedPatient = MutableLiveData<PatientProfile?>()
    val selectedPatient: LiveData<PatientProfile?> = _selectedPatient

    private val _step = MutableLiveData<Step>()
    val step: LiveData<Step> = _step

    val canSwitchPatient: Boolean
        get() = pharmacyUtil.getPatientProfilesSorted().size > 1

    /**
     * A signed-in pharmacy user with a patient starts on the entry screen for the default patient,
     * anyone else on the guest entry.
     */
    fun init() {
        // A step that is already set means the activity was recreated, so the flow is not reset to
        // the start.
        if (_step.value != null) return
        val patient = pharmacyUtil.defaultPatient
        if (pharmacyUtil.pharmacyUserSignInState.value && patient != null) {
            _selectedPatient.value = patient
            _step.value = Step.Entry
        } else {
            _step.value = Step.GuestEntry
        }
    }

    fun getPatientList(): LiveData<List<PatientDataWrapper>> = patientList

    /**
     * Rebuilds the selector list from the sorted profiles and marks only the profile whose id
     * equals selectedPatientId.
     */
    fun getPatientList(selectedPatientId: String?) {
        patientList.value = pharmacyUtil.getPatientProfilesSorted().map {
            it.toPatientDataWrapper(selected = it.patientId == selectedPatientId)
        }
    }

    fun patientSelected(patientId: String) {
        // An id with no matching profile leaves the current selection unchanged.
        pharmacyUtil.getPatientById(patientId)?.let { _selectedPatient.value = it }
    }

    fun onOrderDetailsEntered(order: AddPrescriptionOrder) {
        _step.value = Step.PrescriptionList(order)
    }

    fun onOrderSubmitted(order: AddPrescriptionOrder) {
        _step.value = Step.Confirmation(order)
    }

    /**
     * Entry or GuestEntry comes first, then PrescriptionList and then Confirmation, and each of
     * the last two carries the order for the screen it opens.
     */
    sealed class Step {
        object Entry : Step()
        object GuestEntry : Step()
        data class PrescriptionList(val order: AddPrescriptionOrder) : Step()
        data class Confirmation(val order: AddPrescriptionOrder) : Step()
    }
}
