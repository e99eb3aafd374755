/*
 * Shows the pharmacies on the review-order screen, one row per wrapper holding a pharmacy and its
 * prescription-count text. setPharmacyList replaces the backing list and redraws every row. Each
 * row's View button sends its adapter position to viewBtnListener, which looks up the pharmacy and
 * passes it, with a 1-based position, to the pharmacySelected callback.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.OrderReviewPharmacyVhBinding
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy

/**
 * This adapter provides the views for each pharmacy
 */
class PharmacyReviewOrderAdapter(val pharmacySelected: (CheckoutPharmacy, Int) -> Unit) :
    RecyclerView.Adapter<PharmacyReviewOrderAdapter.PharmacyViewHolder>() {
    private val pharmacyList = ArrayList<ReviewOrderPharmacyDataWrapper>()

    init {
        setHasStableIds(true)
    }

    /**
     * Replaces the rows rather than merging them, so an empty list clears every row;
     * notifyDataSetChanged redraws all rows because no per-item change is worked out.
     */
    fun setPharmacyList(newList: List<ReviewOrderPharmacyDataWrapper>) {
        pharmacyList.clear()
        pharmacyList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PharmacyViewHolder {
        // The holder gets viewBtnListener as its click callback, so a click is looked up in the
        // adapter's current list when it happens.
        return PharmacyViewHolder(
            OrderReviewPharmacyVhBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            ::viewBtnListener
        )
    }

    override fun onBindViewHolder(holder: PharmacyViewHolder, position: Int) {
        holder.bind(pharmacyList[position])
    }

    override fun getItemCount(): Int {
        return pharmacyList.size
    }

    override fun getItemId(position: Int): Long {
        // With stable ids on, each row's id is its wrapper's hashCode widened to Long, so two
        // wrappers that compare equal share an id.
        return pharmacyList[position].hashCode().toLong()
    }

    // Reports the selected pharmacy along with its 1-based position
    private fun viewBtnListener(adapterPosition: Int) {
        pharmacySelected.invoke(pharmacyList[adapterPosition].pharmacy, adapterPosition + 1)
    }

    inner class PharmacyViewHolder(
        binding: OrderReviewPharmacyVhBinding,
        listener: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val logo = binding.logo
        private val storeName = binding.storeName
        private val addressLine1 = binding.storeAddressLine
        private val addressLine2 = binding.storeAddressLine2
        private val prescriptionCount = binding.prescriptionCount
        private val viewBtn = binding.viewButton

        init {
            viewBtn.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or rebound, so such a click is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) listener(adapterPosition)
            }
        }

        fun bind(pharmacyWrapper: ReviewOrderPharmacyDataWrapper) {
            val pharmacy = pharmacyWrapper.pharmacy
            storeName.text = pharmacy.name
            addressLine1.text = pharmacy.address1
            addressLine2.text = pharmacy.address2
            // The count text is resolved against the row's context at bind time.
            prescriptionCount.text = pharmacyWrapper.prescriptionCount.asString(itemView.context)
        }
    }
}
