/*
 * Maps each TrackerItems entry to one of seven row types, inflates the matching view binding for
 * that type and fills it from the entry. getItemViewType, onCreateViewHolder and onBindViewHolder
 * must agree, because the holder keeps only the base ViewBinding and binding casts it back to the
 * class that type was inflated with. MedicineDetails and NewPrescriptionCard share one layout
 * through bindMedicine, and differ in how the cost text is made and which time is shown for
 * pickup. The pay online callback receives true from the top section's button.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.taltelin.design.components.KdsTags
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.RxTrackerStatusFooterBinding
import com.taltelin.mobile.databinding.RxTrackerStatusHeaderBinding
import com.taltelin.mobile.databinding.RxTrackerStatusMedicineDetailsBinding
import com.taltelin.mobile.databinding.RxTrackerStatusPatientDetailsBinding
import com.taltelin.mobile.databinding.RxTrackerStatusPharmacyDetailsBinding
import com.taltelin.mobile.databinding.RxTrackerStatusPrescriptionHeaderBinding
import com.taltelin.mobile.databinding.RxTrackerStatusTopSectionBinding
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerMedItemPaymentInfo
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewModel.PayOnlineState
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewModel.TrackerItems
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows the tracker items in order, one row layout per item type.
 *
 * @param onPayOnline called with true when the pay online button of the top section is tapped
 */
