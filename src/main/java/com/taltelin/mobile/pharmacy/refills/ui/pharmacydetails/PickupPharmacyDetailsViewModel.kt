/*
 * Finds a pharmacy for the cart, fetches its order summary and publishes it as a Success holding
 * the pharmacy and its promise days, with nothing chosen yet. selectDay and selectHour build new
 * Success copies from the current one and mirror each choice into RefillsDataManager, where later
 * steps read it. Both return early unless the current state is a Success, so calls during loading
 * or after a failure change nothing.
 */
package com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.pharmacy.refills.model.PromiseDay
import com.taltelin.mobile.pharmacy.refills.model.RefillPharmacyInfoWrapper
import com.taltelin.mobile.pharmacy.refills.utils.RefillsAnalytics
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager
import com.taltelin.mobile.pharmacy.refills.utils.RefillsManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The pickup step of a retail refill: loads the pharmacy and its pickup days and hours for the
 * cart, and keeps the chosen day and hour in [RefillsDataManager].
 */
class PickupPharmacyDetailsViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val refillsManager: RefillsManager,
    private val dataManager: RefillsDataManager,
    private val refillsAnalytics: RefillsAnalytics
) : ViewModel() {

    sealed interface ViewState {
        object Loading : ViewState
        object Unauthorized : ViewState
        /**
         * Besides summary failures, this is built with responseCode -1 when no facility can be
         * found or the summary has no pharmacy.
         */
        data class Failure(val responseCode: Int, val endPoint: String) : ViewState
        /**
         * selectedDay and selectedHour start as null and are set only by selectDay and selectHour.
         */
        data class Success(
            val pharmacy: RefillPharmacyInfoWrapper,
            val days: List<PromiseDay>,
            val selectedDay: PromiseDay?,
            val selectedHour: String?
        ) : ViewState {
            /** Continue needs a pickup day and hour. */
            val canContinue: Boolean get() = selectedDay != null && selectedHour != null
        }
    }

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState

    /**
     * The pharmacy is the one chosen earlier, else the one the first cart prescription was filled
     * at.
     */
    fun init() {
        refillsAnalytics.fireInitApp(AppPageName.PharmacyRefillPrescriptionPickupDetails)
        // rxCart values are flattened into one list. The whole list is sent to getOrderSummary,
        // and its first entry is the fallback source of the facility.
        val refills = dataManager.rxCart.values.flatten()
        val facilityId = dataManager.getSelectedPharmacy()?.facilityID ?: refills.firstOrNull()?.facilityId
        // With neither a chosen pharmacy nor any cart item, no request is made.
        if (facilityId == null) {
            _viewState.value = ViewState.Failure(-1, ORDER_SUMMARY_END_POINT)
            return
        }
        // Reset to Loading because init can run again on a view model whose state is already
        // Success or Failure.
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            refillsManager.getOrderSummary(facilityId, refills).collect { result ->
                _viewState.value = when (result) {
                    is RefillsManager.OrderSummaryResult.Success -> {
                        val pharmacy = result.summary.pharmacy
                        if (pharmacy == null) {
                            ViewState.Failure(-1, ORDER_SUMMARY_END_POINT)
                        } else {
                            val info = RefillPharmacyInfoWrapper.build(pharmacy)
                            // The summary's pharmacy replaces the stored one, and the stored date
                            // and time are cleared, so the new Success and the data manager agree
                            // that nothing is chosen.
                            dataManager.setSelectedPharmacy(info)
                            dataManager.clearSelectedDateAndTime()
                            // A summary without promise days gives an empty list, which leaves the
                            // day dialog empty and continue disabled.
                            ViewState.Success(info, result.summary.promiseTimeV2?.days.orEmpty(), null, null)
                        }
                    }
                    RefillsManager.OrderSummaryResult.Unauthorized -> ViewState.Unauthorized
                    is RefillsManager.OrderSummaryResult.Failure -> {
                        refillsAnalytics.fireCustomerFacingServiceError(
                            AppPageName.PharmacyRefillPrescriptionPickupDetails,
                            result.endPoint, "order summary failed", result.responseCode
                        )
                        ViewState.Failure(result.responseCode, result.endPoint)
                    }
                }
            }
        }
    }

    /** Chooses the pickup [day]; the hour must be chosen again. */
    fun selectDay(day: PromiseDay) {
        val state = _viewState.value as? ViewState.Success ?: return
        // The old date and hour are cleared first, so a stored hour never pairs with a newly
        // chosen day.
        dataManager.clearSelectedDateAndTime()
        // A date that is not in the yyyy-MM-dd form parses to null and is not stored, though the
        // state still marks the day as chosen.
        parseDay(day.date)?.let { dataManager.setSelectedDate(it) }
        _viewState.value = state.copy(selectedDay = day, selectedHour = null)
    }

    /** Chooses the pickup hour at [position] of the chosen day's hours. */
    fun selectHour(position: Int) {
        val state = _viewState.value as? ViewState.Success ?: return
        val day = state.selectedDay ?: return
        // The position is an index into the day's hours. With three hours, position 2 picks the
        // last one and position 3 returns without any change.
        val hour = day.hours.getOrNull(position) ?: return
        dataManager.setSelectedTimePosition(day.date, hour, position)
        _viewState.value = state.copy(selectedHour = hour)
    }

    private fun parseDay(date: String): Calendar? = runCatching {
        // The Calendar holds midnight of the parsed day in the default time zone; runCatching
        // turns any parse failure, including the null, into null.
        Calendar.getInstance().apply { time = SimpleDateFormat(DAY_PATTERN, Locale.US).parse(date)!! }
    }.getOrNull()

    companion object {
        private const val DAY_PATTERN = "yyyy-MM-dd"
        private const val ORDER_SUMMARY_END_POINT = "/mobilepharmacy/refills/retail/order-summary"
    }
}
