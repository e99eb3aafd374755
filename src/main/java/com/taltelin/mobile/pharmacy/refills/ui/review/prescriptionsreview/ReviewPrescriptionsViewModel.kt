/*
 * Builds the prescription review screen's list from the data manager's per-patient sorted cart and
 * publishes it as a state flow. The state stays Loading until init runs. init then emits Success
 * with a pluralised total, or Empty when no patient contributes a row.
 */
package com.taltelin.mobile.pharmacy.refills.ui.review.prescriptionsreview

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.refills.ui.rxcart.RefillCartViewList
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReviewPrescriptionsViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val dataManager: RefillsDataManager
) : ViewModel() {

    sealed interface ViewState {

        object Loading : ViewState
        object Empty : ViewState
        data class Success(
            val prescriptionCount: StringResult,
            val items: List<RefillCartViewList>,
        ) : ViewState
    }

    /**
     * Starts as Loading, so observers have a value before init fills the list.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    internal val viewState: StateFlow<ViewState>
        get() = _viewState

    fun init() {
        val items = mutableListOf<RefillCartViewList>()

        // Patients without a known profile or without prescriptions are left out
        dataManager.getRxCartSorted().forEach { (profileId, refillItems) ->
            val listItem = getProfileName(profileId) ?: return@forEach
            if (refillItems.isEmpty()) return@forEach
            // The header's count is that patient's own item count. For example, three refill items
            // give a header with 3, followed by three prescription rows.
            items.add(RefillCartViewList.PatientHolder(listItem, refillItems.count()))
            items.addAll(
                refillItems.map { item ->
                    RefillCartViewList.PrescriptionHolder(item)
                }
            )
        }

        _viewState.value = if (items.isNotEmpty()) {
            // The total comes from the data manager rather than from counting the rows built here.
            // It is passed twice: once to choose the plural form and once as the format argument.
            val totalSelectedPrescriptions = dataManager.getTotalSelectedPrescriptions()
            ViewState.Success(
                StringResult.Quantity(
                    R.plurals.prescriptions_count_text,
                    totalSelectedPrescriptions,
                    totalSelectedPrescriptions
                ),
                items
            )
        } else {
            // Empty is chosen when every patient was skipped or the cart had no entries.
            ViewState.Empty
        }
    }

    /**
     * Returns null when the patient is unknown or has no full name, which makes init skip that
     * patient.
     */
    private fun getProfileName(patientId: String): String? {
        return pharmacyUtil.getPatientById(patientId)?.fullName
    }
}
