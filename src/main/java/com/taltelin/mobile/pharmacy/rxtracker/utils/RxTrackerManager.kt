/*
 * Turns prescription tracker responses from RxTrackerService into RxTrackerResult values for
 * display. Both public methods make one blocking service call and map a failure to
 * RxTrackerResult.Failure with the response code and address. The link variant first checks the
 * link's state flags in a fixed priority order. Refill groups pass through buildRxTrackerMap,
 * which flattens and sorts them and files each refill under its store's RXTrackerDataWrapper. That
 * wrapper collects patients, their medications, a rounded cost total and a missing-payment flag.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils

import android.os.Parcelable
import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerMedItem
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerMedItem.Companion.toRxTrackerMedItem
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerPatientItem
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore
import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerService
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class RxTrackerManager @Inject constructor(
    private val rxTrackerService: RxTrackerService
) {

    /**
     * Fetches the tracker status for a link and maps it to a RxTrackerResultWrapper
     */
    @WorkerThread
    fun getRxTrackerForLink(link: String, dob: String): RxTrackerResultWrapper {
        return when (val rxResult = rxTrackerService.getRxTrackerStatusForLink(link, dob)) {
            is RxTrackerService.RxTrackerLinkServiceResult.Success -> {
                val rxTrackerData = rxResult.rxTrackerStatusForLinkResult

                RxTrackerResultWrapper(
                    result = when {
                        // The first true branch wins, so a link that is both expired and picked up
                        // is reported as Expired, not Picked.
                        !rxTrackerData.linkValid -> RxTrackerResult.InvalidLink

                        rxTrackerData.linkExpired -> RxTrackerResult.Expired

                        rxTrackerData.linkLocked -> RxTrackerResult.Locked

                        rxTrackerData.pickedUp -> RxTrackerResult.Picked

                        rxTrackerData.returnedToStock -> RxTrackerResult.Returned

                        rxTrackerData.dobRequired && dob.isBlank() ->
                            RxTrackerResult.DOBRequired(rxTrackerData.patientFirstName)

                        // A DOB was sent but the response still requires one, so this is reported
                        // as InvalidDOB rather than DOBRequired.
                        rxTrackerData.dobRequired && !dob.isBlank() ->
                            RxTrackerResult.InvalidDOB(rxTrackerData.patientFirstName, 200)

                        rxTrackerData.refillGroups.isNullOrEmpty() ->
                            RxTrackerResult.Empty

                        rxTrackerData.refillGroups.isNotEmpty() -> {
                            // Groups that hold no refills produce an empty map, which falls back
                            // to Empty instead of an empty Success.
                            buildRxTrackerMap(rxTrackerData.refillGroups).takeIf { !it.isNullOrEmpty() }?.let {
                                RxTrackerResult.Success(it)
                            } ?: RxTrackerResult.Empty
                        }
                        else ->
                            RxTrackerResult.Unknown
                    },
                    sessionExpired = rxResult.rxTrackerStatusForLinkResult.sessionExpired,
                    patientName = rxResult.rxTrackerStatusForLinkResult.patientFirstName

                )
            }
            is RxTrackerService.RxTrackerLinkServiceResult.Failure ->
                RxTrackerResultWrapper(
                    result = RxTrackerResult.Failure(rxResult.responseCode, rxResult.url),
                    sessionExpired = null,
                    patientName = null
                )
        }
    }
    /**
     * Fetches the tracker status and maps it to a RxTrackerResult
     */
    @WorkerThread
    fun getRxStatus(): RxTrackerResult {
        // Unlike the link variant, no link, pickup or DOB flags are checked; only the refill list
        // is mapped.
        return when (val rxResult = rxTrackerService.getRxTrackerStatus()) {
            is RxTrackerService.RxTrackerStatusServiceResult.Success ->
                buildRxTrackerMap(rxResult.rxList).takeIf { !it.isNullOrEmpty() }?.let { RxTrackerResult.Success(it) }
                    ?: RxTrackerResult.Empty
            is RxTrackerService.RxTrackerStatusServiceResult.Failure ->
                RxTrackerResult.Failure(rxResult.responseCode, rxResult.endpoint)
        }
    }

    /**
     * Builds a map of RxTrackerStore to RXTrackerDataWrapper
     * Logic to group prescriptions by Primary Patient -> Store Location -> Other Patients
     *
     */
    private fun buildRxTrackerMap(
        result: List<RefillsFromListGroup>
    ): MutableMap<RxTrackerStore, RXTrackerDataWrapper> {
        val storeMap = mutableMapOf<RxTrackerStore, RXTrackerDataWrapper>()

        // Get each group's refills and combine into one list
        val refillsList = mutableListOf<PrescriptionRefill>()
        // All groups are flattened and then sorted so primary patients come first, then by
        // pharmacy legal name, then by relationship order (Unknown's order when absent), then by
        // first name; this order decides insertion order below.
        result.forEach { group ->
            val refills = group.refills
            refillsList.addAll(refills)
        }

        // Sort the combination list
        val sortedRefills = refillsList.sortedWith(
            compareBy(
                { !it.patientInfo.personInfo.isPrimary },
                { it.fillLocation.pharmacyLegalName },
                { it.patientInfo.personInfo.relationship?.order ?: PersonInfoRelationship.Unknown.order },
                { it.patientInfo.personInfo.firstName }
            )
        )

        // Loop through all refills, store, patients, process
        for (refillData in sortedRefills) {
            // Create or get the store data
            val rxTrackerStore = RxTrackerStore.build(refillData.fillLocation)
            val rxTrackerPatientItem = RxTrackerPatientItem.build(
                refillData.patientInfo,
                refillData.patientNumber
            )

            val rxTrackerMedItem = toRxTrackerMedItem(refillData)

            // Grouping relies on RxTrackerStore equality, so refills whose built stores compare
            // equal share one wrapper.
            if (storeMap[rxTrackerStore] == null) {
                // LinkedHashMap keeps patients in the order they are first seen, matching the sort
                // above; mutableMapOf likewise keeps stores in first-seen order.
                storeMap[rxTrackerStore] = RXTrackerDataWrapper(patientMap = LinkedHashMap())
            }

            storeMap[rxTrackerStore]?.addOrUpdate(rxTrackerPatientItem, rxTrackerMedItem)
        }
        return storeMap
    }

    /**
     * On service failure, sessionExpired and patientName are both null.
     */
    data class RxTrackerResultWrapper(
        val result: RxTrackerResult,
        val sessionExpired: Boolean?,
        val patientName: String?
    )

    /**
     * Parcelable so a store's grouped data can be passed through Android bundles.
     */
    @Parcelize
    data class RXTrackerDataWrapper(
        val patientMap: LinkedHashMap<RxTrackerPatientItem, MutableList<RxTrackerMedItem>>,
        var total: BigDecimal = BigDecimal(0.0),
        var atLeastOnePrescriptionWithoutPaymentInfo: Boolean = false
    ) : Parcelable {

        /**
         * Called once per refill by buildRxTrackerMap, so the total and the flag accumulate over
         * every medication added to this store.
         */
        fun addOrUpdate(patient: RxTrackerPatientItem, medItem: RxTrackerMedItem) {
            if (patientMap[patient] == null) {
                patientMap[patient] = mutableListOf()
            }
            patientMap[patient]?.apply {
                add(medItem)
                // Medications are re-sorted by name after each add, so each patient's list is
                // alphabetical regardless of the refill sort order.
                sortBy { it.name }
            }

            // The flag is only ever set, never cleared, so one medication without a payment card
            // marks the whole store.
            if (medItem.paymentCard == null) {
                atLeastOnePrescriptionWithoutPaymentInfo = true
            }

            // Rounding to two places with half-even happens after every addition; for example, a
            // total of 0.00 plus a cost of 10.125 becomes 10.12.
            total = total.plus(BigDecimal(medItem.cost)).setScale(2, BigDecimal.ROUND_HALF_EVEN)
        }
    }
}
