/*
 * Holds the signed-in order details for one patient at a time and turns them into an
 * AddPrescriptionOrder. load switches the patient, rebuilds the mail list from the profile and
 * fetches the recent pharmacy in a coroutine. onPharmacySelected replaces that pharmacy after a
 * promise time lookup, and onContinue validates the current choices against fulfillmentType. The
 * fragment gets results through pharmacy, shippingInfo and loading, and gets one-time outcomes
 * through event.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionAnalytics
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionFulfillmentType
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionHelper
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionManager.GetPromiseTimeResult
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionManager.GetRecentPharmaciesResult
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientAddress
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Order details of a signed-in patient: in store (a pharmacy, by default the most recent one, and
 * its promise time) or by mail (a shipping address and a card from the patient's profile).
 */
@ExperimentalCoroutinesApi
class AddPrescriptionEntryViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val helper: AddPrescriptionHelper,
    private val analytics: AddPrescriptionAnalytics
) : ViewModel() {

    /**
     * The patient currently loaded; it is null until the first successful load, and onContinue
     * does nothing while it is null.
     */
    private var patient: PatientProfile? = null

    /**
     * Only the recent pharmacy fetch is tracked, so switching patients can cancel the fetch for
     * the previous patient.
     */
    private var recentPharmaciesJob: Job? = null

    /**
     * Set from the spinner and kept here, so the fragment can restore the visible section after
     * recreation.
     */
    var fulfillmentType: AddPrescriptionFulfillmentType = AddPrescriptionFulfillmentType.InStore
        private set

    private val _pharmacy = MutableLiveData<Pharmacy?>()
    val pharmacy: LiveData<Pharmacy?> = _pharmacy

    private val _shippingInfo = MutableLiveData<List<ShippingInfo>>()
    val shippingInfo: LiveData<List<ShippingInfo>> = _shippingInfo

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event> = _event

    /**
     * Loads the patient's recent pharmacy and mail details; a patient already shown is not reloaded.
     */
    fun load(patientId: String) {
        // Delivering the same patient again does nothing, and an unknown id keeps the current
        // patient.
        if (patient?.patientId == patientId) return
        val newPatient = pharmacyUtil.getPatientById(patientId) ?: return
        // The select patient event fires only when switching from one patient to another, not on
        // the first load.
        if (patient != null) {
            analytics.fireSelectPatientEvent(fulfillmentType, newPatient.relationshipType)
        }
        patient = newPatient
        _shippingInfo.value = buildShippingInfo(newPatient)
        // The old patient's pharmacy is cleared at once, so it cannot be submitted for the new
        // patient while the fetch runs.
        _pharmacy.value = null
        _loading.value = true
        // Cancelling the previous fetch keeps a slow response for the previous patient from
        // overwriting the new one.
        recentPharmaciesJob?.cancel()
        recentPharmaciesJob = viewModelScope.launch {
            when (val result = helper.getRecentPharmacies(patientId)) {
                is GetRecentPharmaciesResult.Success -> with(result.recentPharmacy) {
                    // address2 joins the city, state and zip; for example, city Dayton, state OH
                    // and zip 45402 give "Dayton, OH 45402". A missing phone number becomes an
                    // empty string.
                    _pharmacy.value = Pharmacy(
                        facilityId = facilityId,
                        name = legalName,
                        address = address.address1,
                        address2 = "${address.city}, ${address.state} ${address.zipCode}",
                        phoneNumber = phoneNumber.toText().orEmpty(),
                        formattedPromiseTime = result.promiseTimeResult.formattedPromiseTime,
                        promiseTime = result.promiseTimeResult.rawPromiseTime,
                        isRecentPharmacy = true
                    )
                }
                GetRecentPharmaciesResult.Unauthorized -> _event.value = Event.Unauthorized
                GetRecentPharmaciesResult.Failure ->
                    _event.value = Event.Error(StringResult.Resource(R.string.rxb12_add_prescription_pharmacy_failed))
                // With no recent pharmacy, pharmacy stays null, so the user must pick one before
                // continuing in store.
                GetRecentPharmaciesResult.Empty -> Unit
            }
            // Reached on every result branch and ends the loading state.
            _loading.value = false
        }
    }

    fun onFulfillmentTypeSelected(type: AddPrescriptionFulfillmentType) {
        fulfillmentType = type
    }

    /**
     * A pharmacy picked in the locator replaces the recent one once its promise time is known.
     */
    fun onPharmacySelected(facilityId: String, name: String, address: String, phoneNumber: String) {
        _loading.value = true
        viewModelScope.launch {
            // A pharmacy picked in the locator has no second address line and is marked as not
            // recent, and both analytics and the order carry that flag.
            when (val result = helper.getPromiseTime(facilityId)) {
                is GetPromiseTimeResult.Success -> _pharmacy.value = Pharmacy(
                    facilityId = facilityId,
                    name = name,
                    address = address,
                    address2 = null,
                    phoneNumber = phoneNumber,
                    formattedPromiseTime = result.formattedPromiseTime,
                    promiseTime = result.rawPromiseTime,
                    isRecentPharmacy = false
                )
                // On failure, the pharmacy shown before stays in place and the user sees an error.
                GetPromiseTimeResult.Failure ->
                    _event.value = Event.Error(StringResult.Resource(R.string.rxb12_add_prescription_promise_time_failed))
            }
            _loading.value = false
        }
    }

    /**
     * Builds the order from what is chosen; tells the screen what is missing otherwise.
     */
    fun onContinue(easyOpenCap: Boolean, selectedAddress: ShippingInfo.ShippingAddress?, selectedCard: NewPaymentCard?) {
        // Without a loaded patient there is nothing to build, so the tap is ignored.
        val patient = patient ?: return
        val order = when (fulfillmentType) {
            AddPrescriptionFulfillmentType.InStore -> {
                // An in-store order needs a pharmacy, either recent or picked; without one an
                // error is shown and no order is made.
                val pharmacy = _pharmacy.value ?: run {
                    _event.value = Event.Error(StringResult.Resource(R.string.rxb12_add_prescription_select_pharmacy))
                    return
                }
                // Analytics fire only once the choices are valid, and before the Continue event.
                analytics.fireExistingPatientToPrescriptionContinueEven(
                    fulfillmentType, patient.relationshipType, pharmacy.isRecentPharmacy
                )
                AddPrescriptionOrder.RetailOrder(
                    patientId = patient.patientId,
                    facilityId = pharmacy.facilityId,
                    easyOpenCap = easyOpenCap,
                    promiseTime = pharmacy.promiseTime,
                    isRecentPharmacy = pharmacy.isRecentPharmacy,
                    patientRelationship = patient.relationshipType
                )
            }
            AddPrescriptionFulfillmentType.Mail -> {
                // A mail order needs both an address and a card; if either is missing, one
                // combined error is shown.
                if (selectedAddress == null || selectedCard == null) {
                    _event.value = Event.Error(StringResult.Resource(R.string.rxb12_add_prescription_select_address_card))
                    return
                }
                // A mail order has no pharmacy, so the recent pharmacy flag is passed as null.
                analytics.fireExistingPatientToPrescriptionContinueEven(fulfillmentType, patient.relationshipType, null)
                AddPrescriptionOrder.MailOrder(
                    patientId = patient.patientId,
                    shippingAddressId = selectedAddress.addressDetails.shippingAddressId,
                    cardId = selectedCard.cardId,
                    easyOpenCap = easyOpenCap,
                    patientRelationship = patient.relationshipType
                )
            }
        }
        _event.value = Event.Continue(order)
    }

    /**
     * Addresses without a shipping id can't be shipped to and are shown greyed out; the first
     * shippable address and the default valid card start selected.
     */
    private fun buildShippingInfo(patient: PatientProfile): List<ShippingInfo> {
        // For example, addresses [A with a blank id, B, C] give A greyed out, B selected and C
        // unselected, with footers under A and B only.
        val addresses = patient.patientAddresses
        // A null billing list is treated as empty, so only the payment header is shown.
        val cards = patient.billingInfo.orEmpty()
        val firstShippable = addresses.firstOrNull { it.shippingAddressId.isNotBlank() }
        // Prefers a card that is both default and valid, then any valid card; if no card is valid,
        // none is selected.
        val selectedCard = cards.firstOrNull { it.isDefault && it.isValid } ?: cards.firstOrNull { it.isValid }
        // The rows come in the order header, addresses, header, cards, and this is the order the
        // fragment's adapter receives.
        return buildList {
            add(ShippingInfo.Header(StringResult.Resource(R.string.rxb12_add_prescription_shipping_address)))
            // Selection uses ===, so only the exact object found above is marked, even if another
            // address is equal to it.
            addresses.forEachIndexed { index, address ->
                add(
                    ShippingInfo.ShippingAddress(
                        addressDetails = address,
                        selectable = address.shippingAddressId.isNotBlank(),
                        showFooter = index != addresses.lastIndex,
                        selected = address === firstShippable
                    )
                )
            }
            add(ShippingInfo.Header(StringResult.Resource(R.string.rxb12_add_prescription_payment_method)))
            cards.forEachIndexed { index, card ->
                add(ShippingInfo.BillingInfoWrapper(card, showFooter = index != cards.lastIndex, selected = card === selectedCard))
            }
        }
    }

    /**
     * formattedPromiseTime is for display, and promiseTime is the raw value put into the order.
     */
    data class Pharmacy(
        val facilityId: String,
        val name: String,
        val address: String,
        val address2: String?,
        val phoneNumber: String,
        val formattedPromiseTime: String,
        val promiseTime: String,
        val isRecentPharmacy: Boolean
    )

    /**
     * Rows of the mail list; selected is a var, so a row's selection can change without rebuilding
     * the list.
     */
    sealed class ShippingInfo {
        data class Header(val header: StringResult) : ShippingInfo()

        data class ShippingAddress(
            val addressDetails: PatientAddress,
            val selectable: Boolean,
            val showFooter: Boolean,
            var selected: Boolean
        ) : ShippingInfo()

        data class BillingInfoWrapper(
            val card: NewPaymentCard,
            val showFooter: Boolean,
            var selected: Boolean
        ) : ShippingInfo()
    }

    /**
     * One-time outcomes for the fragment: Continue carries a valid order, Error carries a message
     * to show, and Unauthorized makes the fragment hand off to the host activity.
     */
    sealed class Event {
        data class Continue(val order: AddPrescriptionOrder) : Event()
        data class Error(val message: StringResult) : Event()
        object Unauthorized : Event()
    }
}
