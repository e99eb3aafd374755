/*
 * Custom FrameLayout that inflates its header layout into itself and fills it through
 * setRewardsHeader, which shows the reward amount view only when an amount is passed.
 */
package com.taltelin.mobile.loyaltyrewards.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltelin.mobile.loyaltyrewards.databinding.RewardsCardHeaderBinding

public class RewardsCardHeader(context: Context, attrs: AttributeSet) : FrameLayout(
    context,
    attrs
) {

    private val binding: RewardsCardHeaderBinding

    init {
        binding = RewardsCardHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setRewardsHeader(rewardDescription: String, rewardAmount: Double? = null) {

        val isVisible = rewardAmount != null
        with(binding) {
            rewardDiscount.visibility = if (isVisible) VISIBLE else GONE
            rewardDiscount.setPrice(rewardAmount)
            // When an amount is shown, the description is prefixed with a space so it reads after
            // the amount; otherwise it is used as is.
            tvRewardsHeader.text = if (isVisible) "" + " $rewardDescription" else rewardDescription
        }
    }
}
