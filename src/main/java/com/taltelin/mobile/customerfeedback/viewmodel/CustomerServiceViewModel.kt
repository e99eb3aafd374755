package com.taltelin.mobile.customerfeedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ClickToCallScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customerfeedback.domain.CustomerFeedbackStore
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceHoursResult
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceRequest
import com.taltelin.mobile.customerfeedback.domain.DayOfWeek
import com.taltelin.mobile.customerfeedback.service.CustomerCommunicationServiceManager
import com.taltelin.mobile.customerfeedback.service.CustomerCommunicationServiceManager.CustomerServiceSendResult
import com.taltelin.mobile.customerfeedback.util.CustomerServiceView
import com.taltelin.mobile.store.model.StoreDetails
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * State of the customer service screens (help center, contact us, about): which view shows, the
 * selected store, the progress dialog, the support hours and the sending of a comment.
 */
class CustomerServiceViewModel @Inject constructor(
    private val taltelinBanner: TaltelinBanner,
    private val customerCommunicationServiceManager: CustomerCommunicationServiceManager,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    private val progressDialog = MutableLiveData<String?>()
    /** A non-null message shows the progress dialog; null hides it. */
    val progressDialogLiveData: LiveData<String?> = progressDialog

    private val customerServiceView = MutableLiveData<CustomerServiceView>()
    val customerServiceViewLiveData: LiveData<CustomerServiceView> = customerServiceView

    private val selectedStore = MutableLiveData<StoreDetails?>()
    val selectedStoreLiveData: LiveData<StoreDetails?> = selectedStore

    private val sendResult = MutableLiveData<CustomerServiceSendResult>()
    val sendResultLiveData: LiveData<CustomerServiceSendResult> = sendResult

    val supportPhone: String
        get() = taltelinBanner.supportPhone

    /** No live chat address is configured for the app, so chat stays hidden. */
    val liveChatUrl: String? = null

    val isLiveChatEnabled: Boolean
        get() = liveChatUrl != null

    fun navigateTo(view: CustomerServiceView) {
        customerServiceView.value = view
    }

    fun setSelectedStore(store: StoreDetails) {
        selectedStore.value = store
    }

    /**
     * Emits whether the call center is open now (Eastern time) and the message to show when closed.
     */
    fun checkSupportCenterHours(): Flow<Pair<Boolean, String>> = flow {
        val hours = customerCommunicationServiceManager.getCustomerServiceHours()
        emit(isOpen(hours, ZonedDateTime.now(SUPPORT_CENTER_ZONE)) to hours.closedMessage)
    }

    fun sendClickToCallScenario(appPageName: AppPageName = AppPageName.Customercomments) {
        analyticsManager.sendScenarioAnalytics(
            ClickToCallScenario(ComponentName.CustomerService, appPageName.analyticsPageName, supportPhone)
        )
    }

    fun sendStartChatScenario() {
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                AnalyticsPageName.Menubar.CustomerService,
                ComponentName.CustomerService,
                UsageContext.Custom(LIVE_CHAT_USAGE),
                StartNavigateExitApp.IsLeavingApp(liveChatUrl.orEmpty())
            )
        )
    }

    /**
     * Sends the comment with the selected store (if any), showing [progressMessage] meanwhile;
     * the outcome lands in [sendResultLiveData].
     */
    fun sendCustomerService(request: CustomerServiceRequest, progressMessage: String) {
        val store = selectedStore.value?.address?.let {
            CustomerFeedbackStore(it.addressLines?.firstOrNull(), it.cityTown, it.stateProvince)
        }
        val toSend = if (store == null) request.addStorelessPrepend() else request.copy(customerTaltelinStore = store)
        progressDialog.value = progressMessage
        viewModelScope.launch {
            val result = customerCommunicationServiceManager.sendCustomerServiceCommunication(toSend)
            progressDialog.value = null
            sendResult.value = result
        }
    }

    /** Marks the last send result as handled, so a later contact-us screen doesn't show it again. */
    fun acknowledgeSendResult() {
        sendResult.value = CustomerServiceSendResult.Acknowledged
    }

    companion object {
        private const val LIVE_CHAT_USAGE = "live chat"
        private val SUPPORT_CENTER_ZONE: ZoneId = ZoneId.of("America/New_York")

        /**
         * Open when today's entry exists and [now] lies between its start and end time.
         */
        internal fun isOpen(hours: CustomerServiceHoursResult, now: ZonedDateTime): Boolean {
            val today = DayOfWeek.valueOf(now.dayOfWeek.name).ampKey
            val day = hours.dailyHours.firstOrNull { it.dayOfWeek.equals(today, ignoreCase = true) } ?: return false
            return runCatching {
                val time = now.toLocalTime()
                !time.isBefore(LocalTime.parse(day.startTime)) && !time.isAfter(LocalTime.parse(day.endTime))
            }.getOrDefault(false)
        }
    }
}
