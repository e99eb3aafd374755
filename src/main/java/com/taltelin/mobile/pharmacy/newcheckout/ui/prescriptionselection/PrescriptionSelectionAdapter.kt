/*
 * Turns a list of PrescriptionListWrapper rows into four kinds of views, using one holder class
 * that keeps an untyped ViewBinding. getItemViewType picks a type from the row's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the binding back by
 * the same row class, so these three must stay in step. Check-box changes leave the adapter only
 * through the two callbacks. The owner then rebuilds the rows and passes them back through
 * setItems.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.prescriptionselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PhCheckoutStepsVhBinding
import com.taltelin.mobile.databinding.PresSelectionPatientVhBinding
import com.taltelin.mobile.databinding.PresSelectionPharmacyVhBinding
import com.taltelin.mobile.databinding.PresSelectionPrescriptionVhBinding
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPrescription
import java.text.NumberFormat
import java.util.Locale

/**
 * The rows of [PrescriptionListWrapper]: the steps header, each pharmacy with a select-all box,
 * its patients and their prescriptions, each with its own box. A prescription's box writes
 * [CheckoutPrescription.selected] itself; the pharmacy's box is handed to [pharmacyChecked], which
 * selects or clears that pharmacy's prescriptions.
 */
class PrescriptionSelectionAdapter(
    private val prescriptionChecked: () -> Unit,
    private val pharmacyChecked: (CheckoutPharmacy, Boolean) -> Unit
) : RecyclerView.Adapter<PrescriptionSelectionAdapter.RowViewHolder>() {

    private val rows = ArrayList<PrescriptionListWrapper>()
    /**
     * Fixed to US formatting whatever the device locale: 12.5 shows as $12.50.
     */
    private val currency = NumberFormat.getCurrencyInstance(Locale.US)

    /**
     * Replaces every row and rebinds the whole list; the wrapper objects are kept as given, not
     * copied.
     */
    fun setItems(items: List<PrescriptionListWrapper>) {
        rows.clear()
        rows.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * This when is exhaustive over the sealed class, so a new row class cannot compile without a
     * type here.
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is PrescriptionListWrapper.StepsHeader -> TYPE_STEPS
        is PrescriptionListWrapper.PharmacyWrapper -> TYPE_PHARMACY
        is PrescriptionListWrapper.Patient -> TYPE_PATIENT
        is PrescriptionListWrapper.Prescription -> TYPE_PRESCRIPTION
    }

    /**
     * TYPE_PRESCRIPTION and any unknown type both fall to the prescription layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return RowViewHolder(
            when (viewType) {
                TYPE_STEPS -> PhCheckoutStepsVhBinding.inflate(inflater, parent, false)
                TYPE_PHARMACY -> PresSelectionPharmacyVhBinding.inflate(inflater, parent, false)
                TYPE_PATIENT -> PresSelectionPatientVhBinding.inflate(inflater, parent, false)
                else -> PresSelectionPrescriptionVhBinding.inflate(inflater, parent, false)
            }
        )
    }

    /**
     * The casts hold because each holder was created for the view type of the row at this
     * position.
     */
    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val context = holder.itemView.context
        when (val row = rows[position]) {
            is PrescriptionListWrapper.StepsHeader -> with(holder.binding as PhCheckoutStepsVhBinding) {
                stepCountText.text = row.stepCountDisplay.asString(context)
                stepTitleText.text = row.stepDescription.asString(context)
            }
            is PrescriptionListWrapper.PharmacyWrapper -> with(holder.binding as PresSelectionPharmacyVhBinding) {
                pharmacyLocationCount.text = row.pharmacyDisplayName.asString(context)
                storeName.text = row.pharmacy.name
                storeAddressLine.text = row.pharmacy.address1
                storeAddressLine2.text = row.pharmacy.address2
                // Clearing the listener first keeps the state set on a recycled holder from
                // calling pharmacyChecked for the wrong pharmacy.
                selectAllCheckbox.setOnCheckedChangeListener(null)
                selectAllCheckbox.isChecked = row.allSelected
                // The box does not change allSelected here; the row shows the new value only after
                // the owner rebuilds the rows and calls setItems.
                selectAllCheckbox.setOnCheckedChangeListener { _, isChecked -> pharmacyChecked(row.pharmacy, isChecked) }
            }
            is PrescriptionListWrapper.Patient -> with(holder.binding as PresSelectionPatientVhBinding) {
                // The format string takes the first name, then the last name.
                patientName.text = context.getString(
                    R.string.rx14a_patient_name, row.patient.firstName, row.patient.lastName
                )
                prescriptionCount.text = row.prescriptionCountDisplay.asString(context)
            }
            is PrescriptionListWrapper.Prescription -> with(holder.binding as PresSelectionPrescriptionVhBinding) {
                val prescription = row.prescription
                medicineTitle.text = prescription.name
                medicineStatus.setTagLabelString(
                    context.getString(if (prescription.ready) R.string.rx14a_rx_ready else R.string.rx14a_rx_in_progress)
                )
                // A ready prescription is charged its cost; one still being filled shows what was
                // paid last time, as the estimate does.
                medicineAmountTitle.setText(if (prescription.ready) R.string.rx14a_amount_due else R.string.rx14a_last_paid)
                val amount = if (prescription.ready) prescription.cost else prescription.lastPaid
                // A missing amount shows the to-be-determined text. A ready prescription with cost
                // 20 shows $20.00, while one in progress with no last payment shows the TBD
                // string.
                medicineAmountValue.text = amount?.let { currency.format(it) } ?: context.getString(R.string.estimated_total_tbd)
                val pickup = prescription.promiseTimeFormatted
                // With no promise time, both the pickup label and its value are hidden.
                medicineEstPickupTitle.visibility = if (pickup == null) View.GONE else View.VISIBLE
                medicineEstPickupValue.visibility = medicineEstPickupTitle.visibility
                medicineEstPickupValue.text = pickup
                // When showFooter is true, the separator line below this prescription is hidden.
                medicineSeparator.visibility = if (row.showFooter) View.GONE else View.VISIBLE
                // The listener is cleared before the state is set, in the same order as the
                // pharmacy box and for the same reason.
                prescCheckBox.setOnCheckedChangeListener(null)
                prescCheckBox.isChecked = prescription.selected
                // The shared CheckoutPrescription is written before the owner is notified, so the
                // owner's rebuild sees the new flag.
                prescCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    prescription.selected = isChecked
                    prescriptionChecked()
                }
            }
        }
    }

    override fun getItemCount() = rows.size

    /**
     * One holder serves every type; the layout it holds depends on the view type it was made for.
     */
    class RowViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * These values need only differ from one another.
         */
        const val TYPE_STEPS = 0
        const val TYPE_PHARMACY = 1
        const val TYPE_PATIENT = 2
        const val TYPE_PRESCRIPTION = 3
    }
}
