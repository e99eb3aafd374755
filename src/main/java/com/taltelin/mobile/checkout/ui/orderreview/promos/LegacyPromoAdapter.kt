/*
 * Shows a list of promo rows in a RecyclerView, each built from the promo_row layout and filled by
 * LegacyPromoViewHolder. setPromos replaces the whole list and redraws it. When the remove button
 * on a row is tapped, the holder calls back into onPromoRemove. That method passes the adjustment
 * on to the host and redraws the list. The holder marks the wrapper as loading before that call,
 * and it is the same object held in the list, so the redraw shows that row as loading.
 */
package com.taltelin.mobile.checkout.ui.orderreview.promos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustment
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration

@StabilityInferred(parameters = 0)
/**
 * Adapter for displaying legacy promos.
 */
class LegacyPromoAdapter(
    val host: PromoAdapterHost
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PaddedDividerItemDecoration.DecorationAdapter,
    LegacyPromoViewHolder.PromoRemoveListener {
    /**
     * Stays empty, with an item count of zero, until setPromos is called.
     */
    private var promos: List<LegacyPromoWrapper> = ArrayList()

    fun setPromos(promos: List<LegacyPromoWrapper>) {
        this.promos = promos
        // This redraws every row, with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // getItemViewType always returns R.layout.promo_row, so the else branch is reached only
        // for some other view type.
        return when (viewType) {
            R.layout.promo_row -> LegacyPromoViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.promo_row, parent, false),
                this
            )
            else -> throw IllegalArgumentException("Unable to bind a view holder for unknown item type")
        }
    }

    override fun getItemCount(): Int {
        return promos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LegacyPromoViewHolder).bind(promos[position])
    }

    /**
     * Allows a client of this adapter to set the selected promotion for removal.
     */
    interface PromoAdapterHost {
        /**
         * Callback for when the promo is selected for removal on tap of the remove button.
         *
         * @param orderAdjustment adjustment to remove
         */
        fun onPromoRemoveSelected(orderAdjustment: OrderAdjustment)
    }

    /**
     * The layout resource id is also used as the single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.promo_row
    }

    /**
     * A divider is drawn under every row, whatever its type or position.
     */
    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean {
        return true
    }

    override fun onPromoRemove(orderAdjustment: OrderAdjustment) {
        host.onPromoRemoveSelected(orderAdjustment)
        // Each row is rebound, so the row just marked as loading now shows its loading view.
        notifyDataSetChanged()
    }
}
