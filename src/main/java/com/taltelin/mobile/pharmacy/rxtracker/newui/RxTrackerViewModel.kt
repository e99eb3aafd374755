package com.taltelin.mobile.pharmacy.rxtracker.newui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerHelper
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerResult
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Backs the tracker host: loads the tracker for a link (guest) or for the signed-in user, and
 * turns the result into the screen to show.
 */
class RxTrackerViewModel @Inject constructor(
    private val rxHelper: RxTrackerHelper,
    private val banner: TaltelinBanner,
    private val rxAnalytics: RxTrackerAnalytics,
    private val pharmacyUtil: PharmacyUtil
) : ViewModel() {

    private val _screen = MutableLiveData<TrackerScreen>()
    val screen: LiveData<TrackerScreen> = _screen

    /** The tracker link of the guest flow; null for the signed-in status flow. */
    var trackerLink: String? = null
        private set

    @get:DrawableRes
    val bannerLogo: Int
        get() = banner.logoResourceId

    val isPharmacyUserSignedIn: Boolean
        get() = pharmacyUtil.pharmacyUserSignInState.value

    /** Loads the guest tracker for [link]; a link that needs a date of birth asks for one. */
    fun loadLink(link: String) {
        trackerLink = link
        _screen.value = TrackerScreen.Loading
        rxAnalytics.fireGuestPageInit()
        viewModelScope.launch { onResult(rxHelper.getRxTrackerForLink(link)) }
    }

    /** Loads the tracker of the signed-in pharmacy user. */
    fun loadStatus() {
        trackerLink = null
        _screen.value = TrackerScreen.Loading
        rxAnalytics.fireRxStatusPageInit()
        viewModelScope.launch {
            onResult(RxTrackerManager.RxTrackerResultWrapper(rxHelper.getRxTrackerStatus(), null, null))
        }
    }

    /** Takes a tracker result (also the one the date-of-birth step got) and shows its screen. */
    fun onResult(wrapper: RxTrackerManager.RxTrackerResultWrapper) {
        _screen.value = when (val result = wrapper.result) {
            is RxTrackerResult.DOBRequired -> TrackerScreen.DateOfBirth(result.firstName)
            is RxTrackerResult.InvalidDOB -> TrackerScreen.DateOfBirth(result.firstName)
            RxTrackerResult.InvalidLink -> TrackerScreen.Alert(TrackerLinkState.InvalidLink)
            RxTrackerResult.Locked -> TrackerScreen.Alert(TrackerLinkState.Locked)
            RxTrackerResult.Picked -> TrackerScreen.Alert(TrackerLinkState.PickedUp)
            RxTrackerResult.Expired -> TrackerScreen.Alert(TrackerLinkState.Expired)
            RxTrackerResult.Returned -> TrackerScreen.Alert(TrackerLinkState.Returned)
            RxTrackerResult.Empty -> TrackerScreen.Status(null, wrapper.patientName)
            is RxTrackerResult.Success -> TrackerScreen.Status(result.resultMap, wrapper.patientName)
            is RxTrackerResult.Failure, RxTrackerResult.Unknown -> TrackerScreen.Error
        }
    }

    /** Records the alert the view shows for a link state. */
    fun onAlertShown(message: String, linkState: TrackerLinkState) {
        rxAnalytics.fireDisplayAlertScenario(message, linkState)
    }

    fun onPharmacyMenuSelected(linkText: String) {
        rxAnalytics.firePharmacyMenuStartNavigate(linkText)
    }

    /**
     * States of a tracker link that end in an alert instead of the tracker.
     */
    enum class TrackerLinkState(
        @StringRes val header: Int,
        @StringRes val body: Int,
        val analyticsAlertType: DisplayAlert.AlertType
    ) {
        InvalidLink(
            R.string.rx_tracker_message_invalid_link_header,
            R.string.rx_tracker_message_invalid_link_body,
            DisplayAlert.AlertType.GuestStatusInvalidLink
        ),
        Expired(
            R.string.rx_tracker_message_expired_header,
            R.string.rx_tracker_message_expired_body,
            DisplayAlert.AlertType.GuestStatusExpired
        ),
        Locked(
            R.string.rx_tracker_message_locked_header,
            R.string.rx_tracker_message_locked_body,
            DisplayAlert.AlertType.GuestStatusLocked
        ),
        PickedUp(
            R.string.rx_tracker_message_picked_up_header,
            R.string.rx_tracker_message_picked_up_body,
            DisplayAlert.AlertType.GuestStatusAlreadyPickedUp
        ),
        Returned(
            R.string.rx_tracker_message_returned_header,
            R.string.rx_tracker_message_returned_body,
            DisplayAlert.AlertType.GuestStatusReturnedBackToStock
        );

        /** The same alert type in the scenario model. */
        val legacyAnalyticsAlertType: AnalyticsObject.AlertType
            get() = AnalyticsObject.AlertType.GuestStatus(analyticsAlertType.value)
    }

    /**
     * What the tracker host shows.
     */
    sealed class TrackerScreen {
        object Loading : TrackerScreen()
        data class DateOfBirth(val firstName: String) : TrackerScreen()
        data class Alert(val linkState: TrackerLinkState) : TrackerScreen()
        data class Status(
            val rxMap: Map<RxTrackerStore, RxTrackerManager.RXTrackerDataWrapper>?,
            val patientName: String?
        ) : TrackerScreen()
        object Error : TrackerScreen()
    }
}
