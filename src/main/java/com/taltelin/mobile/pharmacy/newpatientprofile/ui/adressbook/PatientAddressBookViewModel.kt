/*
 * Looks up one patient's saved addresses through PharmacyUtil and publishes them as a view state
 * for the address book screen, and also records page and edit-address analytics.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.Build
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientAddress
import com.taltelin.mobile.pharmacy.newpatientprofile.util.PatientProfileAnalytics
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject

/**
 * Lists the addresses on file for one patient.
 */
class PatientAddressBookViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val exceptionLogger: CrashlyticsLoggerDelegate,
    private val build: Build,
    private val patientAnalytics: PatientProfileAnalytics
) : ViewModel() {

    sealed class AddressBookViewState {
        data class Success(val addressList: List<PatientAddress>) : AddressBookViewState()
        data class Failure(val errMsg: StringResult) : AddressBookViewState()
    }

    private val _viewState = SingleLiveEvent<AddressBookViewState>()
    internal val viewState: LiveData<AddressBookViewState> = _viewState

    /**
     * Each call records the page event again. A patient that is found gives Success with its
     * address list, which may be empty; when no patient is found for the id, the error is logged
     * and a Failure with the generic error text is posted instead of throwing.
     */
    fun init(patientId: String?) {
        patientAnalytics.fireInitPage(AppPageName.MyprescriptionsPatientprofileAddressBook)
        val patient = pharmacyUtil.getPatientById(patientId)
        if (patient != null) {
            // postValue hands the value to the main thread, so observers get it on a later
            // main-thread pass even when init runs on the main thread.
            _viewState.postValue(AddressBookViewState.Success(patient.patientAddresses))
        } else {
            exceptionLogger.log(IllegalStateException("No patient for id $patientId"))
            _viewState.postValue(AddressBookViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error)))
        }
    }

    /**
     * The position is passed unchanged to the edit-address scenario.
     */
    fun fireEditAddressAnalytics(position: Int) {
        patientAnalytics.fireEditAddressNavigationScenario(position)
    }
}
