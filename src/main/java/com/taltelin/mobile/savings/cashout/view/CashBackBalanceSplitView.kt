/*
 * Shows a two-sided balance card, with a shopper's card balance on the left and a cash back
 * balance plus an action button on the right. Assigning shoppersCardBalance or balance runs a
 * setter that writes straight into the inflated binding, so both setters rely on the init block
 * having inflated the layout first. A Loading balance only shows the skeleton image, while a
 * Loaded one hides it and fills in the right side and the button. Button clicks reach callers
 * through a cold flow that registers its listener only while it is being collected.
 */
package com.taltelin.mobile.savings.cashout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.taltelin.design.util.SkeletonLoadingState
import com.taltelin.mobile.savings.balance.model.SavingsBalance
import com.taltelin.mobile.savings.balance.model.ShoppersCardDisplayBalance
import com.taltelin.mobile.savings.cashout.model.CashBackDisplayBalance
import com.taltelin.mobile.savings.cashout.model.CashBackDisplayBalance.Loaded
import com.taltelin.mobile.savings.cashout.model.CashBackDisplayBalance.Loading
import com.taltelin.mobile.savings.databinding.CouponCashBackBalanceSplitBinding
import com.taltelin.mobile.ui.util.setSafeOnClickListener

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Splits cash balance in half with shopper's card balance on the left, cash earned balance on the right.
 *
 */
class CashBackBalanceSplitView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated in init before any setter touches it; the declared defaults of the two properties
     * below go straight to their backing fields without running their setters.
     */
    private lateinit var _binding: CouponCashBackBalanceSplitBinding

    var shoppersCardBalance: ShoppersCardDisplayBalance = ShoppersCardDisplayBalance.None

        set(value) {
            field = value
            // Any state other than Loaded hides both the text and the whole left container.
            if (value is ShoppersCardDisplayBalance.Loaded) {
                _binding.shoppersCardBalanceText.text = value.text
                _binding.shoppersCardBalanceText.isVisible = true
                _binding.balanceContainerLeft.isVisible = true
            } else {
                _binding.shoppersCardBalanceText.isVisible = false
                _binding.balanceContainerLeft.isVisible = false
            }
        }

    var balance: CashBackDisplayBalance = Loading
        set(value) {
            field = value
            when (value) {
                Loading -> {
                    // Loading only toggles the skeleton, so the right container keeps whatever it
                    // last showed.
                    isSkeletonLoading = true
                }
                is Loaded -> {
                    isSkeletonLoading = false

                    _binding.cashEarnedBalanceText.text = value.text
                    _binding.cashEarnedBalanceText.isVisible = true
                    _binding.balanceText.isVisible = false

                    _binding.balanceContainerRight.isVisible = true

                    _binding.balanceText.text = value.text

                    // Hides the left side even when the shopper's card balance is Loaded; a later
                    // assignment of a Loaded shopper's card balance shows it again.
                    if (balance.balance is SavingsBalance.Error) {
                        _binding.balanceContainerLeft.isVisible = false
                    }

                    _binding.balanceAction.apply {
                        // set action button props
                        kdsButtonText = value.buttonText.toString()
                        kdsButtonStyle = value.buttonStyle
                        layoutParams.width = resources.getDimensionPixelSize(value.buttonWidthRes)
                        isLoading = value.buttonLoading
                        indicatorMode = value.buttonIndicatorMode
                        // Disabled only when the value converts to exactly 0.0; a null result
                        // compares unequal and leaves the button enabled.
                        isEnabled = value.toDoubleOrNull() != 0.00
                    }
                }
                else -> { }
            }
        }

    /**
     * Emits the current savings balance each time the balance action button is clicked.
     */
    val balanceActionClickFlow: Flow<SavingsBalance> = callbackFlow {
        _binding.balanceAction.setSafeOnClickListener {
            // Reads balance at click time, so each emission reflects the latest assignment rather
            // than the one in place when collection started.
            trySend(balance.balance)
        }
        // Suspends until the collector cancels, then detaches the click listener.
        awaitClose {
            _binding.balanceAction.setOnClickListener(null)
        }
    }

    init {
        _binding = CouponCashBackBalanceSplitBinding.inflate(LayoutInflater.from(context), this, true)

        // Runs the setter, which shows the skeleton image before any data arrives.
        balance = Loading

        _binding.balanceContainerLeft.isVisible = false
        _binding.balanceContainerRight.isVisible = false

        // set up shimmer loading state
        _binding.balanceLoading.setImageDrawable(SkeletonLoadingState(context, _binding.balanceLoading))
    }

    /**
     * Computed from the skeleton view's visibility with no backing field; INVISIBLE and GONE both
     * read as false.
     */
    private var isSkeletonLoading: Boolean
        get() {
            return when (_binding.balanceLoading.visibility) {
                View.VISIBLE -> true
                else -> false
            }
        }
        set(value) {
            _binding.balanceLoading.isVisible = value
        }

    companion object {
        private const val ZERO_BALANCE = 0.0
    }
}
