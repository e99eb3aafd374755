package com.taltelin.mobile.krogerpay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.util.Event
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TwoFactorModalViewModel @Inject constructor(
    private val paymentAnalyticsWrapper: PaymentAnalyticsWrapper,
    private val customerProfileRepository: CustomerProfileRepository
) : ViewModel() {

    /**
     * Enum for phone validation state
     */
    enum class PhoneNumberValidationState {
        VALIDATED, NOT_VALIDATED
    }

    private val _phoneValidationState = MutableLiveData<Event<PhoneNumberValidationState>>()
    val phoneValidationState: LiveData<Event<PhoneNumberValidationState>> = _phoneValidationState

    /**
     * Reading through Event.get may consume the event, so later observers would not see it as
     * unhandled.
     */
    private fun getPhoneState(): PhoneNumberValidationState? = phoneValidationState.value?.get()

    private fun setPhoneState(value: PhoneNumberValidationState) {
        // postValue lets this run from any thread, but only the latest value posted before the
        // main thread applies it is delivered.
        _phoneValidationState.postValue(Event(value))
    }

    /**
     * Checks if phone number is verified
     */
    private fun isMobilePhoneVerified(): Boolean =
        customerProfileRepository.activeProfile?.isMobilePhoneVerified ?: false

    /**
     *  Checks if the user's phone number is validated and updates state
     */
    fun checkPhoneNumberValidationState(): Job = viewModelScope.launch {
        // A missing active profile is reported as NOT_VALIDATED rather than leaving the state
        // unset.
        when (isMobilePhoneVerified()) {
            true -> setPhoneState(PhoneNumberValidationState.VALIDATED)
            false -> setPhoneState(PhoneNumberValidationState.NOT_VALIDATED)
        }
    }

    /**
     * Sends the display analytic for the two factor modal
     *
     * @param pageName the page name of the modal
     */
    fun displayPageAnalytic(pageName: AnalyticsPageName): Job = viewModelScope.launch(Dispatchers.IO) {
        paymentAnalyticsWrapper.sendAnalyticForTwoFactorModalDisplay(pageName)
    }

    /**
     * Sends the navigation analytic for the two factor modal
     *
     * @param pageName the page name
     * @param usageContext the usage context of what button/link was clicked
     */
    fun sendNavigationAnalytic(
        pageName: AnalyticsPageName,
        usageContext: UsageContext
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        paymentAnalyticsWrapper.sendAnalyticForTwoFactorModalNavigation(pageName, usageContext)
    }
}
