package com.taltelin.mobile.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.authentication.AuthenticationChangeAction
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Signs the user out for the sign out dialog: every [AuthenticationChangeAction] is told that the
 * user is no longer authenticated, while the dialog shows its loading state.
 */
class SignOutViewModel @Inject constructor(
    private val authenticationChangeActions: Set<@JvmSuppressWildcards AuthenticationChangeAction>,
) : ViewModel() {

    private val showLoadingProgressBar = MutableLiveData<Boolean>()
    val showLoadingProgressBarLiveData: LiveData<Boolean> = showLoadingProgressBar

    private val finishResult = MutableLiveData<Boolean>()

    /** True once the sign out has run through every action. */
    val finishResultLiveData: LiveData<Boolean> = finishResult

    fun signOut() {
        showLoadingProgressBar.value = true
        viewModelScope.launch {
            authenticationChangeActions.forEach { it.onAuthenticationChanged(false) }
            showLoadingProgressBar.value = false
            finishResult.value = true
        }
    }
}
