package com.taltelin.mobile.pharmacy.newpatientprofile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject

/**
 * Shared by PatientProfileActivity and its fragments: holds the patient being viewed and carries
 * navigation requests from the fragments to the host.
 */
class PatientProfileMainViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil
) : ViewModel() {

    sealed class Navigation {
        data class Profile(val profileId: String?) : Navigation()
        data class AddressBook(val profileId: String) : Navigation()
        data class EditAddress(val profileId: String, val addressId: String) : Navigation()
        data class ContactAndNotifications(val profileId: String) : Navigation()
        data class Allergies(val profileId: String) : Navigation()
        data class BillingInformation(val profileId: String) : Navigation()
        object PatientSelector : Navigation()
    }

    private val _navigation = SingleLiveEvent<Navigation>()
    internal val navigation: LiveData<Navigation> = _navigation

    /** Id of the patient shown; the default patient when none was asked for. */
    var patientId: String? = null
        private set

    fun init(requestedPatientId: String?) {
        patientId = pharmacyUtil.getPatientOrDefault(requestedPatientId)?.patientId
    }

    /** Every patient on the account, the one shown marked as selected. */
    fun patientList(): List<PatientDataWrapper> =
        pharmacyUtil.getPatientProfilesSorted().map { PatientDataWrapper.build(it, it.patientId == patientId) }

    fun selectPatient(profileId: String) {
        patientId = profileId
        _navigation.postValue(Navigation.Profile(profileId))
    }

    fun navigateTo(navigation: Navigation) {
        _navigation.postValue(navigation)
    }
}
