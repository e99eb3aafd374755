/*
 * Builds the ordered item list for the prescription status screen from a map of stores to tracker
 * data. For each store it appends a location header, pharmacy details, a prescription header,
 * patient rows each followed by one card per prescription, and a footer with that store's cost.
 * Order counts, the running total and the overview labels build up across all stores. Once the
 * loop ends, a top summary section is inserted at index 0. The isMissingLastPaid field is set
 * inside the loop, read by getOverViewCostValue while the top section is built, and cleared
 * afterwards.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils

import com.taltelin.mobile.FeatureSet.FeatureToggle
import com.taltelin.mobile.R
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewModel
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewModel.TrackerItems
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewModel.TrackerWrapper
import com.taltelin.mobile.util.StringResult
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Class that is used to convert rx tracker details to rx tracker item
 * list which is one of the types inside sealed class.
 */
class RxTrackerStatusUtil @Inject constructor(
    private val banner: TaltelinBanner,
    private val configurationComponent: ConfigurationComponent,
) {
    /**
     * Shared between the loop and getOverViewCostValue within one conversion; when true, the
     * overview total shows the TBD text instead of an amount.
     */
    private var isMissingLastPaid = false
    /**
     * US currency formatter created on first use, so 12.5 is formatted as "$12.50" whatever the
     * device locale is.
     */
    private val formatter by lazy { NumberFormat.getCurrencyInstance(Locale.US) }

    /**
     * Converts rx map to rx tracker item list.
     */
    suspend fun convertMapToRxTrackerItemList(
        rxMap: Map<RxTrackerStore, RxTrackerManager.RXTrackerDataWrapper>,
        welcomeTextWrapper: RxTrackerStatusViewModel.WelcomeTextWrapper,
        payOnlineState: RxTrackerStatusViewModel.PayOnlineState
    ): TrackerWrapper {
        // Runs the conversion on the IO dispatcher
        return withContext(Dispatchers.IO) {
            // Read from the pay-online bootstrap feature; decides whether payment card info
            // reaches the prescription cards.
            val isNewRXcardFeatureEnabled = configurationComponent
                .isBootstrapFeatureEnabled(BootstrapFeature.PHARMACY_PAY_ONLINE)

            // Chooses between NewPrescriptionCard items and the MedicineDetails items for each
            // prescription.
            val isNewBorderLessUIEnabled = configurationComponent
                .isFeatureToggleEnabled(FeatureToggle.FEATURE_TOGGLE_NEW_PRESCRIPTION_CARD)

            var listOfTrackerItems = mutableListOf<TrackerItems>()
            // The number of stores decides whether headers carry a position such as "1 of 3" or a
            // plain label.
            var itemCount = rxMap.keys.size
            // Starts as the cost label and switches to the estimated-cost label once any
            // prescription in any store is in process. It never switches back within a call.
            var footerItemAmountLabel: StringResult =
                StringResult.Resource(R.string.rx_tracker_status_footer_total_amount_label_cost)
            var overViewItemWorkingOrderCount = 0
            var overViewItemCompletedOrderCount = 0
            // Running total of every store's total, used for the overview cost.
            var totalAmount: BigDecimal = BigDecimal(0.00)

            // The overview subtitle defaults to the prescriptions-ready text and changes to the
            // working-order text when an in-process prescription appears.
            var subtitle = R.string.rx_tracker_status_overview_prescriptions_ready_text
            var stringRId: StringResult = StringResult.Resource(subtitle)

            rxMap.entries.forEachIndexed { index, entry ->
                var label = StringResult.Resource(R.string.rx_tracker_status_footer_total_amount_label_cost)
                // The per-store footer cost starts from the store's total and may be replaced by
                // TBD further down.
                var cost = formatCost(entry.value.total.toDouble())
                var locationHeader: StringResult
                var prescriptionHeader: StringResult

                // This handles if it has only once store and multiple stores.
                if (itemCount > 1) {
                    // With three stores, the second store (index 1) gets the arguments 2 and 3.
                    locationHeader = StringResult.Formatted(R.string.rx_tracker_location_header_text, listOf(index + 1, itemCount))
                    prescriptionHeader = StringResult.Formatted(R.string.rx_tracker_prescription_header_text, listOf(index + 1, itemCount))
                } else {
                    locationHeader = StringResult.Resource(R.string.pharmacy_rx_tracker_store_header_label_text)
                    prescriptionHeader = StringResult.Resource(R.string.pharmacy_rx_tracker_detail_header_label_text)
                }

                listOfTrackerItems.add(
                    TrackerItems.Header(
                        R.drawable.kds_icons_location_rx,
                        locationHeader
                    )
                )

                listOfTrackerItems.add(
                    TrackerItems.PharmacyDetails.buildPharmacy(
                        entry.key, banner
                    )
                )

                listOfTrackerItems.add(
                    TrackerItems.Header(
                        R.drawable.kds_icons_refill_from_list,
                        prescriptionHeader
                    )
                )
                listOfTrackerItems.add(TrackerItems.PrescriptionHeader)

                entry.value.patientMap.entries.forEach { map ->
                    listOfTrackerItems.add(
                        TrackerItems.PatientDetails(
                            patientName = StringResult.Formatted(
                                R.string.rx_tracker_status_patient_full_name,
                                listOf(map.key.firstName, map.key.lastName)
                            ),
                            noOfPrescriptions = StringResult.Quantity(
                                R.plurals.numberOfPrescriptions,
                                map.value.size,
                                map.value.size
                            )
                        )
                    )
                    // Each prescription updates the working or completed count and then adds
                    // exactly one card for itself.
                    map.value.forEachIndexed { index, value ->

                        if (!value.inProcess) {
                            overViewItemCompletedOrderCount++
                        } else {
                            // An in-process prescription switches this store's footer label, the
                            // overview subtitle and the overview amount label to their estimated
                            // or working forms.
                            overViewItemWorkingOrderCount++
                            label = StringResult.Resource(R.string.rx_tracker_status_footer_total_amount_label_estimated_cost)
                            subtitle = R.string.rx_tracker_status_overview_working_order_text
                            stringRId = StringResult.Resource(subtitle)
                            footerItemAmountLabel = label
                        }

                        // Only an in-process prescription with a missing last-paid amount turns
                        // this store's footer cost into TBD. Once set, the cost stays TBD for the
                        // rest of this store.
                        if (value.isMissingLastPaid && value.inProcess) {
                            cost =
                                StringResult.Resource(R.string.pharmacy_rx_tracker_footer_total_amount_tbd)
                            // Stays true across the remaining stores, so the overview total also
                            // shows TBD.
                            isMissingLastPaid = true
                        }
                        if (isNewBorderLessUIEnabled) {
                            // A ready prescription shows its cost, and any other prescription
                            // shows its last-paid amount, passed unformatted.
                            val costLabel =
                                if (value.ready) value.cost else value.lastPaid
                            val background =
                                if (value.ready) R.drawable.pharmacy_border_less_tag_bg_ready else R.drawable.pharmacy_border_less_tag_bg_in_progress
                            val rxStatus = if (value.ready) {
                                StringResult.Resource(R.string.pharmacy_rx_tracker_med_ready_text)
                            } else {
                                StringResult.Resource(R.string.pharmacy_rx_tracker_med_in_progress_text)
                            }
                            val icon = if (value.ready) R.drawable.kds_icons_check_mark else
                                R.drawable.kds_icons_in_progress
                            listOfTrackerItems.add(
                                TrackerItems.NewPrescriptionCard(
                                    value.id,
                                    map.key.firstName,
                                    value.ready,
                                    background,
                                    rxStatus,
                                    icon,
                                    value.name,
                                    costLabel,
                                    value.promiseTime,
                                    if (isNewRXcardFeatureEnabled) value.paymentCard else null
                                )
                            )
                        } else {
                            // In this layout both amounts are formatted, and a null amount is
                            // shown as "$0.00".
                            listOfTrackerItems.add(
                                TrackerItems.MedicineDetails(
                                    rxName = value.name,
                                    isReady = value.ready,
                                    cost = formatCost(value.cost),
                                    lastPaid = formatCost(value.lastPaid),
                                    estPickupTime = value.promiseTime,
                                    paymentCardInfo = if (isNewRXcardFeatureEnabled) value.paymentCard else null
                                )
                            )
                        }
                    }
                }

                // Closes the store's section with the label and cost reached after all of its
                // prescriptions were processed.
                listOfTrackerItems.add(
                    TrackerItems.PrescriptionFooter(
                        totalEstimatedCostLabel = label,
                        totalEstimatedCostValue = cost,
                        amountDueText = StringResult.Resource(R.string.pharmacy_rx_tracker_footer_caption_label)
                    )
                )

                totalAmount = totalAmount.add(entry.value.total)
                // Keeps two decimal places using half-even rounding, so 10.125 becomes 10.12 and
                // 10.135 becomes 10.14.
                totalAmount = totalAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN)
            }

            // Built after the loop because it needs the final counts, labels and total.
            // getOverViewCostValue is called here, while isMissingLastPaid still holds the loop's
            // result.
            val topSection = TrackerItems.TopSection(
                welcomeTextWrapper,
                stringRId,
                overViewItemWorkingOrderCount,
                overViewItemCompletedOrderCount,
                footerItemAmountLabel,
                getOverViewCostValue(totalAmount),
                payOnlineState
            )
            // Cleared only after the top section is built, so the next call starts without this
            // call's TBD state.
            isMissingLastPaid = false
            // Inserted at index 0 so the summary appears above all store sections, even though it
            // is built last.
            listOfTrackerItems.add(0, topSection)
            TrackerWrapper(listOfTrackerItems)
        }
    }

    /**
     * A null amount is treated as 0.0 and the result is wrapped as literal text.
     */
    private fun formatCost(amount: Double?): StringResult =
        StringResult.Literal(formatter.format(amount ?: 0.0))

    /**
     * Returns the TBD resource when any in-process prescription lacked a last-paid amount.
     * Otherwise it returns the formatted total, for example 25.40 becomes "$25.40".
     */
    private fun getOverViewCostValue(value: BigDecimal): StringResult {
        if (isMissingLastPaid)
            return StringResult.Resource(R.string.pharmacy_rx_tracker_footer_total_amount_tbd)

        return formatCost(value.toDouble())
    }
}
