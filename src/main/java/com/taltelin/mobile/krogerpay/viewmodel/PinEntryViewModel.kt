/*
 * Drives the PIN screen by turning user input into one-shot navigation events on a LiveData stream
 * that the UI observes. checkPin decides between a two-step setup flow, where the PIN is typed
 * twice and must match before it is saved, and verification against the stored PIN. Verification
 * counts wrong attempts and wipes the PIN at the limit. Setting up a PIN sends an email and an
 * analytic, throttled to one per second, and then offers fingerprint enrollment if biometrics are
 * available. Two flags decide whether pausing the screen should pop it from the back stack.
 */
package com.taltelin.mobile.krogerpay.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.communications.domain.TaltelinPayEmailType
import com.taltelin.mobile.communications.service.MobileCommunicationsService
import com.taltelin.mobile.krogerpay.TaltelinPayUser
import com.taltelin.mobile.util.Event
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PinEntryViewModel @Inject constructor(
    private val mobileCommunicationsService: MobileCommunicationsService,
    private val paymentAnalyticsWrapper: PaymentAnalyticsWrapper,
    private val taltelinPayUser: TaltelinPayUser
) : ViewModel() {

    private var _pinEntryNavigation = MutableLiveData<Event<PinEntryNavEvent>>()
    val pinEntryNavigation: LiveData<Event<PinEntryNavEvent>> = _pinEntryNavigation

    /**
     * Set through onRequestPermission while a permission dialog is up, so that the pause it causes
     * does not close the screen.
     */
    private var _requestingPermissions: Boolean = false
    /**
     * Starts true and is cleared only by onNavigateToNextScreen; nothing in this class sets it
     * back to true.
     */
    private var _onPauseShouldPopBack: Boolean = true

    fun sendInitAppAnalytic() {
        paymentAnalyticsWrapper.sendAnalyticForInitApp(AnalyticsPageName.TaltelinPay.Pin)
    }

    fun showInitialScreen(userNeedsToSetupPin: Boolean) {
        if (userNeedsToSetupPin) {
            _pinEntryNavigation.postValue(Event(PinEntryNavEvent.CreatePin(taltelinPayUser.isNewUser)))
        } else {
            _pinEntryNavigation.postValue(Event(PinEntryNavEvent.EnterPin))
            // setValue must run on the main thread, unlike the postValue calls around it.
            showFingerPrintIfAuthenticated()
        }
    }

    private fun showFingerPrintIfAuthenticated() {
        if (taltelinPayUser.areBiometricsAvailable) {
            _pinEntryNavigation.value = Event(PinEntryNavEvent.FingerPrintAuth)
        }
    }

    /**
     * userNeedsToSetupPin chooses between two separate paths: the two-entry setup flow, or a check
     * against the stored PIN.
     */
    fun checkPin(
        enteredCode: String,
        userNeedsToSetupPin: Boolean
    ) {
        if (userNeedsToSetupPin) {
            setupNewPIN(enteredCode)
        } else {
            verifyPin(enteredCode)
        }
    }

    /**
     * Posts PinSuccess without touching the attempt count, because this only follows setup, not
     * verification.
     */
    fun onFingerprintEnrollmentDismissed() {
        pinSuccessfulDisableFingerprint()
    }

    fun onNavigateToNextScreen() {
        _onPauseShouldPopBack = false
    }

    fun onRequestPermission(requestingPermissions: Boolean) {
        _requestingPermissions = requestingPermissions
    }

    /**
     * Returns true only if the user has not moved forward and no permission request is pending.
     */
    fun onPauseShouldPopBack(): Boolean {
        return _onPauseShouldPopBack && !_requestingPermissions
    }

    private fun verifyPin(enteredCode: String) {
        if (taltelinPayUser.hasSamePin(enteredCode)) {
            successfulPinAttempt()
        } else {
            incorrectPinAttempt()
        }
    }

    private fun pinSuccessfulDisableFingerprint() {
        _pinEntryNavigation.postValue(Event(PinEntryNavEvent.PinSuccess))
    }

    private fun successfulPinAttempt() {
        // The count is reset before success is posted, so later wrong entries start counting from
        // zero again.
        taltelinPayUser.resetPinAttemptCount()
        _pinEntryNavigation.postValue(Event(PinEntryNavEvent.PinSuccess))
    }

    private fun incorrectPinAttempt() {
        taltelinPayUser.incrementPinAttemptCount()
        // Uses exact equality with MAX_ATTEMPT (5). Once the incremented count equals 5, the PIN
        // is wiped; at any other count only the wrong-PIN alert is shown.
        if (taltelinPayUser.pinAttempts == MAX_ATTEMPT) {
            maxInvalidPinAttemptsReached()
        } else {
            paymentAnalyticsWrapper.sendAnalyticsForCustomerFacingError(
                ComponentName.TaltelinPay,
                AppPageName.KrogerpayPin,
                R.string.wrong_pin_message,
                ErrorCategory.Account
            )
            _pinEntryNavigation.postValue(Event(PinEntryNavEvent.WrongPinAlert))
        }
    }

    private fun maxInvalidPinAttemptsReached() {
        // The stored PIN is cleared before MaxAttemptAlert is posted, so the user has to set up a
        // PIN again.
        taltelinPayUser.resetPin()
        paymentAnalyticsWrapper.sendAnalyticsForCustomerFacingError(
            ComponentName.TaltelinPay,
            AppPageName.KrogerpayPin,
            R.string.pin_entry_exceeded_message,
            ErrorCategory.Account
        )
        _pinEntryNavigation.postValue(Event(PinEntryNavEvent.MaxAttemptAlert))
    }

    @VisibleForTesting
    internal var pinCode: String? = null

    private var pinCompleteTime: Long? = null
    private fun setupNewPIN(enteredCode: String) {
        // A null or empty pinCode marks the first of the two entries. An empty first entry is
        // stored as "" and still counts as the first step on the next call.
        if (pinCode.isNullOrEmpty()) {
            pinCode = enteredCode
            _pinEntryNavigation.postValue(Event(PinEntryNavEvent.PinReEnter))
        } else {
            if (enteredCode == pinCode) {
                // Wait some time between pin completions before sending another email
                val now = System.currentTimeMillis()
                // A null pinCompleteTime becomes 0, so the first match always sends. Example: a
                // match at 5000 ms followed by one at 5600 ms gives 600, which is not over 1000,
                // so the email and analytic are skipped but the PIN is still saved.
                if (now - (pinCompleteTime ?: 0L) > 1000) {
                    // If 1 second has elapsed then send the email and update
                    // the pinCompleteTime
                    pinCompleteTime = System.currentTimeMillis()
                    sendPinEmail(taltelinPayUser.isNewUser)
                    paymentAnalyticsWrapper.sendAnalyticForSavePin(taltelinPayUser.isNewUser)
                }
                taltelinPayUser.savePin(enteredCode)
                if (taltelinPayUser.areBiometricsAvailable) {
                    _pinEntryNavigation.postValue(Event(PinEntryNavEvent.FingerPrintEnrollment))
                } else {
                    pinSuccessfulDisableFingerprint()
                }
            } else {
                // Clearing the first entry means the next submission starts the two-step flow
                // again.
                pinCode = null
                paymentAnalyticsWrapper.sendAnalyticsForCustomerFacingError(
                    ComponentName.TaltelinPay,
                    AppPageName.KrogerpayPin,
                    R.string.your_pin_mismatch,
                    ErrorCategory.Account
                )
                _pinEntryNavigation.postValue(Event(PinEntryNavEvent.PinMismatch))
            }
        }
    }

    /**
     * Runs in viewModelScope, so the job is cancelled when the ViewModel is cleared. New users get
     * ONBOARDING_COMPLETE and existing users get PIN_CHANGE.
     */
    private fun sendPinEmail(isNewUser: Boolean): Job {
        return viewModelScope.launch {
            if (isNewUser) {
                mobileCommunicationsService.sendTaltelinPayEmail(TaltelinPayEmailType.ONBOARDING_COMPLETE)
            } else {
                mobileCommunicationsService.sendTaltelinPayEmail(TaltelinPayEmailType.PIN_CHANGE)
            }
        }
    }

    companion object {
        private const val MAX_ATTEMPT = 5
    }
}
