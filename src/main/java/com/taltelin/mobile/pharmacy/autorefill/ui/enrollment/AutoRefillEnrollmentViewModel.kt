/*
 * Holds the enrollment form's state and runs the two service steps: load, which reads enroll info
 * for the pharmacy, and enroll. Contact data comes from the locally held patient profile and is
 * handed to the data manager together with the facility id. The data manager's isValid, the terms
 * checkbox and an in-flight flag together decide whether enrolling is allowed. The view observes
 * viewState, enrollEnabled and the one-shot enrolled event.
 */
package com.taltelin.mobile.pharmacy.autorefill.ui.enrollment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillPharmacyResponse
import com.taltelin.mobile.pharmacy.autorefill.util.AutoRefillAnalytics
import com.taltelin.mobile.pharmacy.autorefill.util.AutoRefillHelper
import com.taltelin.mobile.pharmacy.autorefill.util.AutoRefillManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Enrolls the selected patient in auto refill: shows the pharmacy that will fill the refills and
 * the patient's contact settings, and enrolls once both are set and the terms are accepted.
 */
@ExperimentalCoroutinesApi
class AutoRefillEnrollmentViewModel @Inject constructor(
    private val helper: AutoRefillHelper,
    private val dataManager: AutoRefillEnrollmentDataManager,
    private val autoRefillAnalytics: AutoRefillAnalytics,
    private val pharmacyUtil: PharmacyUtil
) : ViewModel() {

    data class ContactAndNotificationData(
        val email: String?,
        val phoneNumber: String?,
        val notificationPreference: String
    )

    data class PharmacyData(
        val name: String,
        val address: String,
        val phoneNumber: String
    )

    /**
     * Loading covers both the info load and the enroll request; Ready may hold a null pharmacy or
     * contact, and the view then shows blank text.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Ready(val pharmacy: PharmacyData?, val contact: ContactAndNotificationData?) : ViewState()
        data class Failure(val message: StringResult) : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Starts false, so the button is disabled until validate has run with the terms accepted.
     */
    private val _enrollEnabled = MutableLiveData(false)
    val enrollEnabled: LiveData<Boolean> = _enrollEnabled

    /** Fires once the patient is enrolled. */
    val enrolled = SingleLiveEvent<Unit>()

    private var termsAccepted = false
    private var pharmacy: PharmacyData? = null
    private var contact: ContactAndNotificationData? = null
    /**
     * Set once the user picks a pharmacy, so a later load does not overwrite that choice with the
     * service's pharmacy.
     */
    private var pharmacyPicked = false
    /**
     * Guards against a second enroll request while one is in flight.
     */
    private var enrolling = false

    fun load(patientId: String) {
        val profile = pharmacyUtil.getPatientById(patientId)
        // A missing profile gives a null contact. The phone shown is the mobile notification
        // number, or the home one when there is no mobile number.
        contact = profile?.let {
            ContactAndNotificationData(
                email = it.email,
                phoneNumber = it.mobilePhoneNotifications ?: it.homePhoneNotifications,
                notificationPreference = it.notificationPreference.typeString
            )
        }
        dataManager.setNotificationType(contact)
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            when (val result = helper.getEnrollInfo(patientId)) {
                is AutoRefillManager.GetEnrollInfoResult.Success -> {
                    // When the service returns no pharmacy, or the user has already picked one,
                    // the earlier pharmacy is kept, and Ready is still emitted with it.
                    if (!pharmacyPicked) result.pharmacy?.let { setPharmacy(it) }
                    _viewState.value = ViewState.Ready(pharmacy, contact)
                }
                is AutoRefillManager.GetEnrollInfoResult.Failure ->
                    _viewState.value = ViewState.Failure(StringResult.Resource(R.string.pharmacy12_auto_refill_error))
            }
            // Runs after a success or a failure, since the data manager may have changed during
            // load.
            validate()
        }
    }

    private fun setPharmacy(response: AutoRefillPharmacyResponse) {
        // A null facility id leaves the data manager's previous id in place, while the name,
        // address and phone become empty strings.
        response.facilityId?.let { dataManager.setFacilityId(it) }
        pharmacy = PharmacyData(response.name.orEmpty(), response.address.orEmpty(), response.phoneNumber.orEmpty())
    }

    /**
     * A pharmacy picked in the pharmacy locator replaces the one the service gave.
     */
    fun onPharmacySelected(facilityId: String, name: String, address: String, phoneNumber: String) {
        setPharmacy(AutoRefillPharmacyResponse(facilityId, name, address, phoneNumber))
        pharmacyPicked = true
        _viewState.value = ViewState.Ready(pharmacy, contact)
        validate()
    }

    fun onTermsChecked(checked: Boolean) {
        termsAccepted = checked
        validate()
    }

    private fun validate() {
        // Example: terms checked and the data manager valid gives true, but during an enroll
        // request enrolling forces it to false.
        _enrollEnabled.value = !enrolling && termsAccepted && dataManager.isValid()
    }

    fun enroll(patientId: String) {
        val facilityId = dataManager.getFacilityId()
        // Repeats the validate checks and also needs a facility id, which the button state alone
        // does not check.
        if (enrolling || !termsAccepted || !dataManager.isValid() || facilityId == null) return
        enrolling = true
        validate()
        // A patient with no profile or no relationship type is sent with an empty relationship.
        val relationship = pharmacyUtil.getPatientById(patientId)?.relationshipType?.type.orEmpty()
        autoRefillAnalytics.fireEnrollScenario()
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            // On success, enrolling stays true and the state stays Loading, so the button remains
            // disabled while the activity moves to the list.
            when (val result = helper.enrollInAutoRefill(patientId, facilityId, relationship)) {
                is AutoRefillManager.EnrollPatientResult.Success -> enrolled.value = Unit
                is AutoRefillManager.EnrollPatientResult.Failure -> _viewState.value = ViewState.Failure(
                    result.errorMessage?.let { StringResult.Literal(it) }
                        ?: StringResult.Resource(R.string.pharmacy12_auto_refill_error)
                ).also {
                    // Only a failure releases the guard, so the user can try again; the server's
                    // message is shown when there is one, otherwise the generic error.
                    enrolling = false
                    validate()
                }
            }
        }
    }
}
