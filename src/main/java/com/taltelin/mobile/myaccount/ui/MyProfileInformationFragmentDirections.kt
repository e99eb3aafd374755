/*
 * Builds NavDirections for the two actions that leave the profile page. Each carries only an
 * action id and no arguments, and the private constructor leaves the companion as the only entry
 * point.
 */
package com.taltelin.mobile.myaccount.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.myaccount.R

class MyProfileInformationFragmentDirections private constructor() {
    companion object {
        fun navigateToOtpVerificationPage(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_otp_verification_page)
        }
        fun navigateToProfilePreferencesPage(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_profile_preferences_page)
        }
    }
}
