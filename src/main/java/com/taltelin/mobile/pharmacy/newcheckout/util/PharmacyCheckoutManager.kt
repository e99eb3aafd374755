/*
 * Turns rx tracker data into a pharmacy-to-patient-to-prescription checkout map, then reads that
 * map back to build the selection list, the review summary and the payment payload.
 * buildCheckoutMapFromRx produces the LinkedHashMap that the other three public methods take as
 * input, and those methods read the selected flags on pharmacies and prescriptions, which are set
 * elsewhere. Prices are summed with BigDecimal at two decimal places, using cost for ready
 * prescriptions and lastPaid for the rest. Date formatting goes through one companion
 * SimpleDateFormat guarded by a lock, because that class keeps mutable state. addPayment is the
 * only method that calls the network service.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util

import androidx.annotation.WorkerThread
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPatient
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPrescription
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutDataWrapper
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutItem
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutPatientMap
import com.taltelin.mobile.pharmacy.newcheckout.service.PharmacyCheckoutService
import com.taltelin.mobile.pharmacy.newcheckout.ui.prescriptionselection.PrescriptionListWrapper
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.ReviewOrderDataWrapper
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.ReviewOrderPharmacyDataWrapper
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager
import com.taltelin.mobile.util.StringResult
import java.math.BigDecimal
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Handles data interactions between View Models and network.
 */
