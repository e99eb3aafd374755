/*
 * Builds the patient list for the prescription history picker and passes on the user's choice:
 * init turns the sorted profiles into flagged wrappers for patientListLD, and selectPatient logs
 * the tap and hands a new choice to the host.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryHost
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryAnalytics
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.pharmacy.util.toPatientDataWrapper
import javax.inject.Inject

class PHPatientListViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val host: PrescriptionHistoryHost,
    private val historyAnalytics: PrescriptionHistoryAnalytics
) : ViewModel() {

    private val _patientList: MutableLiveData<List<PatientDataWrapper>> = MutableLiveData()
    internal val patientListLD: LiveData<List<PatientDataWrapper>> = _patientList

    fun init(selectedPatientNumber: String) {
        // The flag is whether each profile's patientId equals selectedPatientNumber, and the
        // sorted order is kept.
        val models = pharmacyUtil.getPatientProfilesSorted().map {
            it.toPatientDataWrapper(selectedPatientNumber == it.patientId)
        }

        // postValue delivers on the main thread, and if it is called again before delivery, only
        // the latest list arrives.
        _patientList.postValue(models)
    }

    fun selectPatient(selectedPatient: PatientDataWrapper, position: Int) {
        historyAnalytics.startNavigateScenarioForSelectPatient(position, SWITCH_PATIENT)
        // A tap on the patient already selected is still logged but is not posted to the host.
        if (!selectedPatient.selected) {
            host.postSelectedPatient(selectedPatient)
        }
    }

    companion object {
        private const val SWITCH_PATIENT = "switch patient"
    }
}
