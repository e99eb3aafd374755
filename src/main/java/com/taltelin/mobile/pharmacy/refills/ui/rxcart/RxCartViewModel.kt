/*
 * Builds the prescription-cart screen state from the shared refills data manager and publishes it
 * through a StateFlow. init fires a page-view analytics event and then builds the list.
 * removeRefillItem fires a button analytics event, deletes the item from the manager and rebuilds,
 * so the view state follows the manager's current cart. The page name sent with both events
 * depends on whether the manager's refill type is Retail or Mail.
 */
package com.taltelin.mobile.pharmacy.refills.ui.rxcart

import androidx.lifecycle.ViewModel
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.pharmacy.refills.model.RefillItem
import com.taltelin.mobile.pharmacy.refills.utils.RefillsAnalytics
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager.RefillType
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RxCartViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val dataManager: RefillsDataManager,
    private val refillsAnalytics: RefillsAnalytics
) : ViewModel() {

    /**
     * Starts as Loading until init runs; each buildRefillCart call then replaces it with Empty or
     * Success.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState

    fun init() {
        sendAnalyticsForInitApp()
        buildRefillCart()
    }

    /**
     * Flattens the cart into a patient header row followed by that patient's prescription rows, in
     * the patient order returned by getRxCartSorted, and sums the costs along the way.
     */
    private fun buildRefillCart() {
        val list = mutableListOf<RefillCartViewList>()
        var totalCost: BigDecimal = BigDecimal(0.0)
        dataManager.getRxCartSorted().forEach {
            val refillItems = it.value
            if (refillItems.isNotEmpty()) {
                val patientName = getPatientName(it.key)
                // A patient whose name lookup returns null is skipped entirely, so neither their
                // rows nor their costs reach the list or the total.
                if (patientName != null) {
                    list.add(
                        RefillCartViewList.PatientHolder(
                            patientName,
                            refillItems.size
                        )
                    )
                    refillItems.forEach { item ->
                        list.add(RefillCartViewList.PrescriptionHolder(item))
                        // BigDecimal(Double) keeps each double's exact binary value, and the
                        // setScale call at the end rounds that excess precision away.
                        totalCost = totalCost.add(BigDecimal(item.cost.orElse(0.0)))
                    }
                }
            }
        }
        // Empty also results when the cart has items but no patient in it has a resolvable name.
        _viewState.value = if (list.isEmpty()) {
            ViewState.Empty
        } else {
            // Rounds to two decimals with HALF_EVEN. For example, an exact sum of 2.125 becomes
            // 2.12 and 2.375 becomes 2.38.
            ViewState.Success(list, totalCost.setScale(2, RoundingMode.HALF_EVEN).toDouble())
        }
    }

    /**
     * Analytics fire before the removal. The rebuild afterwards emits a new state, which becomes
     * Empty if the removed item was the last one shown.
     */
    fun removeRefillItem(refillItem: RefillItem) {
        sendStartNavigateAnalytics()
        dataManager.removeSelectedPrescription(refillItem.patientNumber, refillItem)
        buildRefillCart()
    }

    /**
     * Sends the number of keys in the manager's selected set, not the number of rows shown, under
     * the event that matches the current refill type.
     */
    fun sendAnalyticsForContinueFlow() {
        if (dataManager.refillType == RefillType.Retail) {
            refillsAnalytics.fireContinueFlowFromCartToPharmacyDetails(dataManager.getTotalSelectedPrescriptions())
        } else {
            refillsAnalytics.fireContinueFlowFromCartToMailOrderDetails(dataManager.getTotalSelectedPrescriptions())
        }
    }

    private fun sendStartNavigateAnalytics() {
        val appPageName = if (dataManager.refillType == RefillType.Retail) {
            AppPageName.PharmacyRefillPrescriptionCart
        } else {
            AppPageName.MailRefillPrescriptionCart
        }
        refillsAnalytics.fireStartNavigateForButtonClick(
            appPageName,
            REMOVE_RX_USAGE_CONTEXT
        )
    }

    private fun sendAnalyticsForInitApp() {
        val appPageName = if (dataManager.refillType == RefillType.Retail) {
            AppPageName.PharmacyRefillPrescriptionCart
        } else {
            AppPageName.MailRefillPrescriptionCart
        }
        refillsAnalytics.fireInitApp(appPageName)
    }

    private fun getPatientName(patientId: String): String? {
        val patient = pharmacyUtil.getPatientById(patientId)
        return patient?.fullName
    }

    companion object {
        private const val REMOVE_RX_USAGE_CONTEXT = "remove prescription"
    }

    sealed interface ViewState {
        object Loading : ViewState
        object Empty : ViewState
        data class Success(val rxCartList: List<RefillCartViewList>, val totalCost: Double) :
            ViewState
    }
}
