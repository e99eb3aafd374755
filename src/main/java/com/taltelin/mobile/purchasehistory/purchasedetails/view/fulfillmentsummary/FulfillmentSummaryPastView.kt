/*
 * Binds a past purchase's summary into an inflated row that fulfils the shared fulfillment-summary
 * contract. The caller pushes in the summary, total, item count and optional actions through
 * separate setters. Each setter touches only its own child views, and the view keeps no state
 * beyond the binding. The store-address click, the add-all button and the refund button are each
 * wired on demand, and each replaces its previous listener.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible

import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.purchasehistory.model.FulfillmentSummary
import com.taltelin.mobile.purchasehistory.purchasedetails.model.RefundState
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.FulfillmentSummaryPastBinding
import com.taltelin.mobile.ui.extensions.setPrice
import com.taltelin.mobile.ui.extensions.setQuantityText
import com.taltelin.mobile.ui.extensions.setTextOrGone

/**
 * Bare bones view to show the most important information regarding past purchases
 * in the context of the product list.
 */
@StabilityInferred(parameters = 0)
class FulfillmentSummaryPastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseFulfillmentSummaryView {
    /**
     * Inflated during construction with attach set to true, so the layout becomes a child of this
     * LinearLayout before any setter uses the binding.
     */
    private val binding = FulfillmentSummaryPastBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun setFulfillmentSummary(summary: FulfillmentSummary) {
        binding.pastPurchaseDisplayLocation.text = summary.displayLocation

        // The order of the checks matters. A completed shipment (isCompleted and isShip both true)
        // gets total_paid because the first branch wins. Only an incomplete shipment gets total,
        // and everything else gets est_total.
        binding.pastPurchaseTotalAction.setText(
            when {
                summary.isCompleted -> R.string.total_paid
                summary.isShip -> R.string.total
                else -> R.string.est_total
            }
        )

        binding.pastPurchaseOrderType.setText(summary.purchaseType.displayTextRes)
        showOrHideDeliveryCallout(summary.showDeliveryCallout)
        binding.pastPurchaseOrderTypeIcon.setImageResource(summary.pastIconRes)
    }

    private fun showOrHideDeliveryCallout(showDeliveryCallout: Boolean) {
        // The icon and the text share one flag, so the callout is never half shown.
        binding.pastPurchaseDeliveryCalloutIcon.isVisible = showDeliveryCallout
        binding.pastPurchaseDeliveryCallout.isVisible = showDeliveryCallout
    }

    override fun setTotal(total: Double) {
        binding.pastPurchaseTotal.setPrice(total)
    }

    override fun setItemsCount(count: Int) {
        // The count serves both as the quantity that picks the plural form and as the format
        // argument. For example, 3 picks the plural wording and shows 3.
        binding.pastPurchaseItemsCount.setQuantityText(
            R.plurals.fulfillment_past_item_count,
            count,
            count
        )
    }

    fun onStoreAddressClick(onClick: () -> Unit) {
        // The address only takes the theme's action colour once a click handler is attached.
        // Before that it keeps its layout colour.
        val color = context.resolveColorAttribute(R.attr.inkAction)
        binding.pastPurchaseDisplayLocation.setOnClickListener { onClick() }
        binding.pastPurchaseDisplayLocation.setTextColor(color)
    }

    override fun bindAddAllButton(isAddable: Boolean, onClick: () -> Unit) {
        // The listener is bound even when the button is hidden. Visibility alone controls whether
        // it can be tapped.
        binding.fulfillmentAddAllButton.isVisible = isAddable
        binding.fulfillmentAddAllButton.setOnClickListener {
            onClick()
        }
    }

    /**
     * Set the delivery action text, hiding it when there is none.
     *
     * @param deliverAction the resource for the dynamic statement stating a transaction's action.
     */
    fun setDeliverAction(deliverAction: Int) {
        binding.pastPurchaseDeliveryAction.setTextOrGone(deliverAction)
    }

    fun setRefundState(refundState: RefundState, onRefundClicked: (refundState: RefundState) -> Unit) {
        with(binding.fulfillmentRefundButton) {
            // NotRefundable hides and disables the button. Every other state shows it enabled.
            val isRefundableState = refundState !is RefundState.NotRefundable
            isVisible = isRefundableState
            setEnabledState(isRefundableState)
            // A pending refund shows the button at the disabled opacity.
            alpha = if (refundState == RefundState.RefundPending) {
                // The opacity is stored as a dimension resource, so it is resolved through
                // TypedValue and read as a float. A pending refund therefore stays enabled and
                // clickable, only dimmed.
                val typedValue = TypedValue()
                resources.getValue(R.dimen.kds_opacity_disabled, typedValue, true)
                typedValue.float
            } else {
                1f
            }

            // The lambda captures this call's state. Calling the method again replaces the
            // listener with the new state.
            setOnClickListener { onRefundClicked(refundState) }
        }
    }
}
