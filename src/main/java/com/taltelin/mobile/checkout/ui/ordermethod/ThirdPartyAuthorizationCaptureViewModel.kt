/*
 * Drives the verification-code screen for linking a third-party account, turning user input and
 * interactor callbacks into one STATE stream that the UI observes through stateLiveData.
 * verifyCode checks the code on the device first and only calls the interactor for a non-blank
 * six-character code while the accept-code toggle is off. Results come back through the three
 * InstacartAccountManagerCallBack overrides, which this object receives because it passes itself
 * as the callback. A successful verification stores the token on clickListCheckout before
 * TOKEN_FOUND is posted, so observers reacting to that state can read it.
 */
package com.taltelin.mobile.checkout.ui.ordermethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltelin.mobile.FeatureSet.FeatureToggle.FEATURE_TOGGLE_ACCEPT_INSTACART_CODE
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.interactors.InstacartAccountManagerInteractor
import com.taltelin.mobile.checkout.interactors.InstacartAccountManagerInteractor.ACTION
import com.taltelin.mobile.checkout.interactors.InstacartAccountManagerInteractor.ACTION.REQUEST_NEW_CODE
import com.taltelin.mobile.checkout.interactors.InstacartAccountManagerInteractor.ACTION.VERIFY
import com.taltelin.mobile.checkout.interactors.InstacartAccountManagerInteractor.InstacartAccountManagerCallBack
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager
import com.taltelin.mobile.checkoutprovider.domain.InstacartAccessTokenResponse
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.util.app.ErrorResponse

import javax.inject.Inject

/**
 * View Model class for the Third Party Authorization Screen
 * This class is bridge between Instacart backend service call and ui for verification code screen
 * Receives the result for services and outputs the same as a State which is used by the UI
 */
class ThirdPartyAuthorizationCaptureViewModel @Inject constructor(
    private val clickListCheckout: ClickListCheckout,
    private val instacartAccountManagerInteractor: InstacartAccountManagerInteractor,
    private val configurationClient: ConfigurationClient,
    private val schedulingAnalyticsManager: SchedulingAnalyticsManager,
    private val customerProfileRepository: CustomerProfileRepository

) : ViewModel(), InstacartAccountManagerCallBack {

    /**
     * Only this class writes states; every write uses postValue, so callbacks arriving on a
     * background thread are safe to deliver.
     */
    private val mutableStateLiveData: MutableLiveData<STATE> = MutableLiveData()

    /**
     * Email address of the active profile, or null when there is no active profile.
     */
    fun profileEmailAddress(): String? =
        customerProfileRepository.getActiveProfileBlocking()?.emailAddress

    /**
     * Read-only view of the state stream.
     */
    internal val stateLiveData: LiveData<STATE>
        get() = mutableStateLiveData

    enum class STATE {
        LOADING,
        TOKEN_FOUND,
        RESEND_SUCCESS,
        SERVICE_ERROR,
        NETWORK_ERROR,
        INVALID_CODE,
        EMPTY_CODE
    }

    fun firePageView() {
        schedulingAnalyticsManager.fireInstacartCodePageView()
    }

    fun fireSendEmailAnalytics() {
        schedulingAnalyticsManager.fireSendEmailEvent()
    }

    fun resendNewVerificationCode() {
        mutableStateLiveData.postValue(STATE.LOADING)
        // The third argument carries the code, so a resend passes null; the result arrives in
        // onInstacartAccountSuccessResponse with REQUEST_NEW_CODE.
        instacartAccountManagerInteractor.execute(REQUEST_NEW_CODE, this, null)
    }

    /**
     * Verification code received from the UI gets sent for the server processing
     */
    fun verifyCode(verificationCode: String?) {
        // LiveData keeps only the latest posted value until the main thread runs, so on the
        // synchronous branches below LOADING may never be seen.
        mutableStateLiveData.postValue(STATE.LOADING)
        when {
            // Checked before length, so six spaces give EMPTY_CODE, not INVALID_CODE.
            verificationCode.isNullOrBlank() -> {
                mutableStateLiveData.postValue(STATE.EMPTY_CODE)
            }
            // Smart cast makes the code non-null here; for example "12345" (5 characters) posts
            // INVALID_CODE with no network call.
            verificationCode.length != 6 -> {
                mutableStateLiveData.postValue(STATE.INVALID_CODE)
            }
            // While this toggle is on, the code is compared with the toggle's configured value and
            // the interactor is never called.
            configurationClient.isFeatureToggleEnabled(FEATURE_TOGGLE_ACCEPT_INSTACART_CODE) -> {
                verificationCode
                    .takeIf { code ->
                        code == configurationClient.getFeatureToggleValue(FEATURE_TOGGLE_ACCEPT_INSTACART_CODE)
                    }
                    ?.apply {
                        // A fixed token string is stored in place of a server-issued one.
                        clickListCheckout.setThirdPartyAccessToken("TEST_TOKEN")
                        mutableStateLiveData.postValue(STATE.TOKEN_FOUND)
                    } ?: mutableStateLiveData.postValue(STATE.INVALID_CODE)
            }
            else -> {
                // No further state is posted here; the outcome comes through one of the callbacks.
                instacartAccountManagerInteractor.execute(VERIFY, this, verificationCode)
            }
        }
    }

    /**
     * Response received for the backend call made by instacartAccountManagerInteractor - Third party authorisation
     */
    override fun onInstacartAccountSuccessResponse(
        instacartTokenResponse: InstacartAccessTokenResponse?,
        action: ACTION
    ) {
        when (action) {
            REQUEST_NEW_CODE -> {
                mutableStateLiveData.postValue(STATE.RESEND_SUCCESS)
            }
            VERIFY -> {
                // A null response falls through to the elvis and is treated as an invalid code.
                instacartTokenResponse?.run {
                    when {
                        // An empty or blank token is also reported as INVALID_CODE.
                        accessToken.isNullOrBlank().not() -> {
                            clickListCheckout.setThirdPartyAccessToken(instacartTokenResponse.accessToken)
                            mutableStateLiveData.postValue(STATE.TOKEN_FOUND)
                        }
                        else -> mutableStateLiveData.postValue(STATE.INVALID_CODE)
                    }
                } ?: mutableStateLiveData.postValue(STATE.INVALID_CODE)
            }
            else -> {
                // Any other ACTION value reaching the success path is shown as a service error.
                mutableStateLiveData.postValue(STATE.SERVICE_ERROR)
            }
        }
    }

    override fun onInstacartAccountErrorResponse(
        errorResponse: ErrorResponse?,
        action: ACTION,
        endpoint: String?,
        httpStatus: String?
    ) {
        mutableStateLiveData.postValue(STATE.SERVICE_ERROR)
        // Reports the error to analytics with the endpoint and HTTP status the interactor
        // supplied, both of which may be null.
        schedulingAnalyticsManager.fireCustomerFacingError(
            componentName = ComponentName.InstacartAccount,
            pageName = AnalyticsPageName.Checkout.InstacartAccount,
            errorCategory = AnalyticsObject.ErrorCategory.Checkout,
            message = R.string.instacart_service_error,
            endpoint = endpoint,
            httpStatus = httpStatus
        )
    }

    /**
     * Failures without a server response map to NETWORK_ERROR and send no analytics event.
     */
    override fun onInstacartAccountFailure(action: ACTION) {
        mutableStateLiveData.postValue(STATE.NETWORK_ERROR)
    }
}
