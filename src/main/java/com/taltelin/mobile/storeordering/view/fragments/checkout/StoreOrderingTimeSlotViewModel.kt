/*
 * Loads pickup time slots for the current order and keeps the selection marks on those slots in
 * step with the pickup stored on the shared StoreOrderCheckout. fetchTimeSlots builds a request
 * from fresh store details and collects the repository flow. On success it records the total slot
 * count and hands the days to receivedTimeSlots, which marks the selected day and time and
 * publishes Success with a calendar. checkoutTimeSelected stores the user's pick, reruns
 * receivedTimeSlots on the data already shown and then records an analytics event. Missing store
 * details, a repository failure or an empty day list all end in Failed.
 */
package com.taltelin.mobile.storeordering.view.fragments.checkout

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.storeordering.model.CheckoutTimeSlots
import com.taltelin.mobile.storeordering.model.LeadTimeAvailability
import com.taltelin.mobile.storeordering.model.OrderAheadCalendar
import com.taltelin.mobile.storeordering.model.SelectedCheckoutTime
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.model.StoreOrderingTimeSlotRequest
import com.taltelin.mobile.storeordering.model.TimeSlotDay
import com.taltelin.mobile.storeordering.model.TimeSlotRequestData
import com.taltelin.mobile.storeordering.model.TimeSlotTime
import com.taltelin.mobile.storeordering.model.LegacyFreshStoreDetails
import com.taltelin.mobile.storeordering.network.StoreOrderingRepo
import com.taltelin.mobile.storeordering.network.domain.TimeSlotsResults
import com.taltelin.mobile.storeordering.view.analytics.StoreOrderingEvent
import com.taltelin.telemetry.Telemeter
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The View Model used for TimeSlot Selection.
 *
 */
