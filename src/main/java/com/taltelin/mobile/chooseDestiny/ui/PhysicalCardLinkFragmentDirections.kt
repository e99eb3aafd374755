/*
 * Creates the navigation actions that leave the physical card link screen. Each one carries only
 * an action id and no arguments, and the private constructor leaves the companion as the only way
 * to use it.
 */
package com.taltelin.mobile.chooseDestiny.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.chooseDestiny.R

class PhysicalCardLinkFragmentDirections private constructor() {
    companion object {
        fun navigateToFailedMaxAttemptsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_failed_max_attempts_fragment)
        }

        fun navigateToRegistrationLoyaltyLinkComplete(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_registration_loyalty_link_complete)
        }

        fun navigateToCreateVirtualCardFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_create_virtual_card_fragment)
        }
    }
}
