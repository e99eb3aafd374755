/*
 * Chooses the zero-state message for the clipped coupon espot. An empty clipped list with no
 * search and no filters shows the clipped zero-state text. An empty list with filters applied
 * shows the browse/search zero-state text. Every other holder and state is bound by the base
 * adapter.
 */
package com.taltelin.mobile.coupon.tab.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter.CouponActionListener
import com.taltelin.mobile.coupon.list.view.viewholder.CouponZeroStateViewHolder
import com.taltelin.mobile.digitalcoupons.model.state.CouponList

/**
 * Adapter that handles all coupon types in the clipped coupon espot.
 */
public class ClippedCouponEspotAdapter(
  actionListener: CouponActionListener,
  qualifyingProductSupport: QualifyingProductSupport,
  isHideStoreBasedFeaturesEnabled: Boolean
) : CouponEspotAdapter<CouponActionListener>(
  actionListener = actionListener,
  qualifyingProductSupport = qualifyingProductSupport,
  isHideStoreBasedFeaturesEnabled = isHideStoreBasedFeaturesEnabled
) {
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val couponList = couponList
    if (holder is CouponZeroStateViewHolder && couponList.isEmpty() && !couponList.isForSearch &&
      !couponList.filtersApplied
    ) {
      holder.bind(
        R.string.coupons_clipped_zero_state_text
      )
    } else if (holder is CouponZeroStateViewHolder && couponList.isEmpty() && couponList.filtersApplied) {
      holder.bind(
        R.string.coupons_browse_search_zero_state
      )
    } else {
      super.onBindViewHolder(holder, position)
    }
  }
}
