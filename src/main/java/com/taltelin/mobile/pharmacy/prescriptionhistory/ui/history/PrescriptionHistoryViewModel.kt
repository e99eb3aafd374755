/*
 * Drives the history screen. init chooses the patient, either the given id or the default one.
 * loadHistory fetches that patient's orders through PrescriptionHistoryHelper in viewModelScope
 * and publishes the rows from buildHistoryItems. The click handlers log analytics and then post a
 * Navigation event for the fragment. recentOrders keeps the last loaded recent orders so a recent
 * row can be mapped back to its record number. Starting a new load cancels the request that was
 * running.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PastPrescriptionItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PrescriptionHistory
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.RecentPrescriptionItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.ShippingInfoWrapper
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryAnalytics
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryHelper
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryResult
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.pharmacy.util.toPatientDataWrapper
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the recent and past prescription orders of the selected patient and turns them into the
 * rows of the history list.
 */
class PrescriptionHistoryViewModel @Inject constructor(
    private val helper: PrescriptionHistoryHelper,
    private val host: PrescriptionHistoryHost,
    private val historyAnalytics: PrescriptionHistoryAnalytics,
    private val pharmacyUtil: PharmacyUtil
) : ViewModel() {

    /**
     * The patient shown on the card; also the source of the patient id for navigation.
     */
    private val _patient = MutableLiveData<PatientDataWrapper>()
    val patient: LiveData<PatientDataWrapper> = _patient

    private val _canSwitchPatient = MutableLiveData(false)
    val canSwitchPatient: LiveData<Boolean> = _canSwitchPatient

    /**
     * Set true when a load starts and false only when it finishes. A cancelled load leaves
     * clearing it to the load that replaced it.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _historyItems = MutableLiveData<List<HistoryItems>>()
    val historyItems: LiveData<List<HistoryItems>> = _historyItems

    private val _navigation = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = _navigation

    /** The patient's recent orders as loaded, to find a recent fill's record number. */
    private var recentOrders: List<PrescriptionHistory> = emptyList()

    /** The running history request, replaced when another patient is loaded. */
    private var historyJob: Job? = null

    /**
     * This is the host's own LiveData, so a patient posted by the patient list reaches the
     * fragment's observer.
     */
    val selectedPatient: LiveData<PatientDataWrapper> = host.selectedPatient

    fun init(patientId: String?) {
        historyAnalytics.fireInitAppScenario(AppPageName.MyprescriptionsPrescriptionHistory)
        // The switch shows only with more than one profile: 2 profiles give true, 1 gives false.
        _canSwitchPatient.value = pharmacyUtil.getPatientProfilesSorted().size > 1
        // With no patient found, an error row is shown and no request is made. The patient card
        // stays unset.
        val patient = pharmacyUtil.getPatientOrDefault(patientId) ?: run {
            _historyItems.value = listOf(HistoryItems.Empty(StringResult.Resource(R.string.pharmacy11_prescription_history_error)))
            return
        }
        loadHistory(patient.toPatientDataWrapper(selected = true))
    }

    fun loadHistory(patient: PatientDataWrapper) {
        _patient.value = patient
        _loading.value = true
        // The previous job is cancelled before the new one starts, so only one history request is
        // tracked at a time.
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            _historyItems.value = when (val result = helper.getPrescriptionHistory(patient.patientId)) {
                is PrescriptionHistoryResult.Success -> {
                    // recentOrders is replaced on success and cleared on failure, so a row can
                    // never match orders from an earlier patient.
                    recentOrders = result.wrapper.recentOrders
                    buildHistoryItems(result.wrapper.recentOrders, result.wrapper.pastOrders, patient.patientId)
                }
                is PrescriptionHistoryResult.Failure -> {
                    recentOrders = emptyList()
                    listOf(HistoryItems.Empty(StringResult.Resource(R.string.pharmacy11_prescription_history_error)))
                }
            }
            // Set after the rows, so the spinner hides once the new list has been posted.
            _loading.value = false
        }
    }

    /**
     * Builds, in order: the recent header (with a warning only when recent orders exist), then the
     * recent rows or an empty message, then the past header (never with a warning), then the past
     * rows or an empty message. For example, 2 recent orders and no past ones give 5 items: Header
     * with warning, Recent(0, header corner), Recent(1, footer corner), Header, Empty. A section
     * with a single row sets both corner flags on that row.
     */
    internal fun buildHistoryItems(
        recent: List<PrescriptionHistory>,
        past: List<PrescriptionHistory>,
        patientNumber: String
    ): List<HistoryItems> {
        val items = mutableListOf<HistoryItems>()
        items += HistoryItems.Header(
            StringResult.Resource(R.string.pharmacy11_prescription_history_recent_header),
            StringResult.Resource(R.string.pharmacy11_prescription_history_recent_warning).takeIf { recent.isNotEmpty() }
        )
        if (recent.isEmpty()) {
            items += HistoryItems.Empty(StringResult.Resource(R.string.pharmacy11_prescription_history_no_recent))
        } else {
            // analyticsPosition counts within the section, starting at 0, not across the whole
            // list.
            recent.forEachIndexed { index, order ->
                items += HistoryItems.RecentPrescriptionWrapper(
                    item = order.toRecentItem(),
                    analyticsPosition = index,
                    showHeaderCorner = index == 0,
                    showFooterCorner = index == recent.lastIndex
                )
            }
        }
        items += HistoryItems.Header(StringResult.Resource(R.string.pharmacy11_prescription_history_past_header), null)
        if (past.isEmpty()) {
            items += HistoryItems.Empty(StringResult.Resource(R.string.pharmacy11_prescription_history_no_past))
        } else {
            // Each past item carries the patient number and its own last-filled date, so selecting
            // it can navigate without looking anything up.
            past.forEachIndexed { index, order ->
                items += HistoryItems.PastPrescriptionWrapper(
                    item = PastPrescriptionItem.build(order, order.lastFilledDateString, patientNumber),
                    analyticsPosition = index,
                    showHeaderCorner = index == 0,
                    showFooterCorner = index == past.lastIndex
                )
            }
        }
        return items
    }

    /**
     * fillDate and lastFillDate both come from lastFilledDateString. A missing patient pay becomes
     * an empty amountPaid, which the refill details screen then leaves out. A null isRetail counts
     * as mail order, so the shipping address row appears there.
     */
    private fun PrescriptionHistory.toRecentItem() = RecentPrescriptionItem(
        rxName = dispensedProduct.productName,
        rxNumber = rxNumber,
        fillDate = lastFilledDateString?.let { StringResult.Literal(it) },
        lastFillDate = lastFilledDateString,
        amountPaid = formattedPatientPay.orEmpty(),
        quantity = fillDispenseQuantity,
        supply = lastFillDaysSupply,
        requestedMethod = sourceOfFill,
        insurer = insurers.mapNotNull { it.name },
        shippingAddress = shippingInfo.shippingAddress,
        isRetail = isRetail ?: false,
        patientPay = formattedPatientPay,
        status = humanReadableFillStatus,
        shippingInfo = ShippingInfoWrapper.build(shippingInfo, shipDateAsDate),
        // An order not shipped yet is still being filled.
        inProgress = shipDateAsDate.isNullOrBlank()
    )

    fun onSwitchPatientSelected(usageContext: String) {
        historyAnalytics.startNavigateScenarioForSwitchPatient(usageContext)
        // If no patient has been loaded, the list opens with an empty selected patient number.
        _navigation.value = Navigation.ShowPatientList(_patient.value?.patientId.orEmpty())
    }

    fun onRecentItemSelected(item: RecentPrescriptionItem, position: Int) {
        historyAnalytics.fireStartNavigateForFillDetails(position, item.rxName)
        // Matches on the first recent order with the same rxNumber. If none matches, nothing
        // opens, though the analytics event has already fired.
        val recordNumber = recentOrders.firstOrNull { it.rxNumber == item.rxNumber }?.rxRecordNum ?: return
        _navigation.value = Navigation.PrescriptionDetails(_patient.value?.patientId, recordNumber)
    }

    fun onPastItemSelected(item: PastPrescriptionItem, position: Int) {
        historyAnalytics.fireStartNavigateForPrescriptionDetail(position, item.rxName)
        // Past items already carry their patient and record numbers, so no lookup in recentOrders
        // is needed.
        _navigation.value = Navigation.PrescriptionDetails(item.patientNumber, item.rxRecordNumber)
    }

    fun onCallPPS(phoneNumber: String) {
        historyAnalytics.fireClickToCallScenarioForCallPPS(phoneNumber)
        _navigation.value = Navigation.Call(phoneNumber)
    }

    fun onTrackingLinkSelected(link: String, usageContext: String) {
        historyAnalytics.fireStartNavigateForTracking(link, usageContext)
        _navigation.value = Navigation.OpenLink(link)
    }

    sealed class Navigation {
        data class ShowPatientList(val selectedPatientNumber: String) : Navigation()
        /**
         * patientId is nullable because a recent selection reads it from _patient, which may be
         * unset.
         */
        data class PrescriptionDetails(val patientId: String?, val rxRecordNumber: String) : Navigation()
        data class Call(val phoneNumber: String) : Navigation()
        data class OpenLink(val url: String) : Navigation()
    }

    /**
     * The row kinds of the history list. The corner flags mark the first and last row of each
     * section.
     */
    sealed class HistoryItems {
        data class Header(val title: StringResult, val warning: StringResult?) : HistoryItems()
        data class Empty(val message: StringResult) : HistoryItems()
        data class RecentPrescriptionWrapper(
            val item: RecentPrescriptionItem,
            val analyticsPosition: Int,
            val showHeaderCorner: Boolean,
            val showFooterCorner: Boolean
        ) : HistoryItems()
        data class PastPrescriptionWrapper(
            val item: PastPrescriptionItem,
            val analyticsPosition: Int,
            val showHeaderCorner: Boolean,
            val showFooterCorner: Boolean
        ) : HistoryItems()
    }
}
