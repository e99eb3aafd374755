/*
 * Holds a stored composable lambda that renders RewardsSection with a fixed Double rewards amount
 * of 10.50 and a fixed card number string.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$RewardsSectionKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        RewardsSection(
            rewardsEarned = 10.50,
            greenwayCardNumber = "1234"
        )
    }
}
