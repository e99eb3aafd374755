/*
 * Reports each added prescription to analytics and submits the finished order through helper,
 * publishing the progress and outcome as a single ViewState stream. submit rejects an empty list
 * at once. Otherwise it copies the items into the order, emits Loading, and maps the helper's
 * result to Submitted, Unauthorized after signing out of the pharmacy, or Error.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionItem
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionAnalytics
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionHelper
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionManager.AddOrTransferRxResult
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The prescriptions of an add prescription order: records each one added and submits the order.
 */
class AddPrescriptionListViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val helper: AddPrescriptionHelper,
    private val analytics: AddPrescriptionAnalytics
) : ViewModel() {

    private val _viewState = SingleLiveEvent<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    fun onPrescriptionAdded(order: AddPrescriptionOrder, item: AddPrescriptionItem) {
        analytics.fireAddPrescriptionEvent(order, item)
    }

    /**
     * An empty list is not sent. A 401 signs the user out of the pharmacy.
     */
    fun submit(order: AddPrescriptionOrder, items: List<AddPrescriptionItem>) {
        // An empty list gets an error without Loading and without any network call.
        if (items.isEmpty()) {
            _viewState.value = ViewState.Error(StringResult.Resource(R.string.rxb12_add_prescription_empty_list))
            return
        }
        // toList copies the list, so items added to the adapter later do not change the order
        // being sent.
        val fullOrder = order.setPrescriptionList(items.toList())
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            _viewState.value = when (val result = helper.submitOrder(fullOrder)) {
                AddOrTransferRxResult.Success -> ViewState.Submitted(fullOrder)
                AddOrTransferRxResult.Unauthorized -> {
                    // The sign-out happens before the state is published, so the fragment's
                    // sign-on notice follows it.
                    pharmacyUtil.signOutOfPharmacy()
                    ViewState.Unauthorized
                }
                is AddOrTransferRxResult.Failure -> {
                    val message = StringResult.Resource(R.string.rxb12_add_prescription_submit_failed)
                    // Analytics get the fixed English text and the response code, while the user
                    // sees the resource string.
                    analytics.fireUserErrorMessage(ERROR_MESSAGE, result.responseCode)
                    ViewState.Error(message)
                }
            }
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Submitted(val order: AddPrescriptionOrder) : ViewState()
        object Unauthorized : ViewState()
        data class Error(val message: StringResult) : ViewState()
    }

    companion object {
        private const val ERROR_MESSAGE = "We couldn't send your prescriptions. Please try again."
    }
}
