/*
 * Shows a coupon's main action button, a pending label and a shop-all-items button, and exposes
 * their visibility, enabled, loading, text and style state as properties that read and write the
 * inflated views directly. Setting actionState updates the action button's text, style and content
 * description together. An action click runs the caller's listener and then raises a flag. The
 * next time isPending becomes true, that flag is consumed and focus, with an accessibility focus
 * event, moves to the action container.
 */
package com.taltelin.mobile.coupon.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import com.taltelin.design.components.KdsButtonStyle
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.digitalcoupons.databinding.CouponActionsBinding
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Coupon view with actions, such as buttons or pending message labels.
 */
class CouponActionsView : FrameLayout, ViewWithCouponActions, ViewWithQualifyingProductActions {

    /**
     * Action buttons and pending label.
     */
    private val _binding = CouponActionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set after an action click so that focus moves to the actions once the pending label shows.
     */
    private var actionPending = false

    /**
     * There is no backing field: the value is read back from the pending label's visibility, so it
     * always matches what is shown.
     */
    override var isPending: Boolean
        get() = _binding.couponClipPending.visibility == View.VISIBLE
        set(value) {
            _binding.couponClipPending.visibility = if (value) { VISIBLE } else { GONE }
            // Only showing the label can move focus; hiding it leaves the click flag set for a
            // later show.
            if (value) conditionallyRequestActionFocus()
        }

    override var pendingText: CharSequence?
        get() = _binding.couponClipPending.text
        set(value) { _binding.couponClipPending.text = value }

    override var isActionVisible: Boolean
        get() = _binding.couponActionButton.visibility == View.VISIBLE
        set(value) { _binding.couponActionButton.visibility = if (value) { VISIBLE } else { GONE } }

    override var isActionEnabled: Boolean
        get() = _binding.couponActionButton.isEnabled
        set(value) {
            _binding.couponActionButton.setEnabledState(value)
        }

    override var isActionIndicatorMode: Boolean
        get() = _binding.couponActionButton.indicatorMode
        set(value) {
            _binding.couponActionButton.indicatorMode = value
        }

    override var isActionLoading: Boolean
        get() = _binding.couponActionButton.isLoading
        set(value) { _binding.couponActionButton.isLoading = value }

    /**
     * The initializer writes the field without running the setter, so button text, style and
     * content description stay as inflated until the first assignment.
     */
    override var actionState: CouponActionState = CouponActionState.Unclipped.Standard
        set(value) {
            field = value
            // value.text is a string resource id, resolved against this view's context on every
            // assignment.
            _binding.couponActionButton.kdsButtonText = context.getString(value.text)
            _binding.couponActionButton.kdsButtonStyle = value.buttonStyle
            // Keeps the spoken description in step with the visible text whenever the state
            // changes.
            setAccessibility(value)
        }

    override var isShopAllItemsVisible: Boolean
        get() = _binding.couponActionShopAllItems.visibility == View.VISIBLE
        set(value) {
            _binding.couponActionShopAllItems.visibility = if (value) { VISIBLE } else { GONE }
        }

    override var isShopAllItemsEnabled: Boolean
        get() = _binding.couponActionShopAllItems.isEnabled
        set(value) {
            _binding.couponActionShopAllItems.setEnabledState(value)
        }

    override var isShopAllItemsLoading: Boolean
        get() = _binding.couponActionShopAllItems.isLoading
        set(value) {
            _binding.couponActionShopAllItems.isLoading = value
        }

    override var shopAllItemsStyle: KdsButtonStyle
        get() = _binding.couponActionShopAllItems.kdsButtonStyle
        set(value) {
            _binding.couponActionShopAllItems.kdsButtonStyle = value
        }

    override var shopAllItemsText: CharSequence?
        get() = _binding.couponActionShopAllItems.kdsButtonText
        set(value) {
            // The button text takes a String, so the CharSequence is converted here; null passes
            // through unchanged.
            _binding.couponActionShopAllItems.kdsButtonText = value?.toString()
        }

    /**
     * Moves focus to the actions at most once per action click, and only when the pending label is
     * being shown.
     */
    private fun conditionallyRequestActionFocus() {
        if (actionPending) {
            // The flag is cleared before posting, so further isPending = true assignments before
            // the post runs queue no second focus request.
            actionPending = false
            // Posting delays the focus request until the current message is done, after the
            // label's visibility change in the same call.
            _binding.couponActionContainer.post {
                _binding.couponActionContainer.requestFocus()
                // Requesting focus alone may not be announced, so an explicit focus event goes to
                // accessibility services.
                _binding.couponActionContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    /**
     * The listener runs before the flag is set. If it sets isPending = true synchronously, that
     * call sees the flag still false and no focus move happens; only a later isPending = true
     * moves focus.
     */
    override fun setActionOnClickListener(listener: () -> Unit) {
        _binding.couponActionButton.setSafeOnClickListener {
            listener.invoke()
            actionPending = true
        }
    }

    override fun setShopAllItemsOnClickListener(listener: () -> Unit) {
        // Uses a plain click listener and never sets the pending flag, so shop-all clicks never
        // move focus.
        _binding.couponActionShopAllItems.setOnClickListener { listener.invoke() }
    }

    /**
     * Constructors for View
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * Sets the action button's content description for the given state.
     */
    private fun setAccessibility(coupon: CouponActionState) {
        // Only these six states get a description; any other state leaves the previous content
        // description in place.
        if (coupon is CouponActionState.Unclipped.Standard) {
            _binding.couponActionButton.contentDescription =
                context.getString(R.string.clip_coupon_button_accessibility)
        } else if (coupon is CouponActionState.Unclipped.CashBack) {
            _binding.couponActionButton.contentDescription =
                context.getString(R.string.cashback_coupon_button_accessibility)
        } else if (coupon is CouponActionState.Clipped.Standard) {
            _binding.couponActionButton.contentDescription =
                context.getString(R.string.unclip_coupon_button_accessibility)
        } else if (coupon is CouponActionState.Clipped.CashBack) {
            _binding.couponActionButton.contentDescription =
                context.getString(R.string.remove_cashback_button_accessibility)
        } else if (coupon is CouponActionState.Unauthenticated) {
            _binding.couponActionButton.contentDescription =
                context.getString(R.string.please_sign_in_button_accessibility)
        } else if (coupon is CouponActionState.NoLoyaltyCard) {
            _binding.couponActionButton.contentDescription =
                context.getString(R.string.register_card_button_accessibility)
        }
    }
}
