/*
 * Loads the prescription list and saves toggle changes through the helper, turning each result
 * into a ViewState. The save button is enabled only when the list from the adapter differs from
 * what the server returned. A save sends only the prescriptions that differ, and the helper's
 * answer is a reloaded list, so the screen returns to Success or Failure afterwards.
 */
package com.taltelin.mobile.pharmacy.autorefill.ui.prescriptionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillPrescriptionWrapper
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillUpdates
import com.taltelin.mobile.pharmacy.autorefill.util.AutoRefillHelper
import com.taltelin.mobile.pharmacy.autorefill.util.AutoRefillManager
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * The enrolled patient's prescriptions with their auto refill toggles; saves the toggles changed.
 */
@ExperimentalCoroutinesApi
class AutoRefillsListViewModel @Inject constructor(
    private val helper: AutoRefillHelper
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        data class Success(val prescriptions: List<AutoRefillPrescriptionWrapper>) : ViewState()
        data class Failure(val message: StringResult) : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    private val _saveEnabled = MutableLiveData(false)
    val saveEnabled: LiveData<Boolean> = _saveEnabled

    fun load(patientId: String) {
        _viewState.value = ViewState.Loading
        // Disabled while loading, so Save cannot be pressed against a list that is being replaced.
        _saveEnabled.value = false
        viewModelScope.launch { _viewState.value = helper.getAutoRefills(patientId).toViewState() }
    }

    /**
     * Save is offered once a toggle differs from what the server holds.
     */
    fun validate(prescriptions: List<AutoRefillPrescriptionWrapper>) {
        _saveEnabled.value = changes(prescriptions).isNotEmpty()
    }

    fun save(patientId: String, prescriptions: List<AutoRefillPrescriptionWrapper>) {
        val updates = changes(prescriptions)
        // An empty change set sends nothing and leaves the state as it is.
        if (updates.isEmpty()) return
        _viewState.value = ViewState.Loading
        _saveEnabled.value = false
        // The helper's update result is a list result, so success replaces the list and save stays
        // disabled until the next toggle.
        viewModelScope.launch { _viewState.value = helper.updateAutoRefills(patientId, updates).toViewState() }
    }

    /**
     * Example: a prescription whose server value is off, switched on and changeable, becomes
     * AutoRefillUpdates(rxRecordNumber, true); locked or unchanged rows are left out.
     */
    internal fun changes(prescriptions: List<AutoRefillPrescriptionWrapper>): List<AutoRefillUpdates> =
        prescriptions.filter { it.allowToggleChange && it.toggleOn != it.prescription.autoRefillToggle }
            .map { AutoRefillUpdates(it.prescription.rxRecordNumber, it.toggleOn) }

    private fun AutoRefillManager.GetAutoRefillsResult.toViewState(): ViewState = when (this) {
        is AutoRefillManager.GetAutoRefillsResult.Success ->
            if (prescriptions.isEmpty()) {
                // A successful but empty reply is shown as the no-prescriptions message.
                ViewState.Failure(StringResult.Resource(R.string.pharmacy12_auto_refill_no_prescriptions))
            } else {
                ViewState.Success(prescriptions)
            }
        is AutoRefillManager.GetAutoRefillsResult.Failure -> ViewState.Failure(
            errorMessage?.let { StringResult.Literal(it) } ?: StringResult.Resource(R.string.pharmacy12_auto_refill_error)
        )
    }
}
