package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import javax.inject.Inject

/**
 * Shared by the prescription history screen and its patient list: the patient picked in the
 * list is posted here and the history reloads for them. One instance per activity.
 */
@ActivityScope
class PrescriptionHistoryHost @Inject constructor() {

    private val _selectedPatient = MutableLiveData<PatientDataWrapper>()
    val selectedPatient: LiveData<PatientDataWrapper> = _selectedPatient

    fun postSelectedPatient(patient: PatientDataWrapper) {
        _selectedPatient.postValue(patient)
    }
}
