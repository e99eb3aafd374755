/*
 * Drives the phone-verification screens: sending an SMS code to a number, deleting the profile's
 * phone numbers, reading the active profile's mobile details and recording analytics events. Both
 * network actions run in viewModelScope coroutines and report back only through LiveData: a
 * nullable loader message, single-delivery toasts, the current VerifyPhoneView and the delete
 * result. sendSms stores the number before requesting the code, so later formatting calls show the
 * number last submitted. The mobileChangeType and launchedFrom properties are plain settable state
 * that callers set before the flow starts.
 */
package com.taltelin.mobile.verifyphone.ui

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.customer.profile.contract.PersonalInformationContract
import com.taltelin.mobile.customer.profile.model.PersonalInformation
import com.taltelin.mobile.customer.profile.model.toLegacyAddress
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.PersonalInformationResult
import com.taltelin.mobile.customerprofile.service.updatePersonalInformation
import com.taltelin.mobile.ui.KdsToastData
import com.taltelin.mobile.user.service.UserService
import com.taltelin.mobile.user.service.UserService.SendCodeResult.Failure
import com.taltelin.mobile.user.service.UserService.SendCodeResult.Success
import com.taltelin.mobile.verifyphone.analytics.VerifyPhoneEvent.CompleteFlowEvent
import com.taltelin.mobile.verifyphone.analytics.VerifyPhoneEvent.ContinueFlowEvent
import com.taltelin.mobile.verifyphone.analytics.VerifyPhoneEvent.StartFlowEvent
import com.taltelin.mobile.verifyphone.analytics.VerifyPhoneEvent.UserConstraintErrorEvent
import com.taltelin.mobile.verifyphone.domain.MobileChangeType
import com.taltelin.mobile.verifyphone.domain.VerifyPhoneView
import com.taltelin.mobile.verifyphone.domain.VerifyPhoneView.ValidatePhone
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity.Companion.LaunchedFrom
import com.taltelin.mobile.viewmodel.MultiObserverSingleLiveEvent
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VerifyPhoneViewModel @Inject constructor(
    private val userService: UserService,
    private val customerProfileService: CustomerProfileService,
    private val customerProfileRepository: CustomerProfileRepository,
    private val telemeter: Telemeter
) : ViewModel() {

    /**
     * Null until sendSms runs; getPhoneNumber turns null into an empty string.
     */
    private var phoneNumber: String? = null
    /**
     * Only written here, by a successful delete, which sets it to false.
     */
    var showSuccessMessage = false
    /**
     * A non-null value is the loader text to show; null means hide the loader.
     */
    private val progressDialogEvent = MutableLiveData<String?>()
    private val toastEvent = SingleLiveEvent<KdsToastData>()
    private val verifyPhoneView = MutableLiveData<VerifyPhoneView>()
    /**
     * Posted once per delete attempt that finds an active profile, whatever the result.
     */
    private val deleteNumberResult = MultiObserverSingleLiveEvent<PersonalInformationResult>()

    var mobileChangeType: MobileChangeType = MobileChangeType.NEW_NUMBER
    var launchedFrom: LaunchedFrom = LaunchedFrom.MY_ACCOUNT

    fun getFormattedSubText(prefix: String): String {
        // Before any sendSms call this formats an empty string; the country code is fixed to US
        // rather than taken from the device.
        val formatted = PhoneNumberUtils.formatNumber(getPhoneNumber(), Locale.US.country)
        return "${prefix} $formatted"
    }

    fun switchScreen(value: VerifyPhoneView) {
        verifyPhoneView.value = value
    }

    companion object {
        private const val EMPTY_STRING = ""
    }

    fun getPhoneNumber() = phoneNumber ?: ""

    fun deletePhoneNumber(loaderMessage: String) = viewModelScope.launch {
        // With no active profile the coroutine ends here: no loader, no update request and no
        // delete result is posted.
        val profile = customerProfileRepository.getActiveProfile() ?: return@launch

        // We need to erase the phone numbers and send it to the service to delete
        val personalInformation = PersonalInformation.Builder()
            .setFirstName(profile.firstName ?: EMPTY_STRING)
            .setLastName(profile.lastName ?: EMPTY_STRING)
            .setHomePhoneNumber(EMPTY_STRING)
            .setMobilePhoneNumber(EMPTY_STRING)
            .setHomeAddress(profile.getHomeAddress()?.toLegacyAddress())
            .build()

        // The loader appears only after the profile is read and the request is built.
        progressDialogEvent.postValue(loaderMessage)
        val result = customerProfileService.updatePersonalInformation(
            PersonalInformationContract.fromModel(personalInformation)
        )
        // Only a Success result records the DELETED completion event; any other result is still
        // posted below.
        if (result == PersonalInformationResult.Success) {
            showSuccessMessage = false
            fireCompleteFlowAnalytic(MobileChangeType.DELETED)
        }

        // The loader is hidden before the result is posted, on every path past the profile check.
        progressDialogEvent.postValue(null)
        deleteNumberResult.postValue(result)
    }

    fun sendSms(mobilePhoneNumber: String, loaderMessage: String) = viewModelScope.launch {
        // Stored before the request, so it holds the attempted number even when sending fails.
        phoneNumber = mobilePhoneNumber

        showProgressDialog(loaderMessage)
        val result = userService.sendSmsCode(mobilePhoneNumber = mobilePhoneNumber)

        when {
            // Success is compared by equality, while Failure is matched by type so that its
            // message can be shown in the error toast.
            result == Success -> {
                switchScreen(ValidatePhone)
                hideProgressDialog()
            }

            result is Failure -> {
                toastEvent.postValue(KdsToastData(ToastState.ERROR, result.message))
                hideProgressDialog()
            }
        }
    }

    /**
     * Reads the profile with a blocking call on the caller's thread and returns an empty string
     * when there is no profile.
     */
    fun currentMobileNumber() = customerProfileRepository.getActiveProfileBlocking()?.mobilePhoneNumber ?: ""

    fun isMobilePhoneVerified() =
        customerProfileRepository.getActiveProfileBlocking()?.isMobilePhoneVerified ?: false

    fun mobilePhoneVerificationDate(): Date? = customerProfileRepository.getActiveProfileBlocking()?.mobilePhoneVerificationDate()

    /**
     * Takes the change type from the property, whereas the continue and complete events take it as
     * an argument.
     */
    fun fireStartFlowAnalytic() {
        telemeter.record(StartFlowEvent(mobileChangeType))
    }

    fun fireContinueFlowAnalytic(mobileChangeType: MobileChangeType) {
        telemeter.record(ContinueFlowEvent(mobileChangeType))
    }

    fun fireCompleteFlowAnalytic(mobileChangeType: MobileChangeType) {
        telemeter.record(CompleteFlowEvent(mobileChangeType))
    }

    fun fireErrorAnalytic(errorMessage: String, endpoint: String, responseCode: Int) {
        telemeter.record(UserConstraintErrorEvent(errorMessage, endpoint, responseCode))
    }

    fun getVerifyPhoneViewLiveData(): LiveData<VerifyPhoneView> = verifyPhoneView

    /**
     * Callers get read-only LiveData views of the private mutable events.
     */
    val toastEventLiveData get() = toastEvent as LiveData<KdsToastData>

    fun getProgressDialogEventLiveData() = progressDialogEvent as LiveData<String?>

    val deleteNumberResultLiveData get() = deleteNumberResult as LiveData<PersonalInformationResult>

    /**
     * postValue lets this run from any thread; observers receive the value on the main thread.
     */
    fun showProgressDialog(message: String) =
        progressDialogEvent.postValue(message)

    fun hideProgressDialog() =
        progressDialogEvent.postValue(null)
}
