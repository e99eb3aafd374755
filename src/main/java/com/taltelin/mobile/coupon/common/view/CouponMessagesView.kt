/*
 * Shows up to three stacked message labels for a coupon: last redemption, special coupon and
 * feedback. Each text or visibility setter changes its own label and then calls one refresh. That
 * refresh rewrites the special coupon wording for cashback or standard coupons, and hides the
 * whole view when no label is visible. It then hands the three labels to
 * KdsMessagePositionInteractor.
 */
package com.taltelin.mobile.coupon.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.digitalcoupons.databinding.CouponLabelsBinding
import android.widget.FrameLayout

/**
 * Coupon view with messages to inform the user about coupon/cashback details.
 */
class CouponMessagesView : FrameLayout, ViewWithCouponMessages {

    /**
     * Coupon and cashback labels and messages
     */
    private val _binding = CouponLabelsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Boolean to determine if the coupon is cashback or not
     */
    override var isCashback: Boolean = false
        set(value) {
            // The field is stored before the refresh so the rewritten wording reads the new value.
            field = value
            updateMessageLabelStyles()
        }

    /**
     * Only this XML-style constructor exists, and it requires a non-null AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override var feedbackMessage: CharSequence?
        get() = _binding.couponErrorStateMessageLabel.messageTitle
        set(value) {
            // Null, empty or whitespace-only text such as "  " hides the label.
            _binding.couponErrorStateMessageLabel.visibility =
                if (value.isNullOrBlank()) { View.GONE } else { View.VISIBLE }
            // Null becomes an empty string, so clearing the message also clears the label text.
            _binding.couponErrorStateMessageLabel.setMessageLabel(value?.toString() ?: "")

            updateMessageLabelStyles()
        }

    /**
     * The getter is true only for SUCCESS. The setter changes styling alone and does not run the
     * refresh, so visibility is unaffected.
     */
    override var isFeedbackPositive: Boolean
        get() = _binding.couponErrorStateMessageLabel.messageState == ValidationMessageState.SUCCESS
        set(value) {
            // Any false value selects ERROR; there is no neutral state.
            if (value) {
                _binding.couponErrorStateMessageLabel.configureMessage(ValidationMessageState.SUCCESS)
            } else {
                _binding.couponErrorStateMessageLabel.configureMessage(ValidationMessageState.ERROR)
            }
        }

    override var lastRedemptionText: CharSequence?
        get() = _binding.lastRedemptionMessageLabel.messageTitle
        set(value) {
            _binding.lastRedemptionMessageLabel.visibility =
                if (value.isNullOrBlank()) { View.GONE } else { View.VISIBLE }
            _binding.lastRedemptionMessageLabel.setMessageLabel(value?.toString() ?: "")

            updateMessageLabelStyles()
        }

    /**
     * Set independently of the text, so clearing lastRedemptionText leaves this description in
     * place.
     */
    override var lastRedemptionContentDescription: CharSequence?
        get() = _binding.lastRedemptionMessageLabel.contentDescription
        set(value) {
            _binding.lastRedemptionMessageLabel.contentDescription = value
        }

    override var isSpecial: Boolean
        get() = _binding.specialCouponMessageLabel.visibility == View.VISIBLE
        set(value) {
            _binding.specialCouponMessageLabel.visibility =
                if (value) { View.VISIBLE } else { View.GONE }

            updateMessageLabelStyles()
        }

    override fun setSpecialCouponOnClickListener(listener: () -> Unit) {
        // The callback is attached to the label's first link.
        _binding.specialCouponMessageLabel.setOnMessageLink1ClickListener { listener.invoke() }
    }

    /**
     * Runs after every visibility-changing setter, so wording, container visibility and positions
     * are recomputed together.
     */
    private fun updateMessageLabelStyles() {
        updateCouponTypeMessage()
        // When all three labels are GONE, the whole view becomes GONE and takes no layout space.
        visibility = if (_binding.lastRedemptionMessageLabel.visibility == View.VISIBLE ||
            _binding.specialCouponMessageLabel.visibility == View.VISIBLE ||
            _binding.couponErrorStateMessageLabel.visibility == View.VISIBLE
        ) { View.VISIBLE } else { View.GONE }
        KdsMessagePositionInteractor.updateMessagePositions(
            _binding.lastRedemptionMessageLabel,
            _binding.specialCouponMessageLabel,
            _binding.couponErrorStateMessageLabel
        )
    }

    private fun updateCouponTypeMessage() {
        // When isCashback is true, the deal_lowercase and remove_lowercase resources are used;
        // otherwise coupon_lowercase and unclip_lowercase.
        val coupon = if (isCashback) {
            context.getString(R.string.deal_lowercase)
        } else {
            context.getString(R.string.coupon_lowercase)
        }

        val couponAction = if (isCashback) {
            context.getString(R.string.remove_lowercase)
        } else {
            context.getString(R.string.unclip_lowercase)
        }

        // The label format takes the arguments as (noun, action), while the link format below
        // takes them as (action, noun).
        _binding.specialCouponMessageLabel.setMessageLabel(
            context.getString(
                R.string.special_coupon_message_label, coupon, couponAction
            )
        )
        _binding.specialCouponMessageLabel.setMessageLink(
            context.getString(
                R.string.why_cant_i_unclip_coupon, couponAction, coupon
            )
        )
    }
}