class PharmacyCheckoutManager @Inject constructor(
    private val service: PharmacyCheckoutService
) {

    /**
     * Given rx data, builds our [PharmacyCheckoutDataWrapper] to be used as a backing data map for the checkout flow.
     */
    @WorkerThread
    fun buildCheckoutMapFromRx(
        rxMap: Map<RxTrackerStore, RxTrackerManager.RXTrackerDataWrapper>,
        // Testing purposes
        timeZoneForTestingPurposeOnly: TimeZone? = null
    ): CheckoutMapResult {

        // Check if at least one pharmacy has payment enabled.
        if (rxMap.keys.none { it.onlinePaymentEnabled }) {
            // Returning here before any map is built lets the caller tell the case where every
            // store has online payment off apart from the case where stores allow it but no
            // prescription qualifies.
            return CheckoutMapResult.AllPharmaciesOnlinePaymentDisabled
        }

        // timeZone is the device's time zone unless one is given.
        val timeZone = timeZoneForTestingPurposeOnly ?: TimeZone.getDefault()
        // A linked map keeps insertion order, so pharmacies stay in the order rxMap yields them,
        // and that order later drives the numbering in the prescription list.
        val pharmacyCheckoutMap = linkedMapOf<CheckoutPharmacy, PharmacyCheckoutPatientMap>().apply {
            // Set whenever a prescription under an online-pay pharmacy is skipped as ineligible,
            // and returned with Success even when other prescriptions were kept; prescriptions
            // under disabled pharmacies never reach the check, so they never set it.
            var showInEligibleMessage = false
            rxMap.forEach { (pharmacyStore, patientDataWrapper) ->

                // If the pharmacy has online pay disabled, our checkout map should exclude it completely.
                if (pharmacyStore.onlinePaymentEnabled) {
                    val checkoutPharmacy = CheckoutPharmacy.build(pharmacyStore)
                    val patients = patientDataWrapper.patientMap.entries
                    patients.forEach { entry ->
                        val patientId = entry.key
                        val checkoutPatient = CheckoutPatient.build(
                            patientId = patientId,
                            // facilityId here references the assigned pharmacy facilityId
                            assignedPharmacyFacilityId = checkoutPharmacy.facilityId
                        )

                        val eligibleRx = entry.value
                        // Collected per patient, so a patient is added only once at least one
                        // eligible prescription has been found.
                        val checkoutPrescriptions = mutableListOf<CheckoutPrescription>()
                        eligibleRx.forEach { prescription ->
                            // Double check for eligibility
                            if (prescription.eligibleForOnlinePay) {
                                checkoutPrescriptions.add(
                                    CheckoutPrescription.build(
                                        prescription = prescription,
                                        assignedPatientId = checkoutPatient.id,
                                        promiseTimeFormatted = getDateFormatted(prescription.promiseTime, timeZone)
                                    )
                                )
                            } else {
                                showInEligibleMessage = true
                            }
                        }

                        // If all of a patients scripts were marked as in-eligible for online pay, then
                        // this patient should be omitted.
                        if (checkoutPrescriptions.isNotEmpty()) {
                            // The pharmacy entry is created lazily, so a pharmacy whose patients
                            // all lack eligible prescriptions never appears in the map.
                            if (get(checkoutPharmacy) == null) {
                                this[checkoutPharmacy] = PharmacyCheckoutPatientMap(LinkedHashMap())
                            }
                            // The safe call always finds an entry here, because the check above
                            // has just created one if it was missing.
                            this[checkoutPharmacy]?.addOrUpdate(
                                patient = checkoutPatient,
                                prescriptions = checkoutPrescriptions
                            )
                        }
                    }
                }
            }

            // If for some reason we were not able to build our data model with elligible prescriptions, bail.
            if (isEmpty()) {
                // Example: one online-pay pharmacy with two patients whose prescriptions are all
                // ineligible leaves the map empty and ends here instead of returning Success.
                return CheckoutMapResult.AllPrescriptionIneligibleForOnlinePay
            }

            return CheckoutMapResult.Success(
                PharmacyCheckoutDataWrapper(this),
                showInEligibleMessage
            )
        }
    }

    /**
     * Given a processed checkout map data model, build a prescription list for presentation.
     */
    @WorkerThread
    fun buildPrescriptionListFromCheckoutMap(
        map: LinkedHashMap<CheckoutPharmacy, PharmacyCheckoutPatientMap>
    ): List<PrescriptionListWrapper> {
        // Copies only the pharmacies whose selected flag is set, keeping the input order.
        val selectedCheckoutMap = linkedMapOf<CheckoutPharmacy, PharmacyCheckoutPatientMap>().apply {
            map.forEach {
                if (it.value.selected) {
                    this[it.key] = it.value
                }
            }
        }

        // The list is one steps header, then for each selected pharmacy a pharmacy row, then for
        // each of its patients a patient row followed by that patient's prescription rows; with no
        // selected pharmacy the list stays empty.
        return mutableListOf<PrescriptionListWrapper>().apply {
            if (selectedCheckoutMap.isNotEmpty()) {
                add(
                    PrescriptionListWrapper.StepsHeader(
                        stepCountDisplay = StringResult.Formatted(
                            resource = R.string.steps_text,
                            // First step, always.
                            formatArgs = listOf(1)
                        ),
                        stepDescription = StringResult.Resource(
                            value = R.string.select_prescriptions_text
                        )
                    )
                )

                // List index to include in pharmacy subheader text.
                var pharmacyCount = 0
                selectedCheckoutMap.forEach { pharmacy ->
                    pharmacyCount++

                    // Default single pharmacy text unless multiple are availble for checkout.
                    val pharmacyDisplayName = when {
                        // Example: with two selected pharmacies the rows are numbered 1 and 2
                        // through the counted string; with only one, the plain location text is
                        // used and pharmacyCount is ignored.
                        selectedCheckoutMap.keys.count() > 1 -> {
                            StringResult.Formatted(
                                R.string.pharmacy_location_with_count_text,
                                listOf(pharmacyCount)
                            )
                        }
                        else -> StringResult.Resource(R.string.pharmacy_location_text)
                    }

                    add(
                        PrescriptionListWrapper.PharmacyWrapper(
                            pharmacyDisplayName,
                            pharmacy.key,
                            pharmacy.value.areAllPrescriptionsSelected()
                        )
                    )

                    // patient.value is the prescription list, and its size is passed both as the
                    // plural quantity and as the format argument.
                    pharmacy.value.patientMap.forEach { patient ->
                        add(
                            PrescriptionListWrapper.Patient(
                                patient.key,
                                StringResult.Quantity(
                                    R.plurals.prescriptions_count,
                                    patient.value.count(),
                                    patient.value.count()
                                )
                            )
                        )
                        val prescriptions = patient.value.map {
                            PrescriptionListWrapper.Prescription(it)
                        }
                        addAll(prescriptions)
                    }
                }
            }
        }.apply {
            // Show a footer after the last prescription.
            (lastOrNull() as? PrescriptionListWrapper.Prescription)?.showFooter = true
        }
    }

    /**
     * Sums an estimated total and builds one PharmacyCheckoutItem for each selected prescription
     * in a selected pharmacy, submits them in a single service call, and maps the service outcome
     * to a PharmacyCheckoutResult; nothing is submitted when no item was built.
     */
    @WorkerThread
    fun addPayment(
        map: LinkedHashMap<CheckoutPharmacy, PharmacyCheckoutPatientMap>,
        cardId: String,
        loyaltyCardNumber: String,
        isGuestFlow: Boolean,
        primaryPatientId: String
    ): PharmacyCheckoutResult {

        // Build our pharmacy payload
        val pharmacyCheckoutItems = mutableListOf<PharmacyCheckoutItem>()
        // Total estimated price based upon 'ready' vs unready scripts.
        var priceTotal = BigDecimal(0.0)
        // A prescription counts only when both its pharmacy and the prescription itself are
        // selected; there is no patient-level selection check here.
        map.forEach { (_, patientMap) ->
            if (patientMap.selected) {
                patientMap.patientMap.values.forEach { prescriptions ->
                    prescriptions.forEach { prescription ->
                        if (prescription.selected) {
                            if (prescription.ready) {
                                // BigDecimal built from a Double takes its exact binary value, so
                                // rescaling to two places after each add keeps the running sum in
                                // cents; example: a ready script costing 12.50 plus an unready one
                                // with lastPaid 7.25 gives 19.75.
                                priceTotal = priceTotal.add(BigDecimal(prescription.cost ?: 0.0)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                            } else {
                                priceTotal = priceTotal.add(BigDecimal(prescription.lastPaid ?: 0.0)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                            }
                            pharmacyCheckoutItems.add(
                                PharmacyCheckoutItem.build(
                                    prescription = prescription
                                )
                            )
                        }
                    }
                }
            }
        }

        // An empty item list returns Failure without calling the service.
        return if (pharmacyCheckoutItems.isNotEmpty()) {
            when (val result =
                service.submitPayment(
                    cardId,
                    loyaltyCardNumber,
                    pharmacyCheckoutItems,
                    isGuestFlow,
                    primaryPatientId
                )) {
                PharmacyCheckoutService.SubmitPaymentResult.Failed -> PharmacyCheckoutResult.Failure
                is PharmacyCheckoutService.SubmitPaymentResult.ServiceFailed -> {
                    // Only an HTTP 401 from the service maps to Unauthorized; every other response
                    // code, like the plain Failed result, maps to Failure.
                    if (result.responseCode == HTTP_UNAUTHORIZED) {
                        PharmacyCheckoutResult.Unauthorized
                    } else {
                        PharmacyCheckoutResult.Failure
                    }
                }
                PharmacyCheckoutService.SubmitPaymentResult.Success -> {

                    val priceTotalDouble = priceTotal.toDouble()
                    PharmacyCheckoutResult.Success(
                        prescriptionCount = pharmacyCheckoutItems.size,
                        estimatedTotal = priceTotalDouble,
                        estimatedTotalDisplay = when {
                            // If we have not priced out our total, display tbd content.
                            priceTotalDouble <= 0.0 -> {
                                // A total of zero or below, for example when every selected
                                // prescription has a null cost or lastPaid, shows the TBD text
                                // instead of an amount.
                                StringResult.Resource(R.string.total_estimated_pay_tbd)
                            }
                            // Present estimated price in confirmation message.
                            else -> {
                                StringResult.Formatted(
                                    R.string.total_estimated_pay,
                                    listOf(priceTotalDouble)
                                )
                            }
                        }
                    )
                }
            }
        } else {
            // If we have no items at this point, bail.
            PharmacyCheckoutResult.Failure
        }
    }

    /**
     * Build a review order list data map to be displayed for users.
     */
    @WorkerThread
    fun getReviewOrderData(
        map: LinkedHashMap<CheckoutPharmacy, PharmacyCheckoutPatientMap>
    ): ReviewOrderDataWrapper? {
        // Uses the same selection and pricing rules as addPayment, but also counts the selected
        // prescriptions per pharmacy for the summary rows.
        val mappedPharmacyData = mutableListOf<ReviewOrderPharmacyDataWrapper>()
        var priceTotal = BigDecimal(0.0)
        map.forEach { (pharmacy, patientMap) ->
            if (patientMap.selected) {
                var pharmacySelectedPrescriptionCount = 0
                patientMap.patientMap.forEach {
                    it.value.forEach { prescription ->
                        if (prescription.selected) {
                            pharmacySelectedPrescriptionCount++
                            if (prescription.ready) {
                                priceTotal = priceTotal.add(BigDecimal(prescription.cost ?: 0.0)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                            } else {
                                priceTotal = priceTotal.add(BigDecimal(prescription.lastPaid ?: 0.0)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                            }
                        }
                    }
                }
                // Selected pharmacies with no selected prescriptions get no row; if no row is
                // added at all, the method returns null.
                if (pharmacySelectedPrescriptionCount > 0) {
                    mappedPharmacyData.add(
                        ReviewOrderPharmacyDataWrapper(
                            pharmacy = pharmacy,
                            prescriptionCount = StringResult.Quantity(
                                resource = R.plurals.prescriptions_count_text,
                                quantity = pharmacySelectedPrescriptionCount,
                                formatArgs = pharmacySelectedPrescriptionCount
                            )
                        )
                    )
                }
            }
        }

        return if (mappedPharmacyData.isNotEmpty()) {
            val priceTotalDouble = priceTotal.toDouble()
            // estimatedTotal and the formatted text both come from the same rounded priceTotal, so
            // they always match.
            ReviewOrderDataWrapper(
                pharmaciesList = mappedPharmacyData,
                estimatedTotal = priceTotal.toDouble(),
                estimatedTotalDisplay = when {
                    // If we have not priced out our total, display tbd content.
                    priceTotalDouble <= 0.0 -> {
                        StringResult.Resource(R.string.estimated_total_tbd)
                    }
                    // Present estimated price in confirmation message.
                    else -> {
                        StringResult.Formatted(R.string.estimated_total_text, listOf(priceTotal.toDouble()))
                    }
                }
            )
        } else {
            // If we have not data to populate the review order list, bail.
            null
        }
    }

    /**
     * promiseTime is parsed as epoch milliseconds, and a null or non-numeric value yields null;
     * example: a time that formats as "Fri, Jan 28 at 1:00 PM" becomes "Fri, Jan 28 at 1pm",
     * because "PM" is lowercased and then ":00 " is removed, while "1:12 PM" only becomes "1:12
     * pm".
     */
    private fun getDateFormatted(promiseTime: String?, timeZone: TimeZone): String? {
        return promiseTime?.toLongOrNull()?.let { millis ->
            synchronized(dateFormatter) {
                // The time zone is set on the shared formatter inside the lock, so another caller
                // cannot change the zone between setting it and formatting.
                dateFormatter.apply {
                    this.timeZone = timeZone
                }.format(millis)
            }
                .replace("AM", "am")
                .replace("PM", "pm")
                .replace(":00 ", "")
        }
    }

    /**
     * The formatter lives in the companion, so every manager instance shares it, which is why
     * getDateFormatted synchronizes on it.
     */
    companion object {
        // Formats this as [Fri, Jan 28 at 1:12 PM]
        private val dateFormatter = SimpleDateFormat("EEE, MMM d 'at' h:mm a", Locale.US)
    }
}
