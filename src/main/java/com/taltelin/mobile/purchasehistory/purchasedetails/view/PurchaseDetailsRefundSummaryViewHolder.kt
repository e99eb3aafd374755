package com.taltelin.mobile.purchasehistory.purchasedetails.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchaseDetailsRefundSummaryBinding

import kotlin.math.abs

/**
 * Viewholder intended for showing summary of refunded amount in purchase history
 * purchase details screen for any orders that had ay refunds issued corresponding items
 */
@StabilityInferred(parameters = 0)
class PurchaseDetailsRefundSummaryViewHolder(
    private val binding: PurchaseDetailsRefundSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts at negative zero so the tax shows as a refund before bind is called.
     */
    init {
        binding.tax = -0.0
    }

    fun bind(
        subtotal: Double,
        tax: Double
    ) {
        // Values are forced negative whatever sign the caller passes, so they read as money
        // returned; for example subtotal 10.0 and tax -0.8 give -10.0, -0.8 and total -10.8.
        binding.subtotal = -abs(subtotal)
        binding.tax = -abs(tax)
        // The total takes abs of each part, not of the signed sum, so it always matches the
        // displayed subtotal plus tax.
        binding.total = -(abs(subtotal) + abs(tax))
        binding.subtotalTitle = itemView.resources.getString(R.string.purchase_history_refund_subtotal)
        binding.taxTitle = itemView.resources.getString(R.string.purchase_history_refund_tax)
        binding.totalTitle = itemView.resources.getString(R.string.purchase_history_refund_total)
    }

    companion object {
        /**
         * Inflated with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun createViewHolder(parent: ViewGroup): PurchaseDetailsRefundSummaryViewHolder {
            val binding: PurchaseDetailsRefundSummaryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.purchase_details_refund_summary,
                parent,
                false
            )
            return PurchaseDetailsRefundSummaryViewHolder(binding)
        }
    }
}
