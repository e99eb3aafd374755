/*
 * Shows a cash-back balance with an action button, switching between a skeleton placeholder while
 * loading and the balance text and button settings once loaded. Callers push state through balance
 * and collect balanceActionClickFlow to receive the balance held when the button is tapped.
 */
package com.taltelin.mobile.savings.cashout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.taltelin.design.util.SkeletonLoadingState
import com.taltelin.mobile.savings.balance.model.SavingsBalance
import com.taltelin.mobile.savings.cashout.model.CashBackDisplayBalance
import com.taltelin.mobile.savings.databinding.CouponCashBackBalanceBinding
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CashBackBalanceView constructor(

    context: Context,
    attrs: AttributeSet?

) : FrameLayout(context, attrs) {

// ----------------------------------------------------------------------------
// lifecycle properties
// ----------------------------------------------------------------------------

    private val binding = CouponCashBackBalanceBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // The skeleton drawable is attached only here, and later state changes just toggle this
        // view's visibility.
        binding.balanceLoading.setImageDrawable(
            SkeletonLoadingState(context, binding.balanceLoading)
        )
    }

// ----------------------------------------------------------------------------
// public properties
// ----------------------------------------------------------------------------
    var balance: CashBackDisplayBalance = CashBackDisplayBalance.Loading
        set(value) {
            // The field is stored before branching, so the click flow sees the newest state even
            // for a value that matches neither branch below and leaves the views unchanged.
            field = value
            when {
                value == CashBackDisplayBalance.Loading -> {
                    isSkeletonLoading = true
                }
                value is CashBackDisplayBalance.Loaded -> {
                    with(binding) {
                        balanceAction.isEnabled = value.toDoubleOrNull() != ZERO_BALANCE
                        isSkeletonLoading = false
                        balanceText.text = value.text
                        with(balanceAction) {
                            kdsButtonText = value.buttonText.toString()
                            kdsButtonStyle = value.buttonStyle
                            // The width is changed on the existing layout params and is read from
                            // a dimension resource that each state supplies.
                            layoutParams.width = resources.getDimensionPixelSize(value.buttonWidthRes)
                            isLoading = value.buttonLoading
                            indicatorMode = value.buttonIndicatorMode
                            isEnabled = value.toDoubleOrNull() != ZERO_BALANCE
                        }
                    }
                }
            }
        }

    /**
     * isSkeletonLoading is declared below but has no backing field, so the setter can use it
     * safely during construction.
     */
    init {
        // Run the setter once so the skeleton loader is shown initially
        balance = CashBackDisplayBalance.Loading
    }

    private var isSkeletonLoading: Boolean
        get() = binding.balanceLoading.isVisible
        set(value) {
            binding.balanceLoading.isVisible = value
        }

    /**
     * The click listener is installed only when collection starts, and each tap sends the balance
     * held at tap time.
     */
    val balanceActionClickFlow: Flow<SavingsBalance> =
        callbackFlow {
            with(binding.balanceAction) {
                setSafeOnClickListener {
                    trySend(balance.balance)
                }
            }

            // Clearing the listener on cancel stops taps from reaching the closed channel.
            awaitClose {
                binding.balanceAction.setOnClickListener(null)
            }
        }

    companion object {
        private const val ZERO_BALANCE = 0.0
    }
}
