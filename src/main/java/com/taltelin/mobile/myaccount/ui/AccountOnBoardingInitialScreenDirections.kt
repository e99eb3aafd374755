/*
 * Supplies argument-free NavDirections for the two exits from the first onboarding page, to the
 * landing page or the last onboarding page; the private constructor leaves only the companion
 * factories.
 */
package com.taltelin.mobile.myaccount.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.myaccount.R

class AccountOnBoardingInitialScreenDirections private constructor() {
  companion object {
    fun navigateToInitialAccountLandingPage(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_initial_account_landing_page)

    fun navigateToLastOnBoardingPage(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_last_on_boarding_page)
  }
}