class RxTrackerStatusAdapter(
    private val onPayOnline: (Boolean) -> Unit
) : RecyclerView.Adapter<RxTrackerStatusAdapter.ItemHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called; the list is only ever
     * replaced whole.
     */
    private var items: List<TrackerItems> = emptyList()

    fun setItems(newItems: List<TrackerItems>) {
        items = newItems
        // Every row is rebound from the new list, since no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * This is an expression without an else branch, so the code compiles only while every
     * TrackerItems subtype is mapped here; both medicine item kinds share TYPE_MEDICINE.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TrackerItems.TopSection -> TYPE_TOP
        is TrackerItems.Header -> TYPE_HEADER
        is TrackerItems.PharmacyDetails -> TYPE_PHARMACY
        // PrescriptionHeader is matched by equality rather than by type, as a single object with
        // nothing to bind.
        TrackerItems.PrescriptionHeader -> TYPE_PRESCRIPTION_HEADER
        is TrackerItems.PatientDetails -> TYPE_PATIENT
        is TrackerItems.MedicineDetails, is TrackerItems.NewPrescriptionCard -> TYPE_MEDICINE
        is TrackerItems.PrescriptionFooter -> TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch inflates the footer for TYPE_FOOTER and for any number not listed above.
        val binding: ViewBinding = when (viewType) {
            TYPE_TOP -> RxTrackerStatusTopSectionBinding.inflate(inflater, parent, false)
            TYPE_HEADER -> RxTrackerStatusHeaderBinding.inflate(inflater, parent, false)
            TYPE_PHARMACY -> RxTrackerStatusPharmacyDetailsBinding.inflate(inflater, parent, false)
            TYPE_PRESCRIPTION_HEADER -> RxTrackerStatusPrescriptionHeaderBinding.inflate(inflater, parent, false)
            TYPE_PATIENT -> RxTrackerStatusPatientDetailsBinding.inflate(inflater, parent, false)
            TYPE_MEDICINE -> RxTrackerStatusMedicineDetailsBinding.inflate(inflater, parent, false)
            else -> RxTrackerStatusFooterBinding.inflate(inflater, parent, false)
        }
        return ItemHolder(binding)
    }

    /**
     * Each branch casts holder.binding to the class that onCreateViewHolder inflated for the same
     * item's view type; if the two tables disagree, the cast throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val context = holder.itemView.context
        when (val item = items[position]) {
            is TrackerItems.TopSection -> (holder.binding as RxTrackerStatusTopSectionBinding).apply {
                rxTrackerStatusWelcomeText.text = item.welcomeTextWrapper.welcomeText.asString(context)
                rxTrackerStatusGuestText.visibility =
                    if (item.welcomeTextWrapper.shouldShowGuestText) View.VISIBLE else View.GONE
                rxTrackerStatusOverviewOrderText.text = item.overViewHeaderText.asString(context)
                rxTrackerStatusOverviewIpRxNo.text = item.inProgressRxCount.toString()
                rxTrackerStatusOverviewReadyRxNo.text = item.readyRxCount.toString()
                rxTrackerStatusOverviewCostLabel.text = item.totalCostLabel.asString(context)
                rxTrackerStatusOverviewCostValue.text = item.totalCostValue.asString(context)
                // Example: PayOnlineAllowed shows the container with an enabled button,
                // LoyaltyCardNeeded shows it with the card info text and a disabled button, and
                // any other state hides the container.
                val payState = item.payOnlineState
                rxTrackerPayOnlineContainer.visibility =
                    if (payState is PayOnlineState.PayOnlineAllowed || payState is PayOnlineState.LoyaltyCardNeeded) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The eligibility warning shows only when one of the two visible states carries
                // showPaymentEligibilityMsg as true; every other state hides it.
                paymentEligibilityWarning.visibility = when (payState) {
                    is PayOnlineState.PayOnlineAllowed -> payState.showPaymentEligibilityMsg
                    is PayOnlineState.LoyaltyCardNeeded -> payState.showPaymentEligibilityMsg
                    else -> false
                }.let { if (it) View.VISIBLE else View.GONE }
                // The card info and button texts are set only for this state, from its own info
                // and btnText.
                if (payState is PayOnlineState.LoyaltyCardNeeded) {
                    rxTrackerStatusPayOnlineUpdatePlusCardInfoText.text = payState.info.asString(context)
                    btnUpdatePlusCard.text = payState.btnText.asString(context)
                }
                rxTrackerStatusPayOnlineBtn.isEnabled = payState is PayOnlineState.PayOnlineAllowed
                // The listener is set on every bind and always reports true; a disabled button
                // delivers no clicks.
                rxTrackerStatusPayOnlineBtn.setOnClickListener { onPayOnline(true) }
            }
            is TrackerItems.Header -> (holder.binding as RxTrackerStatusHeaderBinding).apply {
                rxTrackerStatusHeaderIcon.setImageResource(item.logo)
                rxTrackerStatusHeaderText.text = item.headerText.asString(context)
            }
            is TrackerItems.PharmacyDetails -> (holder.binding as RxTrackerStatusPharmacyDetailsBinding).apply {
                rxTrackerPharmacyDetailsBannerLogo.setImageResource(item.logo)
                rxTrackerPharmacyDetailsName.text = item.name
                rxTrackerPharmacyDetailsAddress1.text = item.address1
                rxTrackerPharmacyDetailsAddress2.text = item.address2
                rxTrackerPharmacyDetailsHoursTitle.text = item.pharmacyHoursText.asString(context)
                // The hours line comes from the item's own formatter, given the row's context.
                rxTrackerPharmacyDetailsHoursText.text = item.getHoursAsString(context)
                rxTrackerPharmacyDetailsHoursOfOperationText.text = item.normalHoursText.asString(context)
            }
            // The prescription header layout is static, so nothing is bound.
            TrackerItems.PrescriptionHeader -> Unit
            is TrackerItems.PatientDetails -> (holder.binding as RxTrackerStatusPatientDetailsBinding).apply {
                rxTrackerStatusPatientDetailsPatientName.text = item.patientName.asString(context)
                rxTrackerStatusPatientDetailsRxCount.text = item.noOfPrescriptions.asString(context)
            }
            is TrackerItems.MedicineDetails -> bindMedicine(
                holder.binding as RxTrackerStatusMedicineDetailsBinding,
                item.rxName,
                item.isReady,
                item.cost.asString(context),
                item.estPickupTime,
                item.paymentCardInfo
            )
            is TrackerItems.NewPrescriptionCard -> bindMedicine(
                holder.binding as RxTrackerStatusMedicineDetailsBinding,
                item.rxName,
                item.isReady,
                NumberFormat.getCurrencyInstance(Locale.US).format(item.cost),
                item.promiseTime,
                item.paymentCardInfo
            )
            is TrackerItems.PrescriptionFooter -> (holder.binding as RxTrackerStatusFooterBinding).apply {
                rxTrackerStatusFooterTextCostLabel.text = item.totalEstimatedCostLabel.asString(context)
                rxTrackerStatusFooterTextCostValue.text = item.totalEstimatedCostValue.asString(context)
                rxTrackerStatusFooterTextAmountDue.text = item.amountDueText.asString(context)
            }
        }
    }

    /**
     * Fills the shared medicine row; cost arrives already formatted, and pickupTime and
     * paymentCard may be null.
     */
    private fun bindMedicine(
        binding: RxTrackerStatusMedicineDetailsBinding,
        rxName: String,
        isReady: Boolean,
        cost: String,
        pickupTime: String?,
        paymentCard: RxTrackerMedItemPaymentInfo?
    ) = with(binding) {
        val context = root.context
        rxTrackerStatusMedicineTitle.text = rxName
        // Ready status picks both the label text and the tag style: ready gives the ready text
        // with a positive tag, otherwise the row gets the in-progress text with an informative
        // tag.
        rxTrackerStatusMedicineStatus.setTagLabelString(
            context.getString(
                if (isReady) R.string.pharmacy_rx_tracker_med_ready_text else R.string.pharmacy_rx_tracker_med_in_progress_text
            )
        )
        rxTrackerStatusMedicineStatus.setTagType(if (isReady) KdsTags.POSITIVE else KdsTags.INFORMATIVE)
        // Shown as given: a NewPrescriptionCard cost of 12.5 arrives as "$12.50", formatted as US
        // currency in onBindViewHolder, while MedicineDetails supplies its own text.
        pharmacyRxTrackerMedicineAmountValue.text = cost
        // Pickup time shows only for an item still in progress with a non-blank time; isReady true
        // or a blank time hides both views, though the text is still written below.
        val showPickup = !isReady && !pickupTime.isNullOrBlank()
        pharmacyRxTrackerMedicineEstPickupTitle.visibility = if (showPickup) View.VISIBLE else View.GONE
        pharmacyRxTrackerMedicineEstPickupValue.visibility = if (showPickup) View.VISIBLE else View.GONE
        pharmacyRxTrackerMedicineEstPickupValue.text = pickupTime
        // The card group is shown only when payment info exists; a null card also writes null to
        // the number text, which leaves it empty.
        paymentCardGroup.visibility = if (paymentCard != null) View.VISIBLE else View.GONE
        paymentCardNumber.text = paymentCard?.paymentCardLastFour
    }

    /**
     * Holds the binding as its base type so one holder class serves all seven layouts.
     */
    class ItemHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The values only need to be distinct; they link getItemViewType to onCreateViewHolder.
     */
    private companion object {
        const val TYPE_TOP = 0
        const val TYPE_HEADER = 1
        const val TYPE_PHARMACY = 2
        const val TYPE_PRESCRIPTION_HEADER = 3
        const val TYPE_PATIENT = 4
        const val TYPE_MEDICINE = 5
        const val TYPE_FOOTER = 6
    }
}
