/*
 * Drives navigation between the guest refill screens and fires analytics for the confirmation
 * screen. Callers post a Navigation value, either directly through moveTo or through
 * onBackPressed, which maps the current screen to its back target. Observers of navigation then
 * act on each value. The sealed Navigation class lists the destinations, and only the confirmation
 * destination carries data (count, promise date, asap flag).
 */
package com.taltelin.mobile.pharmacy.guestrefill.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillAnalytics
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject

/**
 * ViewModel used to manage navigation between the guest refill screens
 * and also manages analytics
 */
class GuestRefillNavigationViewModel @Inject constructor(
    private val analytics: GuestRefillAnalytics
) : ViewModel() {
    /**
     * postValue can be called from a background thread, and the value is delivered to observers on
     * the main thread.
     */
    private val _navigation = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = _navigation

    fun moveTo(destination: Navigation) {
        _navigation.postValue(destination)
    }

    fun onBackPressed(currentDestination: Navigation) {
        // Back from submit returns to entry, and back from any other screen, such as entry or
        // confirmation, closes the flow.
        _navigation.postValue(
            when (currentDestination) {
                Navigation.GuestRefillSubmit -> Navigation.GuestRefillEntry
                else -> Navigation.Close
            }
        )
    }

    fun fireConfirmationAnalytics(
        numberOfRx: Int,
        isAsap: Boolean
    ) {
        // The confirmation page scenario is started first, then the completed flow is recorded
        // with the prescription count and asap flag.
        analytics.fireInitScenario(AppPageName.MyprescriptionsGuestrefillConfirmation)
        analytics.fireCompleteFlow(numberOfRx, isAsap)
    }

    sealed class Navigation {
        object GuestRefillEntry : Navigation()
        object GuestRefillSubmit : Navigation()
        data class GuestRefillConfirmation(
            val prescriptionCount: Int,
            val promiseDate: String,
            val asap: Boolean
        ) : Navigation()
        object Close : Navigation()
    }
}
