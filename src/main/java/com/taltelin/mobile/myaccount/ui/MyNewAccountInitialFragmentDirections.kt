/*
 * Builds the navigation actions from the initial account screen; each function returns
 * argument-free directions for one action id, and the private constructor leaves the companion as
 * the only entry point.
 */
package com.taltelin.mobile.myaccount.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.myaccount.R

class MyNewAccountInitialFragmentDirections private constructor() {
  companion object {
    fun navigateToProfileInformationPage(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_profile_information_page)

    fun navigateToSignInInformationPage(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_sign_in_information_page)

    fun navigateToProfilePreferencesPage(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_profile_preferences_page)
  }
}
