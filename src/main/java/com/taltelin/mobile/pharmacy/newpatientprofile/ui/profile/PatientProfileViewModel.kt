/*
 * Backs the patient profile screen. init finds the patient, or a default, through PharmacyUtil and
 * posts Success with whether other profiles exist; if none is found it logs the problem and posts
 * Failure. customerLoyaltyCardNumber offers the signed-in customer's card for import.
 * saveLoyaltyCardNumber sends a changed number through UpdatePatientProfileHelper. On success it
 * stores the returned profiles and calls init again, so the screen rebinds from the updated data.
 * An unauthorized or profile failure signs out of pharmacy before the state is posted.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.Build
import com.taltelin.mobile.R
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.newpatientprofile.util.PatientProfileAnalytics
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileHelper
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileManager.PatientProfileUpdateResultWrapper
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The patient profile overview: contact, addresses, allergies, billing and the shopper card number
 * linked to the pharmacy profile.
 */
class PatientProfileViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val exceptionLogger: CrashlyticsLoggerDelegate,
    private val build: Build,
    private val helper: UpdatePatientProfileHelper,
    private val patientAnalytics: PatientProfileAnalytics,
    private val banner: TaltelinBanner,
    private val customerProfileRepository: CustomerProfileRepository
) : ViewModel() {

    /**
     * One state for each outcome the profile fragment handles.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Success(val patient: PatientProfile, val hasOtherPatients: Boolean) : ViewState()
        object ProfileFailure : ViewState()
        object Unauthorized : ViewState()
        /**
         * backPress tells the alert whether OK also goes back; it defaults to true.
         */
        data class Failure(val errMsg: StringResult, val backPress: Boolean = true) : ViewState()
    }

    /**
     * Written with postValue, so both the main thread and the save coroutine can post to it.
     */
    private val _viewState = SingleLiveEvent<ViewState>()
    internal val viewState: LiveData<ViewState> = _viewState

    /** The banner's name, shown in the shopper card texts. */
    val bannerName: String get() = banner.displayText

    /**
     * fireAnalytics defaults to false, so the re-run after a save does not fire page analytics
     * again.
     */
    fun init(patientId: String?, fireAnalytics: Boolean = false) {
        if (fireAnalytics) patientAnalytics.fireInitPage(AppPageName.MyprescriptionsPatientprofile)
        // patientId may be null here; the lookup still returns either a profile or null.
        val patient = pharmacyUtil.getPatientOrDefault(patientId)
        if (patient != null) {
            // hasOtherPatients is true only when the sorted list has more than one profile, for
            // example two profiles give true.
            _viewState.postValue(ViewState.Success(patient, pharmacyUtil.getPatientProfilesSorted().size > 1))
        } else {
            // The missing profile is logged, not thrown, and the screen gets the generic error,
            // which goes back on OK.
            exceptionLogger.log(IllegalStateException("No patient profile for id $patientId"))
            _viewState.postValue(ViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error)))
        }
    }

    /** The shopper card number of the signed-in customer, offered for import into the profile. */
    fun customerLoyaltyCardNumber(): String? =
        customerProfileRepository.activeProfile?.loyaltyCardNumber?.takeIf { it.isNotBlank() }

    /**
     * Forwards the usage context from the tapped row to the analytics scenario.
     */
    fun firePatientProfileNavigation(usageContext: String) {
        patientAnalytics.firePatientProfileNavigationScenario(usageContext)
    }

    /**
     * Loading is not posted and no request is sent when the new text equals the stored number. For
     * example, stored "123" and field "123" do nothing.
     */
    fun saveLoyaltyCardNumber(patientId: String, newLoyaltyCardNumber: String) {
        val oldNumber = pharmacyUtil.getPatientById(patientId)?.loyaltyCardNumber
        if (newLoyaltyCardNumber == oldNumber) return
        _viewState.postValue(ViewState.Loading)
        viewModelScope.launch {
            // Both the new and the previous number are passed to the helper, along with the
            // patient id.
            when (val wrapper = helper.updateLoyaltyCardNumber(newLoyaltyCardNumber, oldNumber, patientId)) {
                is PatientProfileUpdateResultWrapper.Success -> {
                    // Stores the returned profiles first, so the init call below reads the updated
                    // card number.
                    pharmacyUtil.setPatientProfiles(wrapper.patientProfiles)
                    // Posts a fresh Success without firing analytics, which makes the fragment
                    // rebind.
                    init(patientId)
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
