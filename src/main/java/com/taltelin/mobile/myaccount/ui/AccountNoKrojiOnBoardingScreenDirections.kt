/*
 * Navigation directions from the onboarding screen, with a single action leading to the initial
 * account landing page.
 */
package com.taltelin.mobile.myaccount.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.myaccount.R

class AccountNoKrojiOnBoardingScreenDirections private constructor() {
  companion object {
    fun navigateToInitialAccountLandingPage(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_initial_account_landing_page)
  }
}
