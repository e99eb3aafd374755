/*
 * Binds a purchase's header and its tracker steps into a RecyclerView item that holds a fixed set
 * of five step views. bind shows the first steps.size views, renders each step into its view and
 * passes the same click listener to each one. It then hides the leftover views so that a recycled
 * holder shows no stale steps. Callers must pass at most five steps.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.OrderTrackerViewBinding
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.TrackerStep
import com.taltelin.mobile.ui.extensions.setText

/**
 * The view holder for the order tracker view
 */
class OrderTrackerViewHolder(
    private val binding: OrderTrackerViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The order here sets the display order, with steps[0] going to step1. This list also caps the
     * number of steps that can be shown at five.
     */
    private val stepViews: List<OrderTrackerStepView> = listOf(
        binding.step1,
        binding.step2,
        binding.step3,
        binding.step4,
        binding.step5
    )

    /**
     * The context is resolved from the root view on first use and then kept.
     */
    private val context: Context by lazy { binding.root.context }

    companion object {
        /**
         * Static factory to help create instances of this view holder unaware of binding/inflator logic
         */
        fun create(parent: ViewGroup): OrderTrackerViewHolder {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val binding = OrderTrackerViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OrderTrackerViewHolder(binding)
        }
    }


    /**
     * Bind the given [details] and [steps] within the UI component. The listener for all
     * user-initiated actions is propagated upstream via [onActionClicked].
     */
    fun bind(
        details: PurchaseDetails,
        steps: List<TrackerStep>,
        onActionClicked: (PendingOrderAction) -> Unit
    ) {
        with(binding) {
            trackerOrderTypeIcon.setImageResource(details.purchaseType.iconRes)
            trackerOrderType.setText(
                R.string.my_purchase_tracker_order_status,
                context.getString(details.purchaseType.displayTextRes)
            )

            // When a location is present, the window text and the location are merged through the
            // template. Otherwise the window text is shown alone.
            trackerOrderDateLocation.text = details.orderWindow.windowDisplayText.let {
                if (details.locationDisplayText != null) {
                    context.getString(
                        R.string.pending_order_widget_time_location_template,
                        it,
                        details.locationDisplayText
                    )
                } else {
                    it
                }
            }

            // stepViews[index] throws if more than five steps are given. Setting VISIBLE undoes
            // any hiding done by an earlier bind of this recycled holder.
            steps.forEachIndexed { index, step ->
                with(stepViews[index]) {
                    visibility = View.VISIBLE
                    renderStep(step)
                    setActionListener(onActionClicked)
                }
            }

            // For example, with 3 steps this hides indices 3 and 4. With 5 steps the sublist is
            // empty and nothing is hidden.
            stepViews.subList(steps.size, stepViews.size).forEach { it.visibility = View.GONE }
        }

    }

}
