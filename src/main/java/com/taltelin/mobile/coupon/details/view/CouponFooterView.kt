/*
 * A coupon footer that inflates its layout into itself and fills the ViewWithBaseCoupon contract.
 * Action and pending properties forward to the inner couponActionsView, visibility maps to the
 * footer card, and text, description and whole-view click members are no-ops.
 */
package com.taltelin.mobile.coupon.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.databinding.CouponDetailsFooterBinding

class CouponFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewWithBaseCoupon {

    /**
     * The layout is attached to this FrameLayout. Binding must be declared before the delegated
     * properties below, since their delegates read binding.couponActionsView when the object is
     * initialised.
     */
    val binding = CouponDetailsFooterBinding.inflate(LayoutInflater.from(context), this, true)

    override var isVisible: Boolean
        get() = binding.couponActionsFooterCard.visibility == View.VISIBLE
        set(value) {
            // Only the card changes visibility, not this view, and GONE frees the card's layout
            // space.
            binding.couponActionsFooterCard.visibility = if (value) View.VISIBLE
            else View.GONE
        }

    /**
     * The getter always yields null and any value set is dropped.
     */
    override var descriptionText: CharSequence?
        get() = null
        set(value) {}

    override var rootContentDescription: CharSequence?
        get() = null
        set(value) {}

    override var titleText: CharSequence? = null

    override var isCouponEnabled = false

    /**
     * Property-reference delegation sends each read and write straight to the actions view, with
     * no copy kept here.
     */
    override var isPending: Boolean by binding.couponActionsView::isPending

    override var pendingText: CharSequence? by binding.couponActionsView::pendingText

    override var isActionVisible: Boolean by binding.couponActionsView::isActionVisible

    override var isActionEnabled: Boolean by binding.couponActionsView::isActionEnabled

    override var isActionIndicatorMode: Boolean by binding.couponActionsView::isActionIndicatorMode

    override var isActionLoading: Boolean by binding.couponActionsView::isActionLoading

    override var actionState: CouponActionState by binding.couponActionsView::actionState

    override fun setActionOnClickListener(onClick: () -> Unit) {
        binding.couponActionsView.setActionOnClickListener(onClick)
    }

    /**
     * This overload drops the callback, so a tap on the footer as a whole does nothing. Only the
     * action button reacts.
     */
    override fun setOnClickListener(onClick: () -> Unit) {}

}
