/*
 * Shows a list of PromosSavingItem rows, each with a description and an amount in the
 * promo_single_line layout. setPromosList swaps in a new list and redraws every row. Stable ids
 * are turned on and taken from a hash of each item's description plus amount.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview.LegacyPaymentReviewViewModel.PromosSavingItem

class PromosSavingAdapter : RecyclerView.Adapter<PromosSavingAdapter.PromoSavingItemViewHolder>() {

    /**
     * setPromosList stores the list passed in directly, so later changes the caller makes to that
     * list are not reported to the adapter.
     */
    private var promosList: ArrayList<PromosSavingItem> = ArrayList()

    init {
        // Stable ids are set in init, before any observer can register, because RecyclerView
        // refuses to change this once observers exist.
        setHasStableIds(true)
    }

    fun setPromosList(list: ArrayList<PromosSavingItem>) {
        promosList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoSavingItemViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.promo_single_line, parent, false)

        return PromoSavingItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: PromoSavingItemViewHolder, position: Int) {
        val item = promosList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = promosList.size

    override fun getItemId(position: Int): Long {
        val promoItem: PromosSavingItem = promosList[position]
        // Items with the same description and amount get the same id; a null amount is joined as
        // the text "null", so "Promo" plus null hashes as "Promonull".
        val id = (promoItem.description + promoItem.amount).hashCode()
        return id.toLong()
    }

    class PromoSavingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both views are found once per holder and reused on every bind.
         */
        private val desc = itemView.findViewById<TextView>(R.id.promo_item_desc)
        private val amount = itemView.findViewById<TextView>(R.id.promo_item_price)

        fun bind(promosSavingItem: PromosSavingItem) {
            desc.text = promosSavingItem.description
            // A null amount is shown as empty text.
            amount.text = promosSavingItem.amount ?: ""
        }
    }
}
