/*
 * A custom LinearLayout that inflates the completed-header layout into itself, forwards three
 * button clicks to an optional Host, and fills its views from a CompletedPurchaseHeaderState in
 * render.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.completed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.CompletedPurchaseHeaderViewBinding
import kotlin.jvm.JvmOverloads

class CompletedPurchaseHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Host {
        fun onViewReceiptClicked()
        fun onAddAllToCartClicked()
        fun onRefundClicked()
    }

    /**
     * Attaching to this view at inflation makes the layout's widgets its own children.
     */
    private val binding =
        CompletedPurchaseHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    var host: Host? = null

    /**
     * The listeners read host at click time, so it can be set after construction; clicks while it
     * is null are ignored.
     */
    init {
        binding.viewReceipt.setOnClickListener {
            host?.onViewReceiptClicked()
        }
        binding.addAllToCart.setOnClickListener {
            host?.onAddAllToCartClicked()
        }
        binding.refund.setOnClickListener {
            host?.onRefundClicked()
        }
    }

    fun render(state: CompletedPurchaseHeaderState) {
        with(binding) {
            fulfillmentIcon.setImageResource(state.iconRes)
            title.text = state.title.asString(context)
            // Progress is fixed at 100 for any state passed in.
            progress.setProgress(100)
            progress.setDots(state.progressBarDots)
            cost.setPrice(state.orderTotal)
            location.text = state.locationText.asString(context)
            // Every field is set on each render, so a reused view keeps nothing from a previous
            // state; GONE hides a button without leaving space for it.
            addAllToCart.visibility = if (state.showAddAllButton) VISIBLE else GONE
            refund.visibility = if (state.showRefundButton) VISIBLE else GONE
            viewReceipt.visibility = if (state.showReceiptButton) VISIBLE else GONE
        }
    }
}
