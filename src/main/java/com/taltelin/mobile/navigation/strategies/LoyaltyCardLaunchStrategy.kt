/*
 * Opens the loyalty card screen and passes the card number from the active customer profile when
 * there is one. The profile is read with a blocking call on the caller's thread before the
 * activity starts. The launch happens whichever navigation item is currently selected.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import javax.inject.Inject

class LoyaltyCardLaunchStrategy @Inject constructor(
    private val context: Context,
    private val customerProfileRepository: CustomerProfileRepository
) : LaunchStrategy {
    /**
     * A missing profile and a profile without a card number both lead to the intent with no card
     * number.
     */
    override fun launch(it: NavItem, bundle: Bundle?) {
        // falls back to the plain loyalty card screen when no card number is known
        val intent = customerProfileRepository.getActiveProfileBlocking()?.loyaltyCardNumber?.let { number ->
            BannerLoyaltyCardActivity.buildIntent(context, number)
        } ?: BannerLoyaltyCardActivity.buildIntent(context)
        // CLEAR_TOP reuses a loyalty card activity already in the task and finishes the activities
        // above it.
        context.startActivity(
            intent
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        )
    }
}
