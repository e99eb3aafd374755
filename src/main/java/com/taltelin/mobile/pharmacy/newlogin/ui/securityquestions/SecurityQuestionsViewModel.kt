/*
 * Checks one security question answer for a device that is not trusted and turns the result into
 * an AnswerState for SecurityQuestionsFragment. validateAnswer sets Checking at once, then inside
 * viewModelScope calls the helper with the question's id and group number, the answer, the user id
 * and the remember-me choice. A wrong answer becomes InvalidAnswer, so the same question stays on
 * screen; every other result is wrapped in Done with the LoginState the shared login flow moves
 * to.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.securityquestions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.pharmacy.newlogin.service.model.SecurityQuestionsResponse
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginViewModel.LoginState
import com.taltelin.mobile.pharmacy.newlogin.ui.signInWith
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginAnalytics
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginHelper
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginManager.ValidateAnswerResult
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * An untrusted device answers a security question; a right answer signs in (and, when asked,
 * remembers the device), a wrong one is asked again.
 */
class SecurityQuestionsViewModel @Inject constructor(
    private val helper: PharmacyLoginHelper,
    private val pharmacyUtil: PharmacyUtil,
    private val loginAnalytics: PharmacyLoginAnalytics,
) : ViewModel() {

    private val _answerState = MutableLiveData<AnswerState>()
    val answerState: LiveData<AnswerState> = _answerState

    fun onShown() = loginAnalytics.fireSecurityQuestionsInit()

    fun validateAnswer(question: SecurityQuestionsResponse, answer: String, userId: String, rememberMe: Boolean) {
        _answerState.value = AnswerState.Checking
        viewModelScope.launch {
            val result = helper.validateAnswer(question.id, question.groupNumber, answer, userId, rememberMe)
            // There is no else branch, so any new ValidateAnswerResult type must be mapped here
            // before this compiles.
            _answerState.value = when (result) {
                ValidateAnswerResult.InvalidAnswer -> AnswerState.InvalidAnswer
                is ValidateAnswerResult.SuccessLogin -> AnswerState.Done(pharmacyUtil.signInWith(result.profiles))
                // This step has no lock message to pass on, so the locked state carries null.
                ValidateAnswerResult.AccountLocked -> AnswerState.Done(LoginState.AccountLocked(null))
                is ValidateAnswerResult.PatientProfileFailure -> AnswerState.Done(LoginState.PatientProfileFailure(false))
                is ValidateAnswerResult.Failure -> AnswerState.Done(LoginState.Failure)
            }
        }
    }

    /**
     * Done wraps a LoginState so the fragment only forwards it, while Checking and InvalidAnswer
     * are handled on this screen.
     */
    sealed class AnswerState {
        object Checking : AnswerState()
        object InvalidAnswer : AnswerState()
        data class Done(val loginState: LoginState) : AnswerState()
    }
}
