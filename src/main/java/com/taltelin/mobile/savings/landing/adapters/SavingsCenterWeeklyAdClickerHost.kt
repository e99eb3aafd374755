package com.taltelin.mobile.savings.landing.adapters

import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

/**
 * Interface for all weekly ad item click actions.
 */
interface SavingsCenterWeeklyAdClickerHost {

    /**
     * Handle weekly ad click
     */
    fun onWeeklyAdItemClicked(weeklyAdItem: WeeklyAdItem)

    /**
     * Handle add to list button click
     */
    fun onWeeklyAdItemCtaClicked(
        weeklyAdItem: WeeklyAdItem,
        itemPosition: Int,
        action: KdsStepper.StepperAction,
        quantity: Int
    )

    /**
     * Handle sign in click
     */
    fun onSignInClicked()
}
