/*
 * Wraps one design-system button in a frame layout and exposes its loading, text and enabled state
 * as properties that read and write straight through to that button. A state property chooses the
 * button's style, which is applied at construction and again on each assignment. A click listener
 * is set on both the frame and the button.
 */
package com.taltelin.mobile.coupon.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.taltelin.design.components.KdsButtonStyle
import com.taltelin.mobile.databinding.CouponShopAllItemsBinding

/**
 * A view that is used as a reusable button, consumers set onClickListeners to handle its action
 */
class CouponShopAllItemsView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context,
    attrs
) {
    /**
     * Attached to this frame when inflated, and declared before init so it exists when the first
     * restyle runs.
     */
    val binding = CouponShopAllItemsBinding.inflate(LayoutInflater.from(context), this, true)

    var shopAllItemsState: ShopAllItemsState = ShopAllItemsState.SECONDARY_ACTION
        set(value) {
            field = value
            // Restyles on every assignment, even when the value is unchanged.
            updateShopAllItemsView()
        }

    var isLoading: Boolean
        get() = binding.couponsShopAllItemsBtn.isLoading
        set(value) {
            binding.couponsShopAllItemsBtn.isLoading = value
        }

    var text: String?
        get() = binding.couponsShopAllItemsBtn.kdsButtonText
        set(value) {
            binding.couponsShopAllItemsBtn.kdsButtonText = value
        }

    var isButtonEnabled: Boolean
        get() = binding.couponsShopAllItemsBtn.isEnabled()
        set(value) {
            binding.couponsShopAllItemsBtn.setEnabledState(value)
        }

    init {
        // The initial value above bypasses the setter, so this call applies the starting style.
        updateShopAllItemsView()
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        super.setOnClickListener(onClickListener)
        // Setting the listener on the inner button as well lets taps that land on the button reach
        // the same listener.
        binding.couponsShopAllItemsBtn.setOnClickListener(onClickListener)
    }

    private fun updateShopAllItemsView() {
        when (shopAllItemsState) {
            ShopAllItemsState.PRIMARY_ACTION -> binding.couponsShopAllItemsBtn.kdsButtonStyle = KdsButtonStyle.PRIMARY
            ShopAllItemsState.SECONDARY_ACTION -> binding.couponsShopAllItemsBtn.kdsButtonStyle = KdsButtonStyle.SECONDARY
        }
    }

    companion object {
        enum class ShopAllItemsState {
            PRIMARY_ACTION, SECONDARY_ACTION
        }
    }
}
