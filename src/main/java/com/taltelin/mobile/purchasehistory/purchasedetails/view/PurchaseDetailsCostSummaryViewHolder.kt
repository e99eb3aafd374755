/*
 * Shows a purchase's cost breakdown in one RecyclerView row. bind fills every line from a
 * CostSummary and hides each optional group whose amount is zero or less. The fee label and the
 * total header and subheader text come from private helpers keyed on purchase type and status.
 * createViewHolder is the way to build an instance: it inflates the binding and wraps it.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.purchasehistory.model.CostSummary
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchaseDetailsCostSummaryBinding
import com.taltelin.mobile.ui.extensions.setPrice
import com.taltelin.mobile.ui.extensions.setPriceOrFree
import com.taltelin.mobile.ui.extensions.setTextOrGone

/**
 * View holder in purchase history's order details screen.
 */
@StabilityInferred(parameters = 0)
class PurchaseDetailsCostSummaryViewHolder(
    private val binding: PurchaseDetailsCostSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Values are written even into hidden groups, so each bind overwrites every view. A recycled
     * holder therefore keeps nothing from the order it showed before.
     */
    fun bind(costSummary: CostSummary, orderNumber: String?) {
        // Order #XXXX
        binding.orderNumberGroup.visibility =
            if (orderNumber == null) View.GONE else View.VISIBLE
        binding.orderNumberValue.text = orderNumber
        // Item Total
        binding.itemTotalValue.setPrice(costSummary.subTotal)
        // Item Sales and Coupon Savings
        binding.itemCouponsAndSalesGroup.visibility =
            if (costSummary.itemSalesAndCouponSavings > 0) View.VISIBLE else View.GONE
        // Savings are stored as positive amounts and passed negated, so they display as a
        // deduction; for example, savings of 3.50 are passed as -3.50.
        binding.itemCouponsAndSalesValue.setPrice(-costSummary.itemSalesAndCouponSavings)

        // Coupon Savings
        binding.couponsTotalGroup.visibility =
            if (costSummary.couponsTotal > 0) View.VISIBLE else View.GONE
        binding.couponsTotalValue.setPrice(-costSummary.couponsTotal)

        // Fulfillment Fee
        binding.fulfillmentFeeGroup.visibility =
            if (getFulfillmentTypeResource(costSummary) != null) View.VISIBLE else View.GONE
        binding.fulfillmentFeeLabel.setTextOrGone(getFulfillmentTypeResource(costSummary))
        // The original fee shows only when it differs from the paid fee. For example, an original
        // fee of 4.95 with 0 paid shows 4.95 struck through beside the paid value, which is set
        // with setPriceOrFree.
        binding.fulfillmentFeeOriginalValue.visibility =
            if (costSummary.serviceFeeOriginal != costSummary.serviceFeePaid) View.VISIBLE else View.GONE
        // OR-ing keeps the view's other paint flags, and setting the strike flag again on a
        // recycled view leaves it unchanged.
        binding.fulfillmentFeeOriginalValue.paintFlags =
            binding.fulfillmentFeeOriginalValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.fulfillmentFeeOriginalValue.setPrice(costSummary.serviceFeeOriginal, true)
        binding.fulfillmentFeeUpdatedValue.setPriceOrFree(costSummary.serviceFeePaid)

        // Other Fee
        binding.otherFeesGroup.visibility =
            if (costSummary.otherFeesTotal > 0) View.VISIBLE else View.GONE
        binding.otherFeesValue.setPrice(costSummary.otherFeesTotal)

        // Tax
        binding.taxGroup.visibility =
            if (costSummary.tax > 0) View.VISIBLE else View.GONE
        binding.taxValue.setPrice(costSummary.tax)

        // Total / Estimated Total
        binding.totalLabel.setText(getTotalHeaderResource(costSummary))
        binding.totalValue.setPrice(costSummary.total)
        binding.totalDescription.setText(getTotalSubheaderResource(costSummary))

        // Total Savings:
        binding.totalSavingsGroup.visibility =
            if (costSummary.savings > 0) View.VISIBLE else View.GONE
        binding.totalSavingsValue.setPrice(costSummary.savings)
    }

    @StringRes
    private fun getFulfillmentTypeResource(costSummary: CostSummary): Int? {
        // Delivery and Instacart share the delivery fee label. Any other type returns null, and
        // bind then hides the whole fee group.
        return when (costSummary.purchaseType) {
            PurchaseType.Delivery, PurchaseType.Instacart -> R.string.my_purchases_delivery_fee
            PurchaseType.Pickup -> R.string.my_purchases_pickup_fee
            PurchaseType.Ship -> R.string.my_purchases_ship_fee
            else -> null
        }
    }

    /**
     * Orders in the IN_PROGRESS (pending) state should display the total header and subtitle
     * as an "Estimated Total"
     *
     * SHIP orders opt to always use the non-estimated CostSummary total, even when pending
     */
    private fun getDisplayEstimatedTotal(costSummary: CostSummary) =
        costSummary.status == OrderStatus.IN_PROGRESS && !costSummary.purchaseType.isShip()

    /**
     * The header and subheader use the same test, so both read as estimated or both read as final.
     * Example: a pending pickup order shows the estimated texts, while a pending ship order shows
     * the final ones.
     */
    private fun getTotalHeaderResource(costSummary: CostSummary) =
        if (getDisplayEstimatedTotal(costSummary))
            R.string.my_purchases_estimated_total else
            R.string.my_purchases_total

    @StringRes
    private fun getTotalSubheaderResource(costSummary: CostSummary) =
        if (getDisplayEstimatedTotal(costSummary))
            R.string.my_purchases_estimated_total_subheader else
            R.string.my_purchases_total_subheader

    companion object {
        /**
         * The binding is inflated with attachToParent false because RecyclerView attaches the row
         * view itself.
         */
        fun createViewHolder(parent: ViewGroup): PurchaseDetailsCostSummaryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = PurchaseDetailsCostSummaryBinding.inflate(inflater, parent, false)
            return PurchaseDetailsCostSummaryViewHolder(binding)
        }
    }
}
