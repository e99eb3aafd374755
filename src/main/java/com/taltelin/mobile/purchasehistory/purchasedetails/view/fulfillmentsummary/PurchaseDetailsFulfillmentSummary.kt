/*
 * Binds a purchase's fulfillment summary into a RecyclerView row whose layout holds both a pending
 * and a past summary view. bindOrder sets the summary data on the binding, picks the pending or
 * past view from the order status and wires that view's add-all button to the host. The other bind
 * methods each target one view directly: bindPendingOrder the pending one, setOnAddressClick and
 * bindCanceledOrder the past one. Rows are created through createViewHolder, which inflates the
 * data-bound layout.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.getFulfillmentSummary
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchaseDetailsFulfillmentSummaryBinding
import com.taltelin.telemetry.Telemeter

class PurchaseDetailsFulfillmentSummary(
    private val binding: PurchaseDetailsFulfillmentSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds whichever of the two summary views the last bindOrder call chose; it is null until
     * bindOrder runs and is replaced on every rebind of a recycled holder.
     */
    private var fulfillmentSummaryView: BaseFulfillmentSummaryView? = null

    fun bindOrder(
        details: PurchaseDetails,
        shouldShowAddAll: Boolean,
        host: Host
    ) {
        binding.fulfillmentSummary = details.getFulfillmentSummary()

        // Status alone picks the variant: a pending order routes the add-all binding to the
        // pending view and leaves the past view's button as it was.
        fulfillmentSummaryView = if (details.status.isPending) {
            binding.fulfillmentSummaryPending
        } else {
            binding.fulfillmentSummaryPast
        }
        fulfillmentSummaryView?.bindAddAllButton(
            isAddable = shouldShowAddAll,
            onClick = { host.onAddAllClicked() }
        )
    }

    fun setOnAddressClick(onStoreAddressClick: () -> Unit) {
        // Only the past view gets this listener, whatever the order's status.
        binding.fulfillmentSummaryPast.onStoreAddressClick {
            onStoreAddressClick.invoke()
        }
    }

    fun bindPendingOrder(
        details: PurchaseDetails,
        telemeter: Telemeter,
        host: FulfillmentSummaryPendingView.Host
    ) {
        binding.fulfillmentSummaryPending.bindHost(details, host)
        // Location setup runs only when the purchase has a store, while bindHost runs either way.
        details.store?.let {
            binding.fulfillmentSummaryPending.setupLocationView(it, telemeter)
        }
    }

    fun bindCanceledOrder(details: PurchaseDetails) {
        // Delivery is checked before ship, so a purchase flagged as both gets the delivering-to
        // text.
        binding.fulfillmentSummaryPast.setDeliverAction(
            getCanceledDeliveryActionRes(details)
        )
    }

    // 0 means no action text
    private fun getCanceledDeliveryActionRes(details: PurchaseDetails): Int {
        return when {
            details.isDelivery -> R.string.fulfillment_delivering_to
            details.isShip -> R.string.fulfillment_ships_to
            else -> 0
        }
    }

    private fun getCompletedDeliveryActionRes(details: PurchaseDetails): Int = when {
        details.isDelivery -> if (details.orderSummary.deliveryAddress?.streetAddress != null) {
            R.string.fulfillment_delivered_to
        } else {
            R.string.fulfillment_delivered_from
        }
        details.isShip -> {
            val shippingInfo = details.shippingInfo?.shippingAddress?.addressLines ?: emptyList()
            if (shippingInfo.count() > 0) {
                R.string.fulfillment_shipped_to
            } else {
                0
            }
        }
        else -> 0
    }

    /**
     * Extends the pending view's host, so one object can be passed to both bindOrder and
     * bindPendingOrder.
     */
    interface Host : FulfillmentSummaryPendingView.Host {
        fun onAddAllClicked()
    }

    companion object {

        fun createViewHolder(parent: ViewGroup): PurchaseDetailsFulfillmentSummary {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val binding: PurchaseDetailsFulfillmentSummaryBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.purchase_details_fulfillment_summary,
                    parent,
                    false
                )
            return PurchaseDetailsFulfillmentSummary(binding)
        }
    }
}
