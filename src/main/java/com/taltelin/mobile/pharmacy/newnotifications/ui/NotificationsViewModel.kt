/*
 * Fetches notifications through the helper and publishes a ViewState for the fragment, and also
 * records the page-open and tracking-link telemetry. init records its event and sets Loading at
 * once, then replaces it with Empty, Success or a failure state when the helper returns inside
 * viewModelScope. A 401 response is treated as an ended pharmacy session rather than as an
 * ordinary error.
 */
package com.taltelin.mobile.pharmacy.newnotifications.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.pharmacy.newnotifications.util.NotificationsAnalyticEvent
import com.taltelin.mobile.pharmacy.newnotifications.util.NotificationsHelper
import com.taltelin.mobile.pharmacy.newnotifications.util.NotificationsManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.telemetry.Telemeter
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the signed-in user's pharmacy notifications, grouped by patient, for [NotificationsFragment].
 */
class NotificationsViewModel @Inject constructor(
    private val helper: NotificationsHelper,
    private val telemeter: Telemeter,
    private val pharmacyUtil: PharmacyUtil
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        object Empty : ViewState()
        data class Success(val notifications: List<NotificationsManager.Notifications>) : ViewState()
        data class Failure(val responseCode: Int) : ViewState()
        object Unauthorized : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Each call records the page event again and starts a new request; the fragment calls it only
     * when it has no state to show.
     */
    fun init() {
        telemeter.record(NotificationsAnalyticEvent.NotificationsInitAppEvent)
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            _viewState.value = when (val result = helper.getNotifications()) {
                NotificationsManager.NotificationsResult.Empty -> ViewState.Empty
                is NotificationsManager.NotificationsResult.Success -> ViewState.Success(result.notificationsList)
                is NotificationsManager.NotificationsResult.Failure ->
                    if (result.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // An expired pharmacy session signs the user out before the screen is told.
                        pharmacyUtil.signOutOfPharmacy()
                        ViewState.Unauthorized
                    } else {
                        // Any other code, for example 500, keeps its value in Failure, though the
                        // fragment shows the same generic error for all of them.
                        ViewState.Failure(result.responseCode)
                    }
            }
        }
    }

    /**
     * position is the adapter position, so patient header rows are counted in it.
     */
    fun onTrackLinkClicked(usageContext: String, destination: String, position: Int) {
        telemeter.record(NotificationsAnalyticEvent.NotificationsTrackingEvent(usageContext, destination, position))
    }
}
