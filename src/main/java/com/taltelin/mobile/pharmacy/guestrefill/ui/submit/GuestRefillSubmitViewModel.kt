/*
 * Drives the guest refill submit screen by turning the query result held in the data manager into
 * view states posted to one LiveData. init fires page analytics and builds the setup view.
 * removeRx rewrites the shared query result without one prescription and then rebuilds. submit
 * posts Loading, picks a time slot, calls the helper inside viewModelScope and maps the outcome to
 * Success or Error. Every method reads the data manager's query result: when it is null, setup and
 * submit post the generic service error, and when its item list is empty the screen is sent back
 * to entry.
 */
package com.taltelin.mobile.pharmacy.guestrefill.ui.submit

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.guestrefill.service.model.QueryItemResult
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillAnalytics
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillDataManager
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillHelper
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillManager
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for submitting guest refill.
 *
 * @property dataManager Provides access to data to show
 * @property helper Wrapper to interact with Pharmacy Services
 * @property banner Provides access to the banner specific banner attributes
 * @property analytics Analytics firing controller
 */
class GuestRefillSubmitViewModel @Inject constructor(
    private val dataManager: GuestRefillDataManager,
    private val helper: GuestRefillHelper,
    private val banner: TaltelinBanner,
    private val analytics: GuestRefillAnalytics
) : ViewModel() {
    /**
     * Every state the screen can render; each post replaces the previous value.
     */
    sealed class ViewState {
        /**
         * The pharmacy fields come from the query result's pharmacy, and the logo comes from the
         * banner.
         */
        data class SetupView(
            @DrawableRes val pharmacyLogo: Int,
            val pharmacyName: String,
            val pharmacyAddress: String,
            val pharmacyAddressLine2: String,
            val defaultTime: StringResult,
            val enableSubmitBtn: Boolean,
            val queryItems: List<QueryItemResult>
        ) : ViewState()

        object Loading : ViewState()

        /**
         * Posted when the query result has no items left, for example after the last prescription
         * is removed.
         */
        object NavigateToEntry : ViewState()

        data class Error(
            val errorMessage: StringResult,
            val responseCode: Int? = null
        ) : ViewState()

        /**
         * asap is true when the soonest time slot was submitted rather than the default one.
         */
        data class Success(
            val prescriptionCount: Int,
            val promiseDate: String,
            val asap: Boolean
        ) : ViewState()
    }

    /**
     * Writable only here; the screen observes the read-only viewState.
     */
    private val _viewState = MutableLiveData<ViewState>()
    internal val viewState: LiveData<ViewState> = _viewState

    /**
     * Initialize the view model.
     */
    fun init() {
        analytics.fireInitScenario(AppPageName.MyprescriptionsGuestrefillSubmit)
        // Reports 0 prescriptions when there is no query result or no item list.
        analytics.fireContinueFlow(dataManager.queryResult?.queryItems?.size ?: 0)
        buildSetupView()
    }

    /**
     * Remove the Rx from the list of refillable prescriptions
     */
    fun removeRx(item: QueryItemResult) {
        // Works on a copy, so the list held by the current query result is not mutated in place.
        val updatedRxList = mutableListOf<QueryItemResult>()
        val queryResult = dataManager.queryResult
        queryResult?.queryItems?.let {
            updatedRxList.addAll(it)
            // remove drops the first element equal to item. If item is not in the list, nothing is
            // removed, but the result is still stored and the view rebuilt.
            updatedRxList.remove(item)
            // Stored through querySuccessResult, while the reads in this class go through
            // queryResult.
            dataManager.querySuccessResult = queryResult.copy(queryItems = updatedRxList)
            buildSetupView()
        }
    }

    /**
     * Submit the guest refill request.
     *
     * @param defaultTimeSlotSelected Did the patient select the default time?
     */
    fun submit(defaultTimeSlotSelected: Boolean) {
        // Loading is posted before the null check. Because postValue coalesces pending values, an
        // observer may see only the Error that follows.
        _viewState.postValue(ViewState.Loading)
        val qr = dataManager.queryResult
        val queryResult = if (qr != null) {
            qr
        } else {
            _viewState.postValue(
                ViewState.Error(
                    StringResult.Resource(
                        R.string.pharmacy_guest_refill_generic_service_error
                    )
                )
            )
            // Returning here skips the launch, so no request is made without a query result.
            return
        }
        viewModelScope.launch {
            // For example, defaultTimeSlotSelected = false sends soonestTimeSlot, and Success then
            // gets asap = true.
            val selectedTimeSlot = if (defaultTimeSlotSelected) {
                queryResult.defaultTimeSlot
            } else {
                queryResult.soonestTimeSlot
            }
            val result = helper.submitGuestRefill(
                queryResult.patientPhoneNumber,
                queryResult.pharmacyPhoneNumber,
                queryResult.pharmacy.facilityId,
                selectedTimeSlot,
                queryResult.queryItems
            )
            // The when covers three results: Success, Failure and InvalidPrescriptions.
            when (result) {
                is GuestRefillManager.SubmitResult.Success -> {
                    _viewState.postValue(
                        ViewState.Success(
                            result.prescriptionCount,
                            result.promiseDate,
                            defaultTimeSlotSelected.not()
                        )
                    )
                }
                is GuestRefillManager.SubmitResult.Failure -> {
                    // The Failure response code travels with the generic message.
                    _viewState.postValue(
                        ViewState.Error(
                            StringResult.Resource(
                                R.string.pharmacy_guest_refill_generic_service_error
                            ),
                            result.responseCode
                        )
                    )
                }
                // Matched by identity with no is check, so InvalidPrescriptions is used as a
                // single object.
                GuestRefillManager.SubmitResult.InvalidPrescriptions -> {
                    // Posts a dedicated message that every submitted Rx number is invalid; no
                    // response code is attached.
                    _viewState.postValue(
                        ViewState.Error(
                            StringResult.Resource(
                                R.string.pharmacy_guest_refill_all_rx_numbers_invalid
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Forwards a view-reported error to analytics; responseCode may be null.
     */
    fun sendUserConstraintError(errorMessage: String, responseCode: Int?) {
        // Reported against the submit page fired in init.
        analytics.fireUserConstraintError(errorMessage, AppPageName.MyprescriptionsGuestrefillSubmit, responseCode)
    }

    private fun buildSetupView() {
        // A null query result falls through to the elvis branch and posts the generic error.
        dataManager.queryResult?.let { qr ->
            if (qr.queryItems.isEmpty()) {
                _viewState.postValue(ViewState.NavigateToEntry)
            } else {
                // enableSubmitBtn is true only if every item is eligible. For example, one
                // eligible item plus one ineligible item gives false. An empty list never reaches
                // this branch.
                val viewState = ViewState.SetupView(
                    banner.logoResourceId,
                    qr.pharmacy.name,
                    qr.pharmacy.address1,
                    qr.pharmacy.address2,
                    StringResult.Formatted(
                        R.string.pharmacy_easyfill_confirmation_after_string,
                        listOf(qr.defaultDisplay)
                    ),
                    qr.queryItems.all { it.eligibleForRefill },
                    qr.queryItems
                )
                // Posting rather than setting lets this run from any thread. The same builder is
                // reused by init and removeRx.
                _viewState.postValue(viewState)
            }
        } ?: _viewState.postValue(
            ViewState.Error(
                StringResult.Resource(
                    R.string.pharmacy_guest_refill_generic_service_error
                )
            )
        )
    }
}
