/*
 * Builds the contact form state for store-order checkout. loadContact takes name, phone and
 * opt-ins from the contact already saved on the shared StoreOrderCheckout, else from the active
 * customer profile, else blank defaults, and publishes the result as Ready through displayState,
 * which starts as Loading. setContactInfo writes entries back onto that checkout and clearContact
 * removes them, so the next loadContact reflects whichever ran last.
 */
package com.taltelin.mobile.storeordering.view.fragments.checkout

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.model.StoreOrderingContact
import com.taltelin.mobile.storeordering.view.analytics.StoreOrderingEvent
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StoreOrderingContactViewModel
@Inject
constructor(
    private val orderCheckout: StoreOrderCheckout,
    private val customerProfile: CustomerProfileRepository,
    private val telemeter: Telemeter,
) : ViewModel() {

    private val _displayState: MutableStateFlow<StoreOrderingContactState> =
        MutableStateFlow(StoreOrderingContactState.Loading)
    val displayState: StateFlow<StoreOrderingContactState> = _displayState

    fun loadContact() {
        // True only when store details exist and nonKpsStore is false. Missing details or a null
        // flag give false.
        val smsAvailable = orderCheckout.legacyFreshStoreDetails?.nonKpsStore?.let { !it } ?: false
        val orderContact = orderCheckout.orderContact
        val customerProfile = customerProfile.activeProfile?.customerProfile

        _displayState.value =
            when {
                // A saved contact wins over the profile, so entries survive a reload. Its email
                // still comes from the profile, or "" without one.
                orderContact != null ->
                    StoreOrderingContactState.Ready(
                        name = orderContact.name,
                        phoneNumber = orderContact.phoneNumber,
                        smsOptIn = orderContact.smsOptIn,
                        emailOptIn = orderContact.emailOptIn,
                        emailAddress = customerProfile?.emailAddress ?: "",
                        smsAvailable = smsAvailable,
                    )
                // First and last names are joined with a space, so a missing part leaves e.g. "Ann
                // " or " Lee". Email opt-in starts on and SMS opt-in follows smsAvailable.
                customerProfile != null ->
                    StoreOrderingContactState.Ready(
                        name = "${customerProfile.firstName ?: ""} " +
                            customerProfile.lastName.orEmpty(),
                        phoneNumber = customerProfile.mobilePhoneNumber ?: "",
                        emailOptIn = true,
                        smsOptIn = smsAvailable,
                        emailAddress = customerProfile.emailAddress ?: "",
                        smsAvailable = smsAvailable,
                    )
                else -> {
                    // Of the three branches, only this one records the accept-and-continue event,
                    // and it does so on every such load.
                    sendAcceptAndContinueAnalytics()
                    StoreOrderingContactState.Ready(
                        name = "",
                        phoneNumber = "",
                        smsOptIn = smsAvailable,
                        emailOptIn = true,
                        emailAddress = "",
                        smsAvailable = smsAvailable,
                    )
                }
            }
    }

    fun setContactInfo(
        name: String,
        phoneNumber: String,
        smsOptIn: Boolean,
        emailOptIn: Boolean,
    ) {
        // Replaces any earlier contact. No email is stored here, so loadContact keeps reading it
        // from the profile.
        orderCheckout.orderContact =
            StoreOrderingContact(
                name = name,
                phoneNumber = phoneNumber,
                emailOptIn = emailOptIn,
                smsOptIn = smsOptIn,
            )
    }

    fun clearContact() {
        // Afterwards loadContact falls back to the profile or blank defaults.
        orderCheckout.orderContact = null
    }

    fun sendAcceptAndContinueAnalytics() {
        telemeter.record(StoreOrderingEvent.Checkout.StoreModeAcceptAndContinue)
    }

    sealed class StoreOrderingContactState {
        object Loading : StoreOrderingContactState()

        /**
         * smsAvailable defaults to false, but every Ready built in loadContact passes it
         * explicitly.
         */
        data class Ready(
            val name: String,
            val phoneNumber: String,
            val smsOptIn: Boolean,
            val emailOptIn: Boolean,
            val emailAddress: String,
            val smsAvailable: Boolean = false,
        ) : StoreOrderingContactState()
    }
}
