/*
 * Loads one prescription's details and turns them into an ordered list of display rows for a
 * details screen, plus a navigation event when a refill-history row is picked. init fires an
 * analytics scenario, checks both ids and then, in viewModelScope, asks PrescriptionDetailsHelper
 * for the detail. The result is mapped into the Loading, Success or Failure state exposed as a
 * StateFlow. buildPrescriptionDetailList builds the Success rows in a fixed order, calling one
 * small builder per field; optional builders return null and are skipped. PharmacyUtil supplies
 * the patient record for the mail-order check and as a fallback for the patient name.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.FillDetailItem
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.FillDetailItem.RefillEvent
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.PrescriptionDetailResponse
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.PrescriptionDetailResult
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.RefillHistory
import com.taltelin.mobile.pharmacy.newprescriptiondetails.util.PrescriptionDetailsHelper
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PhoneNumber
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.RecentPrescriptionItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryAnalytics
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RxDetailsViewModel @Inject constructor(
    private val helper: PrescriptionDetailsHelper,
    private val pharmacyUtil: PharmacyUtil,
    private val historyAnalytics: PrescriptionHistoryAnalytics
) : ViewModel() {

    /**
     * Screen states; Success carries the finished row list and Failure carries only a message
     * resource, with no detail about the cause.
     */
    sealed class DetailsViewState {
        data class Success(
            val detailItems: List<FillDetailItem>
        ) : DetailsViewState()

        data class Failure(
            val errorMessage: StringResult
        ) : DetailsViewState()

        object Loading : DetailsViewState()
    }

    /**
     * Starts as Loading, so the screen shows Loading until init either rejects the ids or the
     * fetched result is mapped.
     */
    private val _detailsViewState = MutableStateFlow<DetailsViewState>(DetailsViewState.Loading)
    internal val detailsViewState: StateFlow<DetailsViewState> = _detailsViewState

    /**
     * Navigation target for a tapped refill event, exposed to the screen only as read-only
     * LiveData.
     */
    private val _navigateToRefillItem = SingleLiveEvent<RecentPrescriptionItem>()
    internal val navigateToRefillItem: LiveData<RecentPrescriptionItem> = _navigateToRefillItem

    /**
     * Each call fires the page-scenario analytics event before anything else, even when the ids
     * are then rejected, and each accepted call starts a new load.
     */
    fun init(patientId: String?, rxRecordNumber: String?) {
        historyAnalytics.fireInitAppScenario(AppPageName.MyprescriptionsHistoryTransactionDetails)
        // A null or empty id skips the request entirely and goes straight to the generic error
        // state.
        if (patientId.isNullOrEmpty() || rxRecordNumber.isNullOrEmpty()) {
            _detailsViewState.value = DetailsViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error))
            return
        }
        // Both ids are non-null here because the check above returned early, so they can be passed
        // as plain String.
        viewModelScope.launch {
            handlePrescriptionDetailResult(
                result = helper.getPrescriptionDetail(patientId, rxRecordNumber),
                patientId = patientId
            )
        }
    }

    /**
     * usageContext goes only to analytics, and lastFillDate only into the built
     * RecentPrescriptionItem.
     */
    fun navigateToFillDetailsFromRefillEvent(
        item: RefillEvent,
        usageContext: String,
        lastFillDate: String?
    ) {
        historyAnalytics.fireStartNavigateForRefillHistory(
            index = item.analyticsPosition,
            usageContext = usageContext
        )
        // postValue can be called from any thread; the value is delivered on the main thread.
        _navigateToRefillItem.postValue(
            RecentPrescriptionItem.buildFromRefillEvent(
                refillEvent = item,
                lastFillDate = lastFillDate
            )
        )
    }

    private fun handlePrescriptionDetailResult(
        result: PrescriptionDetailResult,
        patientId: String
    ) {
        // The when expression has no else branch, so the compiler requires these two cases to
        // cover every PrescriptionDetailResult.
        _detailsViewState.value = when (result) {
            is PrescriptionDetailResult.Failure -> {
                DetailsViewState.Failure(StringResult.Resource(R.string.pharmacy_checkout_generic_error))
            }
            is PrescriptionDetailResult.Success -> {
                DetailsViewState.Success(
                    detailItems = buildPrescriptionDetailList(
                        prescriptionResponse = result,
                        patientId = patientId
                    )
                )
            }
        }
    }

    /**
     * Row order is fixed: patient, fulfillment type, prescriber, drug name, rx number, dosing,
     * prescribed date, expiration, refills remaining, next refill, fill location, the history
     * header, then history rows. For example, a retail fill for a non-mail-order patient with no
     * prescriber and null history gives patient, name, number, any present dates and counts,
     * location, header, and one NoRefillEvent row.
     */
    private fun buildPrescriptionDetailList(
        prescriptionResponse: PrescriptionDetailResult.Success,
        patientId: String
    ): List<FillDetailItem> {
        val detailItems = mutableListOf<FillDetailItem>()
        val prescriptionDetail = prescriptionResponse.prescriptionDetail
        getPatientName(
            rxDetails = prescriptionDetail,
            patientId = patientId
        )?.let {
            detailItems.add(it)
        }

        // This is a second lookup of the same patient; getPatientName may already have done one.
        // If no patient is found, the fulfillment row is left out.
        val patient = pharmacyUtil.getPatientById(patientId)
        if (patient?.isMailOrder == true) {
            detailItems.add(getFulfillmentType(isRetail = prescriptionDetail.isRetail))
        }

        getPrescriberName(prescriptionDetail)?.let {
            detailItems.add(it)
        }

        detailItems.add(getPrescriptionName(prescriptionDetail))
        detailItems.add(getPrescriptionNumber(prescriptionDetail))
        getDosingInfo(prescriptionDetail)?.let {
            detailItems.add(it)
        }
        getPrescribedDate(prescriptionDetail)?.let {
            detailItems.add(it)
        }

        getRefillExpirationDueDate(prescriptionDetail)?.let {
            detailItems.add(it)
        }

        getRefillsRemainingCount(prescriptionDetail)?.let {
            detailItems.add(it)
        }

        getNextRefillDueDate(prescriptionDetail)?.let {
            detailItems.add(it)
        }

        // The fill location is shown only for retail fills, even when the response carries a
        // location for a non-retail one.
        if (prescriptionDetail.isRetail) {
            getFillLocation(prescriptionDetail)?.let {
                detailItems.add(it)
            }
        }

        // The header is always added, so the history section shows up even when there are no
        // refills.
        detailItems.add(
            FillDetailItem.Header(StringResult.Resource(R.string.pharmacy_prescription_detail_refill_history_text))
        )

        // A null history list is treated the same as an empty one and yields the single "no
        // refills found" row.
        prescriptionDetail.refillHistory.orEmpty().let {
            if (it.isEmpty()) {
                detailItems.add(
                    FillDetailItem.NoRefillEvent(
                        StringResult.Resource(R.string.pharmacy_prescription_detail_no_refills_found_text)
                    )
                )
            } else {
                // analyticsPosition is 1-based: the first history entry gets 1 and the third gets
                // 3.
                it.forEachIndexed { index, history ->
                    detailItems.add(
                        getRefillHistory(
                            history = history,
                            rxNumber = prescriptionDetail.rxNumber,
                            isRetail = prescriptionDetail.isRetail,
                            analyticsPosition = index + 1
                        )
                    )
                }
            }
        }

        return detailItems
    }

    /**
     * The name from the response wins; only when it is null does the patient's fullName from
     * PharmacyUtil apply. If both are null, the row is omitted. An empty response name is not
     * null, so it is used as is.
     */
    private fun getPatientName(
        rxDetails: PrescriptionDetailResponse,
        patientId: String
    ): FillDetailItem.DetailsItemWrapper? {
        val patientName = rxDetails.patientName
            ?: pharmacyUtil.getPatientById(patientId = patientId)?.fullName

        return patientName?.let {
            FillDetailItem.DetailsItemWrapper(
                title = StringResult.Resource(R.string.pharmacy_prescription_detail_patient_text),
                body = StringResult.Literal(patientName)
            )
        }
    }

    /**
     * Only reached for mail-order patients. isRetail true shows the retail-order text, and false
     * shows the mail-order text.
     */
    private fun getFulfillmentType(isRetail: Boolean): FillDetailItem.DetailsItemWrapper {
        return FillDetailItem.DetailsItemWrapper(
            title = StringResult.Resource(R.string.pharmacy_prescription_detail_fulfillment_type_text),
            body = if (isRetail) {
                StringResult.Resource(R.string.pharmacy_add_prescription_retail_order_text)
            } else {
                StringResult.Resource(R.string.pharmacy_add_prescription_mail_order_text)
            }
        )
    }

    private fun getPrescriberName(
        rxDetails: PrescriptionDetailResponse
    ): FillDetailItem.DetailsItemWrapper? {
        // A missing prescriber, a null name or a blank name all drop the row.
        val prescriberName = rxDetails.prescriber?.fullName
        if (prescriberName == null || prescriberName.isBlank()) {
            return null
        } else {
            return FillDetailItem.DetailsItemWrapper(
                title = StringResult.Resource(R.string.pharmacy_prescription_detail_prescriber_text),
                body = StringResult.Literal(prescriberName)
            )
        }
    }

    /**
     * Always added, with drugName shown verbatim; there is no blank check, unlike the optional
     * rows.
     */
    private fun getPrescriptionName(
        rxDetails: PrescriptionDetailResponse
    ): FillDetailItem.DetailsItemWrapper {
        return FillDetailItem.DetailsItemWrapper(
            StringResult.Resource(R.string.pharmacy_prescription_detail_prescription_name_text),
            body = StringResult.Literal(rxDetails.drugName)
        )
    }

    private fun getPrescriptionNumber(
        rxDetails: PrescriptionDetailResponse
    ): FillDetailItem.DetailsItemWrapper {
        return FillDetailItem.DetailsItemWrapper(
            StringResult.Resource(R.string.pharmacy_prescription_detail_prescription_number_text),
            body = StringResult.Literal(rxDetails.rxNumber)
        )
    }

    /**
     * Dosing directions, the prescribed date, the expiration date and the next refill date follow
     * the same pattern: null or blank drops the row, and otherwise the text is shown unchanged.
     */
    private fun getDosingInfo(
        rxDetails: PrescriptionDetailResponse
    ): FillDetailItem.DetailsItemWrapper? {
        if (rxDetails.drugDirections.isNullOrBlank()) {
            return null
        } else {
            return FillDetailItem.DetailsItemWrapper(
                StringResult.Resource(R.string.pharmacy_prescription_detail_dosing_text),
                body = StringResult.Literal(rxDetails.drugDirections)
            )
        }
    }

    private fun getPrescribedDate(
        rxDetails: PrescriptionDetailResponse
    ): FillDetailItem.DetailsItemWrapper? {
        if (rxDetails.prescribedDate.isNullOrBlank()) {
            return null
        } else {
            return FillDetailItem.DetailsItemWrapper(
                StringResult.Resource(R.string.pharmacy_prescription_detail_prescribed_date_text),
                body = StringResult.Literal(rxDetails.prescribedDate)
            )
        }
    }

    private fun getRefillExpirationDueDate(
        rxDetails: PrescriptionDetailResponse
    ): FillDetailItem.DetailsItemWrapper? {
        if (rxDetails.expirationDate.isNullOrBlank()) {
            return null
        } else {
            return FillDetailItem.DetailsItemWrapper(
                StringResult.Resource(R.string.pharmacy_prescription_detail_refill_exp_text),
                body = StringResult.Literal(rxDetails.expirationDate)
            )
        }
    }

    /**
     * Only null drops this row; a count of 0 is still shown, as "0".
     */
    private fun getRefillsRemainingCount(
        rxDetails: PrescriptionDetailResponse
    ): FillDetailItem.DetailsItemWrapper? {
        val refillCount = rxDetails.refillsRemainingCount
        if (refillCount == null) {
            return null
        } else {
            return FillDetailItem.DetailsItemWrapper(
                StringResult.Resource(R.string.pharmacy_prescription_detail_remaining_text),
                body = StringResult.Literal(refillCount.toString())
            )
        }
    }

    private fun getNextRefillDueDate(
        rxDetails: PrescriptionDetailResponse
    ): FillDetailItem.DetailsItemWrapper? {
        val nextRefillDueDate = rxDetails.nextRefillDueDate
        if (nextRefillDueDate.isNullOrBlank()) {
            return null
        } else {
            return FillDetailItem.DetailsItemWrapper(
                StringResult.Resource(R.string.pharmacy_prescription_detail_next_refill_text),
                body = StringResult.Literal(nextRefillDueDate)
            )
        }
    }

    /**
     * Both the location and its address must be present. The text is the name, a line break,
     * address1, a line break, then city, a comma, state, a space and the zip code. Each part goes
     * through a string template, so a null field appears as the word "null".
     */
    private fun getFillLocation(
        rxDetails: PrescriptionDetailResponse
    ): FillDetailItem.DetailsItemWrapper? {
        val fillLocation = rxDetails.pharmacyFillLocation
        val fillLocationAddress = fillLocation?.pharmacyAddress
        if (fillLocation == null || fillLocationAddress == null) {
            return null
        } else {
            val pharmacyAddress = buildString {
                append("${fillLocation.pharmacyName}")
                append("\n")
                append("${fillLocationAddress.address1}")
                append("\n")
                append("${fillLocationAddress.city}")
                append(", ")
                append("${fillLocationAddress.state}")
                append(" ")
                append("${fillLocationAddress.zipCode}")
            }
            return FillDetailItem.DetailsItemWrapper(
                StringResult.Resource(R.string.pharmacy_prescription_detail_fill_location_text),
                body = StringResult.Literal(pharmacyAddress),
                phoneNum = formatPhoneNumber(fillLocation.pharmacyPhoneNumber)?.let { StringResult.Literal(it) }
            )
        }
    }

    /**
     * A null fillDate is replaced by the "order placed" resource text; the other history fields
     * are passed through unchanged, along with the prescription-level rx number and retail flag.
     */
    private fun getRefillHistory(
        history: RefillHistory,
        rxNumber: String,
        isRetail: Boolean,
        analyticsPosition: Int
    ): RefillEvent {
        return RefillEvent(
            rxNumber = rxNumber,
            fillDate = history.fillDate?.let { StringResult.Literal(it) }
                ?: StringResult.Resource(R.string.prescription_history_item_order_placed),
            amountPaid = history.amountPaid,
            rxName = history.prescriptionName,
            quantity = history.quantity,
            supply = history.supplyDays,
            requestedMethod = history.requestMethod,
            insurer = history.insurers,
            shippingAddress = history.detailsAddress,
            isRetail = isRetail,
            analyticsPosition = analyticsPosition
        )
    }

    /**
     * The area code goes in parentheses, followed by the first three characters of phoneNumber, a
     * dash and the rest. For example, area code "555" with "1234567" gives "(555) 123-4567".
     * phoneNumber must have at least three characters, or substring throws.
     */
    private fun formatPhoneNumber(phoneNumber: PhoneNumber?): String? {
        return phoneNumber?.let {
            val regionCode = it.areaCode
            val firstThree = it.phoneNumber.substring(0, 3)
            val secondThree = it.phoneNumber.substring(3)
            "($regionCode) $firstThree-$secondThree"
        }
    }
}
