package com.taltelin.mobile.pharmacy.autorefill.ui

import com.taltelin.analytics.values.AppPageName
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.pharmacy.autorefill.util.AutoRefillAnalytics
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.pharmacy.util.toPatientDataWrapper
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The auto refill screen's patient: which one is selected, and whether another can be chosen.
 * Shared by the activity and its fragments.
 */
@ExperimentalCoroutinesApi
class AutoRefillViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val autoRefillAnalytics: AutoRefillAnalytics
) : ViewModel() {

    private val _selectedPatient = MutableLiveData<PatientDataWrapper?>()
    val selectedPatient: LiveData<PatientDataWrapper?> = _selectedPatient

    private val _patientList = MutableLiveData<List<PatientDataWrapper>>()
    val patientList: LiveData<List<PatientDataWrapper>> = _patientList

    val canSwitchPatient: Boolean
        get() = pharmacyUtil.getPatientProfilesSorted().size > 1

    /**
     * Selects the default patient once; a patient already selected stays.
     */
    fun init() {
        if (_selectedPatient.value == null) {
            autoRefillAnalytics.fireInitForAutoRefillsList()
            _selectedPatient.value = pharmacyUtil.defaultPatient?.toPatientDataWrapper(selected = true)
        }
    }

    fun getPatientList() {
        val selectedId = _selectedPatient.value?.patientId
        _patientList.value = pharmacyUtil.getPatientProfilesSorted().map {
            it.toPatientDataWrapper(selected = it.patientId == selectedId)
        }
    }

    fun selectNewPatient(patient: PatientDataWrapper) {
        _selectedPatient.value = patient.copy(selected = true)
    }

    /**
     * The selected patient is now enrolled: the screen moves on to the prescription list.
     */
    fun onPatientEnrolled() {
        _selectedPatient.value = _selectedPatient.value?.copy(autoRefillEnrolled = true)
    }

    fun onSwitchPatient(usageContext: String) {
        autoRefillAnalytics.fireStartNavigateScenario(usageContext, AppPageName.MyprescriptionsAutorefill)
    }
}
