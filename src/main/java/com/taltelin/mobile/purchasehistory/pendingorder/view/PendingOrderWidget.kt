/*
 * Renders one pending order as a card and forwards taps to a Host. bind fills the header, icon,
 * progress, sub-header and status from the order's state. It then shows and wires the primary and
 * secondary action buttons only when the state supplies them. Every tap passes the order's details
 * or summary back to the host, with the position, so the host decides where to navigate.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderData
import com.taltelin.mobile.purchasehistory.pendingorder.model.R
import com.taltelin.mobile.purchasehistory.pendingorder.model.databinding.PendingOrderWidgetBinding
import com.taltelin.mobile.purchasehistory.view.SegmentedProgressBar
import com.taltelin.mobile.util.setText

class PendingOrderWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this card, so the child views exist as soon as the constructor runs.
     */
    val binding = PendingOrderWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * @param data contains all data associated with an order that needs to be displayed to the user
     * @param host interface that needs to be implemented by the hosting activity to respond to user events
     * @param position the order's index in the list if shown in a list, otherwise -1
     *
     * Handles view logic and show / hide elements based on the requested PendingOrderState
     */
    fun bind(
        data: PendingOrderData,
        host: Host,
        position: Int = -1
    ) {
        binding.header.setText(data.state.primaryCopy)
        binding.icon.setImageResource(data.purchaseType.iconRes)
        binding.progressBar.progress = data.state.orderProgress
        binding.progressBar.dots = SegmentedProgressBar.Dot.dotsForPurchaseType(data.purchaseType)
        // With a location, the template combines the time and the location; with a null location,
        // the sub-header is just the time string.
        binding.subHeader.text = data.displayLocation?.let {
            context.getString(
                R.string.pending_order_widget_time_location_template,
                data.orderWindowDisplayDateTime,
                data.displayLocation
            )
        } ?: data.orderWindowDisplayDateTime
        binding.statusMessage.setText(data.state.secondaryCopy)

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when a
        // state has no primary action.
        binding.primaryButton.visibility =
            if (data.state.primaryAction == null) View.INVISIBLE else View.VISIBLE
        data.state.primaryAction?.let { action ->
            binding.primaryButton.bindButtonWithAction(action) {
                host.handleMyPurchasesAction(
                    data.details,
                    action,
                    position
                )
            }
        }

        // The details link and the secondary button are exclusive: a state with only a primary
        // action such as ImHere shows the link, and any secondary action replaces the link with
        // the button.
        binding.orderDetailsLink.visibility =
            if (data.state.secondaryAction == null) View.VISIBLE else View.GONE
        binding.secondaryButton.visibility =
            if (data.state.secondaryAction != null) View.VISIBLE else View.INVISIBLE
        data.state.secondaryAction?.let { action ->
            binding.secondaryButton.bindButtonWithAction(action) {
                host.handleMyPurchasesAction(
                    data.details,
                    action,
                    position
                )
            }
        }

        // Listeners are set on every bind, replacing those from an earlier order, so a reused card
        // reports the current summary.
        binding.pendingOrderWidget.setOnClickListener {
            host.onPendingOrderClicked(data.orderSummary)
        }
        binding.orderDetailsLink.setOnClickListener {
            host.onPendingOrderClicked(data.orderSummary)
        }
    }

    /**
     * Disabled actions still get their label and listener; only the enabled state differs, so one
     * method serves both cases.
     */
    private fun Button.bindButtonWithAction(action: PendingOrderAction?, onClick: () -> Unit) {
        action?.let {
            setText(action.displayRes)
            setEnabledState(action.enabled)
            setOnClickListener { onClick() }
        }
    }

    /**
     * Implemented by the hosting screen; position is the list index, or -1 outside a list.
     */
    interface Host {
        fun handleMyPurchasesAction(
            details: PurchaseDetails,
            action: PendingOrderAction,
            position: Int
        )

        fun onPendingOrderClicked(summary: OrderSummary)
    }
}
