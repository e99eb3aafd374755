package com.taltelin.mobile.otpverification.ui

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.design.components.ToastState
import com.taltelin.mobile.accounts.service.AccountsServiceManager
import com.taltelin.mobile.accounts.service.AccountsServiceManager.UpdateAccountResult
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.GetCustomerProfileResult
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.KdsToastData
import com.taltelin.mobile.ui.R
import com.taltelin.mobile.user.service.UserService
import com.taltelin.mobile.user.service.UserService.CodeValidationResult
import com.taltelin.mobile.user.service.UserService.SendCodeResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel for the Validate SMS Code screen.
 */
class OtpVerificationViewModel @Inject constructor(
    private val customerProfileRepository: CustomerProfileRepository,
    private val context: Context,
    private val taltelinBanner: TaltelinBanner,
    private val userService: UserService,
    private val accountsServiceManager: AccountsServiceManager,
    private val customerProfileService: CustomerProfileService,
    private val toggles: Toggles
) : ViewModel() {
    private var storedPhoneNumber: String? = null

    /**
     * A non-null message means show the dialog and null means hide it; SingleLiveEvent delivers
     * each change once, so a new observer doesn't replay a stale show.
     */
    private val progressDialogEvent = SingleLiveEvent<String?>()
    private val toastEvent = SingleLiveEvent<KdsToastData>()
    private var updateAccountResult = SingleLiveEvent<UpdateAccountResult>()
    private var codeValidationResult = SingleLiveEvent<CodeValidationResult>()

    /**
     * Gets the banner display text.
     *
     * @return The banner display text.
     */
    fun getBannerDisplayText(): String {
        return taltelinBanner.displayText
    }

    /**
     * Gets the stored phone number.
     *
     * @return The stored phone number.
     */
    fun getPhoneNumber(): String {
        // Returns an empty string until sendSms has run at least once.
        return storedPhoneNumber ?: ""
    }

    /**
     * Checks if the new account dashboard toggle is enabled.
     *
     * @return True if the toggle is enabled, false otherwise.
     */
    fun isNewAccountDashBoardToggleEnabled(): Boolean {
        return toggles[Toggle.NewAccountDashboard].isEnabled
    }

    /**
     * Updates the verified mobile and home phone on the profile.
     *
     * @param phoneNumber The mobile phone number.
     * The logic will update the phone number on backend and update the profile repo if succeeded
     */
    fun updateVerifiedMobileAndHomePhone(phoneNumber: String): Job =
        viewModelScope.launch {
            showProgressDialog(context.getString(R.string.verify_phone_updating_profile))

            val updateResult = accountsServiceManager.updateVerifiedMobileAndHomePhone(phoneNumber)
            // Posted before branching, so observers get both Success and Failure results, even
            // though Failure also raises an error toast.
            updateAccountResult.postValue(updateResult)

            when (updateResult) {
                is UpdateAccountResult.Success -> {
                    // The progress dialog is left showing here on purpose; setProfile hides it
                    // once the refreshed profile is stored.
                    setProfile()
                }

                is UpdateAccountResult.Failure -> {
                    hideProgressDialog()
                    toastEvent.postValue(
                        KdsToastData(ToastState.ERROR, updateResult.message)
                    )
                }
            }
        }

    /**
     * Fetches the customer profile and stores it in the repository.
     */
    fun setProfile() = viewModelScope.launch {
        val customerProfileResult = customerProfileService.getCustomerProfile()
        if (customerProfileResult is GetCustomerProfileResult.Success) {
            // A failed profile fetch is dropped silently: the account update already succeeded, so
            // only the local repository stays stale.
            customerProfileRepository.insert(customerProfileResult.customerProfile)
        }

        // Runs whether or not the fetch succeeded, closing the dialog opened by
        // updateVerifiedMobileAndHomePhone; on success that dialog stays up until this line.
        hideProgressDialog()
    }

    /**
     * Sends an SMS code.
     *
     * @param mobilePhoneNumber The mobile phone number.
     */
    fun sendSms(mobilePhoneNumber: String): Job = viewModelScope.launch {
        // Stored before the request, so getPhoneNumber returns the number even when sending fails.
        storedPhoneNumber = mobilePhoneNumber
        showProgressDialog(context.getString(R.string.forgot_password_resending_sms))

        val smsResult: SendCodeResult = userService.sendSmsCode(mobilePhoneNumber)

        when (smsResult) {
            is SendCodeResult.Success -> {
                // The toggle picks the toast layout: with it on, the toast carries a title and
                // message, otherwise a single message.
                toastEvent.postValue(
                    if (isNewAccountDashBoardToggleEnabled()) {
                        KdsToastData(
                            ToastState.SUCCESS,
                            context.getString(R.string.sms_code_resent_msg),
                            context.getString(R.string.code_sent)
                        )
                    } else {
                        KdsToastData(
                            ToastState.SUCCESS,
                            context.getString(R.string.sms_code_resent_message)
                        )
                    }
                )
                hideProgressDialog()
            }

            is SendCodeResult.Failure -> {
                toastEvent.postValue(KdsToastData(ToastState.ERROR, smsResult.message))
                hideProgressDialog()
            }
        }
    }

    /**
     * Validates an SMS code.
     *
     * @param mobilePhoneNumber The mobile phone number.
     * @param smsCode The SMS code.
     */
    fun validateSms(mobilePhoneNumber: String, smsCode: String): Job = viewModelScope.launch {
        showProgressDialog(context.getString(R.string.forgot_password_validating_code))
        val result = userService.validateSmsCode(mobilePhoneNumber, smsCode)
        // Every outcome is posted unfiltered; the observer decides success or failure. The dialog
        // is hidden after posting, so observers may see the result while the dialog still shows.
        codeValidationResult.postValue(result)
        hideProgressDialog()
    }

    /**
     * Shows the progress dialog.
     *
     * @param message The progress dialog message.
     */
    fun showProgressDialog(message: String) {
        // postValue is safe from any thread; when called twice before the main thread runs, only
        // the last value is delivered.
        progressDialogEvent.postValue(message)
    }

    /**
     * Hides the progress dialog.
     */
    fun hideProgressDialog() {
        // Null is the hide signal for observers of progressDialogEvent.
        progressDialogEvent.postValue(null)
    }

    /**
     * Gets the toast event LiveData.
     *
     * @return The toast event LiveData.
     */
    val toastEventLiveData: LiveData<KdsToastData> get() {
        return toastEvent
    }

    /**
     * Gets the progress dialog event LiveData.
     *
     * @return The progress dialog event LiveData.
     */
    val progressDialogEventLiveData: LiveData<String?> get() {
        return progressDialogEvent
    }

    /**
     * Gets the update account result LiveData.
     *
     * @return The update account result LiveData.
     */
    val updateAccountResultLiveData: LiveData<UpdateAccountResult> get() {
        return updateAccountResult
    }

    /**
     * Gets the code validation result LiveData.
     *
     * @return The code validation result LiveData.
     */
    val codeValidationResultLiveData: LiveData<CodeValidationResult> get() {
        return codeValidationResult
    }
}
