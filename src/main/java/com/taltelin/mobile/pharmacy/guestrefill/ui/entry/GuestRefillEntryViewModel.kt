/*
 * Drives the guest refill entry screen. It builds the list of prescription-number fields, either
 * restored from the data manager or starting as one blank field, and republishes that list through
 * viewState whenever a field is added or removed. validate reports two flags through validation.
 * submitQuery posts Loading and saves the input. It then sends the last four patient phone digits,
 * the digit-only pharmacy number and the distinct prescription numbers to the helper, mapping its
 * result to NavigateToSubmit or Failure. The screen passes its current list and phone strings into
 * every call, since the view model holds no copy of them.
 */
package com.taltelin.mobile.pharmacy.guestrefill.ui.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.components.extensions.removeNonNumeric
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillAnalytics
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillDataManager
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillHelper
import com.taltelin.mobile.pharmacy.guestrefill.util.GuestRefillManager.QueryResult
import com.taltelin.mobile.util.StringResult

import javax.inject.Inject

import kotlinx.coroutines.launch

class GuestRefillEntryViewModel @Inject constructor(
    private val dataManager: GuestRefillDataManager,
    private val helper: GuestRefillHelper,
    private val analytics: GuestRefillAnalytics
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    // first = another item can be added, second = submit can be enabled
    private val _validation = MutableLiveData<Pair<Boolean, Boolean>>()
    val validation: LiveData<Pair<Boolean, Boolean>> = _validation

    sealed class ViewState {
        /**
         * responseCode is left null unless a result supplies one; the invalid-prescriptions case
         * sets 200.
         */
        data class Failure(val errorMessage: StringResult, val responseCode: Int? = null) : ViewState()
        data class SetupView(
            val patientPhoneNumber: String = "",
            val pharmacyPhoneNumber: String = "",
            val queryItemList: List<QueryItemUi>,
            val requestFocus: Boolean = false
        ) : ViewState()

        object Loading : ViewState()
        object NavigateToSubmit : ViewState()
    }

    data class QueryItemUi(
        val enabled: Boolean,
        val showRemoveIcon: Boolean,
        var text: String
    )

    fun init() {
        val data = dataManager.getGuestRefillEntryData()
        val setupView =
            data?.let {
                val prescriptionNumberList = it.rxList
                // Restored fields show the remove icon only when more than one number was saved,
                // so one saved number gives a single field without the icon.
                val isMultiplePrescriptionNumber = prescriptionNumberList.size > 1
                ViewState.SetupView(
                    patientPhoneNumber = it.patientPhoneNumber,
                    pharmacyPhoneNumber = it.pharmacyPhoneNumber,
                    queryItemList = prescriptionNumberList.map { rxNumber ->
                        QueryItemUi(true, isMultiplePrescriptionNumber, rxNumber)
                    }
                )
            } ?: run {
                // The start-flow event fires only when no saved entry data exists.
                analytics.fireStartFlow()
                ViewState.SetupView(
                    queryItemList = listOf(QueryItemUi(true, false, ""))
                )
            }

        _viewState.postValue(setupView)
        analytics.fireInitScenario(AppPageName.MyprescriptionsGuestrefill)
    }

    fun addQueryItem(
        existingList: List<QueryItemUi>,
        patientPhoneNumber: String,
        pharmacyPhoneNumber: String
    ) {
        // This is true whenever existingList is non-empty: adding to one item gives two items that
        // both show the icon, while adding to an empty list gives one field without it.
        val isMultipleRxNumber = existingList.size + 1 > 1
        val list = mutableListOf<QueryItemUi>()
        list.addAll(existingList.map { it.copy(showRemoveIcon = isMultipleRxNumber) })
        list.add(QueryItemUi(true, isMultipleRxNumber, ""))
        // Unlike init, this state sets requestFocus to true.
        _viewState.postValue(
            ViewState.SetupView(
                patientPhoneNumber,
                pharmacyPhoneNumber,
                list,
                true
            )
        )
    }

    fun removeItem(
        position: Int,
        existingList: List<QueryItemUi>,
        patientPhoneNumber: String,
        pharmacyPhoneNumber: String
    ) {
        // The value is true when more than one item remains: removing from three items keeps the
        // icons, and removing from two hides the icon on the last one.
        val hideIcon = existingList.size - 1 > 1
        val list = mutableListOf<QueryItemUi>()
        existingList.forEachIndexed { index, queryItemUi ->
            if (index != position) {
                list.add(queryItemUi.copy(showRemoveIcon = hideIcon))
            }
        }

        _viewState.postValue(
            ViewState.SetupView(
                patientPhoneNumber,
                pharmacyPhoneNumber,
                list,
                true
            )
        )
    }

    fun validate(
        existingList: List<QueryItemUi>,
        patientPhoneNumberValid: Boolean,
        pharmacyPhoneNumberValid: Boolean
    ) {
        // Each number needs at least 7 characters, so a 6-character entry clears both flags. An
        // empty list passes all(), leaving the second flag to the phone checks.
        val rxNumbersValid = existingList.all { it.text.length >= PRESCRIPTION_NUMBER_LENGTH }
        // Adding stays allowed only below 20 items, so the add path stops at 20 fields.
        val checkOut = rxNumbersValid && existingList.size < MAX_PRESCRIPTION_COUNT
        val enableCtaAndIcon = rxNumbersValid && patientPhoneNumberValid && pharmacyPhoneNumberValid

        _validation.postValue(Pair(checkOut, enableCtaAndIcon))
    }

    fun submitQuery(
        patientPhoneNumber: String,
        pharmacyPhoneNumber: String,
        existingList: List<QueryItemUi>
    ) {
        _viewState.postValue(ViewState.Loading)
        // The set drops duplicates while keeping entry order, so two fields both holding 1234567
        // send one number.
        var prescriptionNumberList = mutableSetOf<String>()
        prescriptionNumberList.addAll(existingList.map { it.text })
        // Input is saved before the phone check, so init restores it even when the query fails.
        dataManager.setGuestRefillEntryData(patientPhoneNumber, pharmacyPhoneNumber, prescriptionNumberList)

        viewModelScope.launch {
            val phoneWithoutNonNumericChar = patientPhoneNumber.removeNonNumeric()
            // Fewer than 4 digits after stripping, such as "(55)" giving "55", posts a Failure
            // without calling the helper.
            if (phoneWithoutNonNumericChar.length < LAST_DIGITS) {
                _viewState.postValue(ViewState.Failure(StringResult.Resource(R.string.pharmacy_guest_refill_all_rx_numbers_invalid)))
                return@launch
            } else {
                // For example, "(555) 123-4567" strips to "5551234567", and this keeps "4567".
                val phoneNumberLastFourDigits = phoneWithoutNonNumericChar.substring(
                    phoneWithoutNonNumericChar.length - LAST_DIGITS, phoneWithoutNonNumericChar.length
                )

                val pharmacyPhoneNumberWithoutNonNumericChar = pharmacyPhoneNumber.removeNonNumeric()
                val result = helper.submitQuery(phoneNumberLastFourDigits, pharmacyPhoneNumberWithoutNonNumericChar, prescriptionNumberList)
                when (result) {
                    QueryResult.InvalidPrescriptions -> {
                        _viewState.postValue(
                            ViewState.Failure(
                                StringResult.Resource(R.string.pharmacy_guest_refill_all_rx_numbers_invalid),
                                responseCode = 200
                            )
                        )
                    }
                    is QueryResult.Success -> {
                        // The success result is stored in the data manager before NavigateToSubmit
                        // is posted.
                        dataManager.setQuerySuccessResult(result.querySuccessResultWrapper)
                        _viewState.postValue(ViewState.NavigateToSubmit)
                    }
                    is QueryResult.Failure -> {
                        _viewState.postValue(
                            ViewState.Failure(
                                StringResult.Resource(R.string.pharmacy_guest_refill_generic_service_error),
                                result.responseCode
                            )
                        )
                    }
                }
            }
        }
    }

    fun sendPharmacyLocatorNavigationAnalytics(usageContext: String) {
        analytics.firePharmacyLocatorNavigationScenario(usageContext)
    }

    fun sendUserConstraintError(errorMessage: String, responseCode: Int?) {
        // The page name is fixed to the guest refill page, and responseCode may be null.
        analytics.fireUserConstraintError(errorMessage, AppPageName.MyprescriptionsGuestrefill, responseCode)
    }

    companion object {
        /**
         * Shared limits: minimum prescription-number length, maximum field count, and how many
         * trailing phone digits are sent.
         */
        private const val PRESCRIPTION_NUMBER_LENGTH = 7
        private const val MAX_PRESCRIPTION_COUNT = 20
        private const val LAST_DIGITS = 4
    }
}
