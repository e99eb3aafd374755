/*
 * Changes only the zero-state row of the cash back adapter, which here shows the loaded-deals text
 * with the cash back icon. Every other holder, including loading rows, falls through to
 * CashBackCouponEspotAdapter and its bindings.
 */
package com.taltelin.mobile.coupon.cashback.tab.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.list.view.viewholder.CouponZeroStateViewHolder

/**
 * An [CashBackCouponEspotAdapter] implementation for loaded cash back deals list.
 */
open class LoadedCashBackCouponEspotAdapter(
        actionListener: CouponEspotAdapter.CouponActionListener,
        qualifyingProductSupport: QualifyingProductSupport
) : CashBackCouponEspotAdapter(actionListener, qualifyingProductSupport) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CouponZeroStateViewHolder -> {
                holder.bind(
                        zeroStateText = R.string.coupon_cash_back_zero_state_loaded_text,
                        icon = R.drawable.kds_icons_cash_back
                )
            }
            else -> {
                // Loading and coupon holders reach the parent here, so they are bound exactly as
                // in the plain cash back list.
                super.onBindViewHolder(holder, position)
            }
        }
    }
}
