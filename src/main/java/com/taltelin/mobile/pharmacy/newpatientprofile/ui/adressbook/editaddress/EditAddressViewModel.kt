/*
 * Backs the edit-address screen: it finds one address in the patient profiles held by
 * PharmacyUtil, decides whether an edit may be saved, and sends it through
 * UpdatePatientProfileHelper. init posts Success with the stored address or a Failure. canSave
 * re-reads the stored address on every call and compares it with the edited copy. saveAddress
 * posts Loading, calls the helper in viewModelScope and maps each of its four results to a
 * ViewState. On success it also stores the returned profiles, so later lookups see the saved
 * address.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.editaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientAddress
import com.taltelin.mobile.pharmacy.newpatientprofile.util.PatientProfileAnalytics
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileHelper
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileManager.PatientProfileUpdateResultWrapper
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Edits one address of a patient and saves it through [UpdatePatientProfileHelper].
 */
class EditAddressViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val helper: UpdatePatientProfileHelper,
    private val patientAnalytics: PatientProfileAnalytics
) : ViewModel() {

    /**
     * One state for each outcome the fragment reacts to.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Success(val address: PatientAddress) : ViewState()
        object Saved : ViewState()
        object ProfileFailure : ViewState()
        object Unauthorized : ViewState()
        /**
         * backPress tells the alert whether tapping OK should also go back; it defaults to true.
         */
        data class Failure(val errMsg: StringResult, val backPress: Boolean = true) : ViewState()
    }

    /**
     * Posted with postValue, so values may be set from the coroutine as well as the main thread.
     */
    private val _viewState = SingleLiveEvent<ViewState>()
    internal val viewState: LiveData<ViewState> = _viewState

    fun init(patientId: String?, addressId: String?) {
        // Fires the page analytics on every init call.
        patientAnalytics.fireInitPage(AppPageName.MyprescriptionsPatientprofileAddressBookEditAddresses)
        // Null when no patient is found for patientId or when none of its addresses has addressId,
        // which leads to Failure.
        val address = getAddress(patientId, addressId)
        _viewState.postValue(
            if (address != null) ViewState.Success(address)
            else ViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error))
        )
    }

    /**
     * Takes the first address whose addressId matches.
     */
    private fun getAddress(patientId: String?, addressId: String?) =
        pharmacyUtil.getPatientById(patientId)?.patientAddresses?.firstOrNull { it.addressId == addressId }

    /**
     * Save is allowed only when every required field is filled and something changed.
     */
    fun canSave(patientId: String?, addressId: String?, edited: PatientAddress): Boolean =
        edited.address1.isNotBlank() && edited.city.isNotBlank() && edited.state.isNotBlank() &&
            edited.zipCode.isNotBlank() && edited != getAddress(patientId, addressId)

    /**
     * Called by the fragment only with a copy of the loaded address, so its addressId is the one
     * being edited.
     */
    fun saveAddress(patientId: String?, address: PatientAddress) {
        // Loading is posted before the coroutine starts, so the progress bar shows at once.
        _viewState.postValue(ViewState.Loading)
        viewModelScope.launch {
            // A null or empty patientId fails with the default backPress of true, before any
            // analytics or request.
            if (patientId.isNullOrEmpty()) {
                _viewState.postValue(ViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error)))
                return@launch
            }
            // Fires only after the id check passes, and before the request.
            patientAnalytics.fireSaveAddressNavigationScenario()
            when (val wrapper = helper.updateAddress(patientId, address)) {
                is PatientProfileUpdateResultWrapper.Success -> {
                    // Stores the returned profiles so getAddress and other screens read the
                    // updated address.
                    pharmacyUtil.setPatientProfiles(wrapper.patientProfiles)
                    _viewState.postValue(ViewState.Saved)
                }
                is PatientProfileUpdateResultWrapper.Failure ->
                    _viewState.postValue(ViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error), false))
                is PatientProfileUpdateResultWrapper.Unauthorized -> {
                    // Signs out of pharmacy before posting, and the fragment then closes the
                    // activity.
                    pharmacyUtil.signOutOfPharmacy()
                    _viewState.postValue(ViewState.Unauthorized)
                }
                is PatientProfileUpdateResultWrapper.ProfilesFailure -> {
                    // Handled like Unauthorized, but the fragment receives ProfileFailure.
                    pharmacyUtil.signOutOfPharmacy()
                    _viewState.postValue(ViewState.ProfileFailure)
                }
            }
        }
    }
}
