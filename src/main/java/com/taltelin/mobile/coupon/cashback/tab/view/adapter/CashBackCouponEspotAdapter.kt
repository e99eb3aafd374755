/*
 * Fits the shared coupon espot adapter to cash back deals. Coupon rows get a CashBackCardView
 * built in code, and the zero-state and loading rows get cash back strings. Any other holder is
 * bound by CouponEspotAdapter. Subclasses can override onBindViewHolder again to change a single
 * row type and pass the rest back here.
 */
package com.taltelin.mobile.coupon.cashback.tab.view.adapter

import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.cashback.tab.view.CashBackCardView
import com.taltelin.mobile.coupon.common.vh.CouponViewHolder
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.list.view.viewholder.CouponZeroStateViewHolder
import com.taltelin.mobile.coupon.list.view.viewholder.LoadingViewHolder

/**
 * An [CouponEspotAdapter] implementation for cash back deals list.
 *
 * Provides cash back coupons with [CashBackCardView] view holder
 */
open class CashBackCouponEspotAdapter(
        actionListener: CouponEspotAdapter.CouponActionListener,
        qualifyingProductSupport: QualifyingProductSupport
) : CouponEspotAdapter<CouponEspotAdapter.CouponActionListener>(actionListener, qualifyingProductSupport) {

    /**
     * The card fills the parent's width, is as tall as its content, and has the same padding on
     * every side.
     */
    override fun onCreateCouponViewHolder(parent: ViewGroup): CouponViewHolder<CashBackCardView> {
        val view = CashBackCardView(parent.context)
        view.setAdapter()
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Converts 8dp to pixels using the screen density. For example, a density of 2.5 gives 20
        // px, and toInt drops any fraction.
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                parent.context.resources.displayMetrics
        ).toInt().let {
            view.setPadding(it, it, it, it)
        }
        // With clipping off, child content can draw into the padding instead of being cut at the
        // padding's edge.
        view.clipChildren = false
        view.clipToPadding = false
        return CouponViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are chosen by holder type, not by position. The zero-state row gets the cash back
        // text with no icon.
        when (holder) {
            is CouponZeroStateViewHolder -> {
                holder.bind(
                        zeroStateText = R.string.coupon_cash_back_zero_state_text,
                        icon = null
                )
            }
            is LoadingViewHolder -> {
                holder.bind(R.string.coupon_cash_back_deals)
            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }
}
