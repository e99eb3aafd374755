package com.taltelin.mobile.coupon.home.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.util.toPx
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.common.vh.CouponViewHolder
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter
import com.taltelin.mobile.coupon.list.view.adapter.CouponEspotAdapter.CouponActionListener
import com.taltelin.mobile.coupon.view.HomeCouponCarouselView
import com.taltelin.mobile.ui.recyclerview.viewholder.CarouselEmptyViewHolder

/**
 * Adapter for the Home Carousel Coupon View
 */
@StabilityInferred(parameters = 0)
class HomeCarouselCouponAdapter(
    adapterHost: CouponActionListener
) : CouponEspotAdapter<CouponActionListener>(adapterHost) {

    init {
        setHasStableIds(true)
    }

    /**
     * With no coupons the single empty-state row needs a fixed id, since stable ids are on and the
     * parent has no item to ask.
     */
    override fun getItemId(position: Int): Long = if (shouldShowEmptyState())
        CarouselEmptyViewHolder.LAYOUT_ID.toLong() else super.getItemId(position)

    /**
     * The empty-state layout id doubles as its view type so onCreateViewHolder can tell it apart.
     */
    override fun getItemViewType(position: Int): Int = if (shouldShowEmptyState())
        CarouselEmptyViewHolder.LAYOUT_ID else super.getItemViewType(position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = if (viewType == CarouselEmptyViewHolder.LAYOUT_ID) {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(CarouselEmptyViewHolder.LAYOUT_ID, parent, false)
        CarouselEmptyViewHolder(view)
    } else {
        CouponViewHolder(HomeCouponCarouselView(parent.context)).apply {
            itemView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * One placeholder row stands in for an empty list instead of zero rows.
     */
    override fun getItemCount(): Int = if (shouldShowEmptyState()) 1 else super.getItemCount()

    /**
     * We should show an empty state when there are no coupons
     *
     * @return
     *  - true if no coupons available
     *  - false otherwise
     */
    private fun shouldShowEmptyState() = couponList.isEmpty()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is CarouselEmptyViewHolder) {
            holder.bindEmptyState(
                image = R.drawable.kds_icons_coupons,
                message = R.string.home_coupons_no_coupons
            )
        } else {
            // Only the first card gets an 8dp left margin, so the carousel starts inset from the
            // edge.
            // Every other position resets the margin to 0, so recycled holders do not keep it.
            val params = holder.itemView.layoutParams as? ConstraintLayout.LayoutParams
            params?.leftMargin = if (position == 0) 8.toPx(holder.itemView.context) else 0
            // Reassigning layoutParams makes the view apply the changed margin.
            params?.let { holder.itemView.layoutParams = it }
            super.onBindViewHolder(holder, position)
        }
    }
}
