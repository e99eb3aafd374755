/*
 * Builds argument-free NavDirections out of virtual card creation, each wrapping a navigation
 * action id with no arguments.
 */
package com.taltelin.mobile.chooseDestiny.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.chooseDestiny.R

/**
 * Not instantiable; callers use only the companion functions, which return a new directions object
 * per call.
 */
class CreateVirtualCardFragmentDirections private constructor() {
    companion object {

        fun navigateToFailedMaxAttemptsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_failed_max_attempts_fragment)
        }

        fun navigateToRegistrationLoyaltyLinkComplete(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_registration_loyalty_link_complete)
        }
    }
}
