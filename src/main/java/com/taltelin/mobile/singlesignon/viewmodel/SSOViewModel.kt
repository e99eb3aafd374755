/*
 * Holds the state for one single sign-on request: the authentication action string, the return URL
 * and requesting app set by the caller, and the active customer profile. Approving creates or
 * recreates an account for the profile's email on an IO coroutine and returns the outcome as a
 * Deferred.
 */
package com.taltelin.mobile.singlesignon.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.singlesignon.auth.AccountManagerInteractor
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SSOViewModel @Inject constructor(
    private val customerProfileRepository: CustomerProfileRepository,
    banner: TaltelinBanner,
    internal val accountManagerInteractor: AccountManagerInteractor,
    private val userManagerComponent: TaltelinUserManagerComponent
) : ViewModel() {

    /**
     * For the package name "a.b", this gives "a.b.action.IS_USER_AUTHENTICATED".
     */
    val ssoAuthAction: String = banner.packageName + ".action.IS_USER_AUTHENTICATED"

    var returnUrl: String? = null

    var requestingApp: String? = null

    fun isUserAuthenticated(): Boolean {
        return userManagerComponent.isAuthenticated
    }

    /**
     * Each read calls the repository again; nothing is cached.
     */
    val customerInfo: ExpandedCustomerProfileEntity? get() = customerProfileRepository.getActiveProfileBlocking()

    fun approveSSORequest(customerInfo: ExpandedCustomerProfileEntity): Deferred<Boolean> {
        return viewModelScope.async(Dispatchers.IO) {
            // A null email, or a null result from the interactor, yields false.
            customerInfo.emailAddress?.let {
                accountManagerInteractor.createOrRecreateAccount(email = it) ?: false
            } ?: false
        }
    }

}