class StoreOrderingTimeSlotViewModel @Inject constructor(
    private val orderCheckout: StoreOrderCheckout,
    private val storeOrderingRepo: StoreOrderingRepo,
    private val telemeter : Telemeter
) : ViewModel() {

    sealed class TimeSlotState {
        object Loading : TimeSlotState()
        internal data class Success(
            val data: List<CheckoutTimeSlots>,
            val todayTimesOnly: Boolean = false,
            val calendar: OrderAheadCalendar?,
        ) : TimeSlotState()

        object Failed : TimeSlotState()
    }

    private val _displayState = MutableStateFlow<TimeSlotState>(
        TimeSlotState.Loading
    )
    @VisibleForTesting
    internal var timeSlotCount = 0L
    val displayState = _displayState as StateFlow<TimeSlotState>

    /**
     * This will build the TimeSlot Request using the most up-to-date store data.
     * After that is prepared the time slots are requested from the repo.
     */
    fun fetchTimeSlots(orderAheadDate: ZonedDateTime? = null) {
        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Without fresh store details no request can be built.
            val freshStoreDetails = orderCheckout.legacyFreshStoreDetails
            if (freshStoreDetails == null) {
                updateView(TimeSlotState.Failed)
            } else {
                storeOrderingRepo.getTimeSlots(buildRequest(freshStoreDetails, orderAheadDate))
                    .collect {
                        when (it) {
                            is TimeSlotsResults.Loading -> {
                                // Loading screen is already active
                            }
                            is TimeSlotsResults.Success -> {
                                timeSlotCount = it.timeSlots.flatMap { it.availableTimeSlots }.size.toLong()
                                receivedTimeSlots(it.timeSlots)
                            }
                            is TimeSlotsResults.Failure -> {
                                updateView(TimeSlotState.Failed)
                            }
                        }
                    }
            }

        }
    }

    @VisibleForTesting
    internal fun updateView(state: TimeSlotState) {
        _displayState.value = state
    }

    private fun buildRequest(
        freshStoreDetails: LegacyFreshStoreDetails,
        orderAheadDate: ZonedDateTime? = null,
    ) = StoreOrderingTimeSlotRequest(
        division = freshStoreDetails.divisionId,
        store = freshStoreDetails.storeId,
        data = TimeSlotRequestData(
            requestedDate = orderAheadDate ?: orderCheckout.getTimeSlotDayRequest(),
            cartItems = orderCheckout.currentOrder.items,
            leadTimeType = when {
                // The order of these cases matters: an explicit order-ahead date always gives
                // MANUAL, even when the checkout counts as a same-day order.
                orderAheadDate != null -> LeadTimeAvailability.MANUAL
                orderCheckout.isOrderSameDay() -> LeadTimeAvailability.TODAY
                else -> LeadTimeAvailability.FIRST_AVAILABLE
            }
        )
    )

    @VisibleForTesting
    internal fun receivedTimeSlots(timeSlots: List<CheckoutTimeSlots>) {
        val selected = orderCheckout.scheduledPickUp
        // If there is a selected pickup we mark the matching day and time as selected
        if (selected != null) {
            // The selection flags live on the day and slot objects themselves. This loop therefore
            // changes the same lists that a published Success state holds. On the matching day,
            // only slots whose displayTime equals the stored one stay selected.
            timeSlots.forEach { currentDay ->
                if (currentDay.timeSlotDay.date == selected.timeSlotDay.date) {
                    currentDay.timeSlotDay.selected = true
                    currentDay.availableTimeSlots.forEach { slot ->
                        slot.selected = slot.displayTime == selected.timeSlot.displayTime
                    }
                } else {
                    currentDay.timeSlotDay.selected = false
                    currentDay.availableTimeSlots.forEach { it.selected = false }
                }
            }
        }
        // This also runs when the stored pickup's date is missing from the new list. In that case
        // the stale pickup is dropped and the first day is selected. With no stored pickup, flags
        // already set on the incoming days are left as they are.
        if (!timeSlots.any { it.timeSlotDay.selected }) {
            // No day is selected: clear the pickup and select the first day
            orderCheckout.scheduledPickUp = null
            timeSlots.firstOrNull()?.timeSlotDay?.selected = true
        }
        val isOrderSameDay = orderCheckout.isOrderSameDay()
        // An empty list has no first day to build the calendar from, so it is shown as Failed.
        if (timeSlots.isEmpty()) {
            updateView(TimeSlotState.Failed)
            return
        }
        // The month name is always English, whatever the device locale.
        val month = timeSlots.first().timeSlotDay.date.month.getDisplayName(TextStyle.FULL,
            Locale.ENGLISH
        )
        val startDate = timeSlots.first().timeSlotDay.date
        // The calendar runs from the first returned day to 27 days after it, so the first day
        // counted as day 1 ends on day 28.
        val endDate = timeSlots.first().timeSlotDay.date.plusDays(MAX_DAYS_OUT)

        val orderAheadCal = OrderAheadCalendar(month, startDate, endDate)
        updateView(TimeSlotState.Success(timeSlots, isOrderSameDay, orderAheadCal))
    }

    /**
     * Listener function used for communication from UI.
     */
    fun checkoutTimeSelected(timeSlotDay: TimeSlotDay, selectedTime: TimeSlotTime) {
        // If the state is Loading or Failed, only the stored pickup changes and nothing is
        // republished.
        orderCheckout.scheduledPickUp = SelectedCheckoutTime(timeSlotDay, selectedTime)
        (_displayState.value as? TimeSlotState.Success)?.let {
            receivedTimeSlots(it.data)
        }
        sendFulfillmentLoadedAnalytic(selectedTime.toAnalyticsTimeSlot(timeSlotDay))
    }

    /**
     * Clears previously selected Time-Slot
     */
    fun clearSelected() {
        // Only the stored pickup is cleared; the flags on displayed slots stay until
        // receivedTimeSlots runs again.
        orderCheckout.scheduledPickUp = null
    }

    companion object {
        private const val MAX_DAYS_OUT = 27L
    }
    /**
     * timeSlotCount comes from the most recent successful fetch, not from the list currently
     * shown.
     */
    private fun sendFulfillmentLoadedAnalytic(timeslot: String) {
        telemeter.record(
            StoreOrderingEvent.Checkout.StoreModeFulfillmentSelected(
                orderToken = orderCheckout.currentOrder.orderId(),
                isSameDay = orderCheckout.isOrderSameDay(),
                selectedDay = timeslot,
                timeSlotCount = timeSlotCount
            )
        )
    }
}
