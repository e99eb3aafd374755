/*
 * Holds the guest's chosen pharmacy and turns the entered patient data into a guest order.
 * onPharmacySelected raises loading, asks helper for the facility's promise time, stores a
 * Pharmacy on success or sends an Error event on failure, and then lowers loading. onContinue
 * reads the stored pharmacy, so a guest order can only be built after a successful selection. It
 * checks the required fields together with the flags from the fragment, and answers through event
 * with Continue or Error.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.pharmacy.newaddprescription.model.GuestPatientData
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionAnalytics
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionHelper
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionManager.GetPromiseTimeResult
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Order details of a guest: the pharmacy picked in the locator with its promise time, and the
 * patient's own details.
 */
class AddPrescriptionGuestViewModel @Inject constructor(
    private val helper: AddPrescriptionHelper,
    private val analytics: AddPrescriptionAnalytics
) : ViewModel() {

    /**
     * Null until the first successful lookup. A failed lookup leaves the earlier pharmacy in
     * place.
     */
    private val _pharmacy = MutableLiveData<Pharmacy?>()
    val pharmacy: LiveData<Pharmacy?> = _pharmacy

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event> = _event

    fun onPharmacySelected(facilityId: String, name: String, address: String, phoneNumber: String) {
        // Set before the coroutine starts, so the button is disabled at once. It is cleared after
        // either result.
        _loading.value = true
        viewModelScope.launch {
            when (val result = helper.getPromiseTime(facilityId)) {
                is GetPromiseTimeResult.Success -> {
                    // The formatted promise time is for display. The raw one is what goes into the
                    // order.
                    _pharmacy.value = Pharmacy(facilityId, name, address, phoneNumber, result.formattedPromiseTime, result.rawPromiseTime)
                }
                GetPromiseTimeResult.Failure ->
                    _event.value = Event.Error(StringResult.Resource(R.string.rxb12_add_prescription_promise_time_failed))
            }
            _loading.value = false
        }
    }

    /**
     * [dobValid] and [contactValid] (phones and email) come from the inputs' own validation; names, address, city,
     * state, zip and one phone number are required.
     */
    fun onContinue(patient: GuestPatientData, dobValid: Boolean, contactValid: Boolean) {
        val pharmacy = _pharmacy.value
        // True when any required text is blank, or when both phones are missing. For example, with
        // all text filled but homePhone null and mobilePhone "" the result is true.
        val missingField = listOf(
            patient.firstName, patient.lastName, patient.addressLine1, patient.city, patient.state, patient.zipCode
        ).any { it.isBlank() } || (patient.homePhone.isNullOrBlank() && patient.mobilePhone.isNullOrBlank())
        // No pharmacy is reported first, even when the fields are also invalid. Analytics fire
        // only when the order is built.
        _event.value = when {
            pharmacy == null -> Event.Error(StringResult.Resource(R.string.rxb12_add_prescription_select_pharmacy))
            missingField || !dobValid || !contactValid ->
                Event.Error(StringResult.Resource(R.string.rxb12_add_prescription_guest_invalid))
            else -> {
                analytics.fireGuestPatientToPrescriptionContinueEvent()
                Event.Continue(
                    AddPrescriptionOrder.GuestOrder(
                        facilityId = pharmacy.facilityId,
                        patient = patient,
                        promiseTime = pharmacy.promiseTime
                    )
                )
            }
        }
    }

    data class Pharmacy(
        val facilityId: String,
        val name: String,
        val address: String,
        val phoneNumber: String,
        val formattedPromiseTime: String,
        val promiseTime: String
    )

    sealed class Event {
        data class Continue(val order: AddPrescriptionOrder) : Event()
        data class Error(val message: StringResult) : Event()
    }
}
