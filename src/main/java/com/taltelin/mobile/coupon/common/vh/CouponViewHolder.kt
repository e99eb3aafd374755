/*
 * Binds a RecyclerView row to a coupon view by forwarding every ViewWithBaseCoupon property and
 * listener setter to couponView, so all reads and writes reach the view and the holder keeps no
 * state of its own. The generic bound requires T to be both a View, so it can serve as the item
 * view, and a ViewWithBaseCoupon, so each forwarded member exists.
 */
package com.taltelin.mobile.coupon.common.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon

public class CouponViewHolder<out T>(
    public val couponView: T,
) : RecyclerView.ViewHolder(couponView), ViewWithBaseCoupon
    where T : View,
          T : ViewWithBaseCoupon
{
    // Delegating to a property reference reads and writes couponView's property on every access.
    override var descriptionText: CharSequence? by couponView::descriptionText

    override var rootContentDescription: CharSequence? by couponView::rootContentDescription

    override var pendingText: CharSequence? by couponView::pendingText

    override var titleText: CharSequence? by couponView::titleText

    override var actionState: CouponActionState by couponView::actionState

    override var isCouponEnabled: Boolean by couponView::isCouponEnabled

    override var isVisible: Boolean by couponView::isVisible

    override var isActionIndicatorMode: Boolean by couponView::isActionIndicatorMode

    override var isActionVisible: Boolean by couponView::isActionVisible

    override var isActionEnabled: Boolean by couponView::isActionEnabled

    override var isActionLoading: Boolean by couponView::isActionLoading

    override var isPending: Boolean by couponView::isPending

    override fun setActionOnClickListener(listener: () -> Unit) {
        couponView.setActionOnClickListener(listener)
    }

    override fun setOnClickListener(listener: () -> Unit) {
        couponView.setOnClickListener(listener)
    }
}
