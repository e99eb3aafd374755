package com.taltelin.mobile.pharmacy.newlogin.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.newlogin.service.model.SecurityQuestionsResponse
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginHelper
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginManager
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The pharmacy sign-in screen's state, shared by the login screen, its fragments and its dialogs
 * (activity scoped): each step reports its outcome here and the screen shows the next step.
 */
class PharmacyLoginViewModel @Inject constructor(
    private val pharmacyLoginHelper: PharmacyLoginHelper,
    private val banner: TaltelinBanner,
    private val pharmacyUtil: PharmacyUtil,
) : ViewModel() {

    private val _loginState = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> = _loginState

    fun onLoginState(state: LoginState) {
        _loginState.value = state
    }

    /**
     * The session is already open: only the patient profiles are loaded again.
     */
    fun retryPatientProfile(fromBiometricAuth: Boolean) {
        _loginState.value = LoginState.Loading
        viewModelScope.launch {
            _loginState.value = when (val result = pharmacyLoginHelper.fetchPatientProfile()) {
                is PharmacyLoginManager.FetchPatientProfileResult.Success -> pharmacyUtil.signInWith(result.patientProfiles)
                is PharmacyLoginManager.FetchPatientProfileResult.Failure ->
                    LoginState.PatientProfileFailure(fromBiometricAuth)
            }
        }
    }

    fun bannerize(link: String): String = BannerizeHelper.bannerize(link, banner)

    sealed class LoginState {
        object Loading : LoginState()
        object SignedIn : LoginState()
        object AppSignInNeeded : LoginState()
        object Unlinked : LoginState()
        object Failure : LoginState()
        data class PatientProfileFailure(val fromBiometricAuth: Boolean) : LoginState()
        data class AccountLocked(val message: String?) : LoginState()
        data class SecurityQuestions(val questions: List<SecurityQuestionsResponse>, val userId: String) : LoginState()
    }
}

/**
 * Keeps the account's patients: an account without patients is not signed in.
 */
internal fun PharmacyUtil.signInWith(profiles: List<PatientProfile>): PharmacyLoginViewModel.LoginState {
    setPatientProfiles(profiles)
    return if (profiles.isEmpty()) PharmacyLoginViewModel.LoginState.Failure else PharmacyLoginViewModel.LoginState.SignedIn
}
