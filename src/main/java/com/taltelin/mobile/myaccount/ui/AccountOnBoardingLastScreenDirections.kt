/*
 * Gives the last onboarding page its only exit, an argument-free NavDirections to the landing page
 * that is reachable only through the companion.
 */
package com.taltelin.mobile.myaccount.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.myaccount.R

class AccountOnBoardingLastScreenDirections private constructor() {
  companion object {
    fun navigateToInitialAccountLandingPage(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_initial_account_landing_page)
  }
}
