/*
 * Adapts the base coupon adapter for the cash back tab by swapping in its own error, coupon card,
 * loading and zero-state view holders. The couponList state held by the base class drives both the
 * item count and the item ids. A Loading state therefore shows a fixed run of placeholder rows
 * whose ids stay apart from real items. Binding of the zero-state holder happens here, with its
 * text chosen by whether filters are applied; every other holder is bound by the base class.
 */
package com.taltelin.mobile.coupon.cashback.savings.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.common.vh.CouponViewHolder
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.view.SavingsCenterCashBackView
import com.taltelin.mobile.databinding.SavingsCenterCarouselZeroStateBinding
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.savings.common.view.viewholder.SavingsErrorViewHolder
import com.taltelin.mobile.savings.landing.view.viewholder.SavingsCenterLoadingStateViewHolder
import com.taltelin.mobile.savings.landing.view.viewholder.SavingsCenterZeroStateViewHolder
import com.taltelin.mobile.ui.extensions.inflate

/**
 * Coupon adapter class for Cash Back Tab
 *
 * @param actionListener - listener for Coupon action click events from user in Cash Back tab
 * @param qualifyingProductSupport - qualifying product support
 */
class SavingsCenterCashBackAdapter(
    actionListener: CouponEspotAdapter.CouponActionListener,
    qualifyingProductSupport: QualifyingProductSupport,
) : CouponEspotAdapter<CouponEspotAdapter.CouponActionListener>(
    actionListener = actionListener,
    qualifyingProductSupport = qualifyingProductSupport
) {

    companion object {
        /**
         * Number of placeholder rows shown while the list is loading.
         */
        private const val COUNT_LOADING = 15
    }

    /**
     * While loading, the count is fixed at COUNT_LOADING so placeholders fill the list before any
     * coupons exist; otherwise the base class decides the count.
     */
    override fun getItemCount(): Int {
        return when (couponList) {
            is CouponList.Loading -> COUNT_LOADING
            else -> super.getItemCount()
        }
    }

    // Loading placeholders get negative ids offset by 3000.
    override fun getItemId(position: Int): Long =
        when (couponList) {
            is CouponList.Loading -> -position.toLong() - 3000
            else -> super.getItemId(position)
        }

    override fun onCreateCouponErrorViewHolder(parent: ViewGroup): SavingsErrorViewHolder =
        SavingsErrorViewHolder(parent)

    override fun onCreateCouponViewHolder(parent: ViewGroup): CouponViewHolder<SavingsCenterCashBackView> {
        return CouponViewHolder(
            SavingsCenterCashBackView(parent.context).apply {
                // Card width wraps its content while its height fills the parent.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Lets the card draw into its padding area instead of being clipped at it.
                clipToPadding = false
            }
        )
    }

    override fun onCreateLoadingViewHoler(parent: ViewGroup): SavingsCenterLoadingStateViewHolder {
        return SavingsCenterLoadingStateViewHolder(
            parent.inflate(R.layout.savings_center_card_loading_view)
        )
    }

    override fun onCreateCouponZeroStateViewHolder(parent: ViewGroup): SavingsCenterZeroStateViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        return SavingsCenterZeroStateViewHolder(
            SavingsCenterCarouselZeroStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SavingsCenterZeroStateViewHolder) {
            // With filters applied, the zero state says all cash back deals are loaded; otherwise
            // it fills the generic carousel template with the cash back label.
            if (couponList.filtersApplied) {
                holder.bind(holder.itemView.context.getString(R.string.loaded_all_cash_back_deals))
            } else {
                holder.bind(holder.itemView.context.getString(
                    R.string.savings_center_carousel_zero_state_text_template,
                    holder.itemView.context.getString(R.string.cash_back)
                ))
            }
        } else {
            // Every other holder type is bound by the base adapter.
            super.onBindViewHolder(holder, position)
        }
    }
}
