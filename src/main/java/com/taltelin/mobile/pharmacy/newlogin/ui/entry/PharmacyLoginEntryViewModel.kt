/*
 * Starts the pharmacy sign-in from the app account's access token and publishes the outcome as a
 * LoginState through signInResult. A call to signIn either answers at once with AppSignInNeeded,
 * or sets Loading and then, inside viewModelScope, calls the helper's transferTrustedList and
 * getSessionId in that order before mapping the LoginResult to a screen state. Values are set
 * directly rather than posted, which works because viewModelScope runs its coroutines on the main
 * thread.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginViewModel.LoginState
import com.taltelin.mobile.pharmacy.newlogin.ui.signInWith
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginHelper
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginManager.LoginResult
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.ws.HttpConstants
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The first sign-in step: trades the app user's OAuth token for a pharmacy session; a trusted
 * device then gets the patient profiles, another one the security questions.
 */
class PharmacyLoginEntryViewModel @Inject constructor(
    private val pharmacyLoginHelper: PharmacyLoginHelper,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val pharmacyUtil: PharmacyUtil,
) : ViewModel() {

    private val _signInResult = MutableLiveData<LoginState>()
    val signInResult: LiveData<LoginState> = _signInResult

    fun signIn(fromBiometricAuth: Boolean) {
        val accessToken = taltelinUserManagerComponent.user?.credentials?.accessToken
        // Both checks must pass: an authenticated user whose token is null, empty or blank still
        // gets AppSignInNeeded, and no request is made.
        if (!taltelinUserManagerComponent.isAuthenticated || accessToken.isNullOrBlank()) {
            _signInResult.value = LoginState.AppSignInNeeded
            return
        }
        _signInResult.value = LoginState.Loading
        viewModelScope.launch {
            pharmacyLoginHelper.transferTrustedList()
            // The header value is the scheme constant followed directly by the token; no separator
            // is added here, so any space must already be part of the constant.
            val result = pharmacyLoginHelper.getSessionId(HttpConstants.SCHEME_BEARER + accessToken)
            // Any LoginResult not listed here, such as a generic failure, falls to the else branch
            // and becomes Failure; fromBiometricAuth is only carried into PatientProfileFailure.
            _signInResult.value = when (result) {
                is LoginResult.SuccessLogin -> pharmacyUtil.signInWith(result.profiles)
                is LoginResult.PatientProfileFailure -> LoginState.PatientProfileFailure(fromBiometricAuth)
                LoginResult.UnlinkedAccount -> LoginState.Unlinked
                is LoginResult.AccountLocked -> LoginState.AccountLocked(result.message)
                is LoginResult.SecurityQuestions -> LoginState.SecurityQuestions(result.questions, result.userId)
                else -> LoginState.Failure
            }
        }
    }
}
