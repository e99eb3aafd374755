/*
 * Holds the navigation actions that leave the phone-entry step. Each companion function wraps one
 * navigation action ID in ActionOnlyNavDirections, which carries no arguments. The private
 * constructor leaves these functions as the only way to use the class.
 */
package com.taltelin.mobile.profilecompletion.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.profilecompletion.R

internal class ProfileCompletionAddPhoneFragmentDirections private constructor() {
    companion object {
        /**
         * Used after an SMS is sent, to move to the code-entry screen.
         */
        fun navigateToProfileCompletionValidateSmsPage(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_profile_completion_validate_sms_page)

        fun navigateToInitialPage(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_initial_page)

        fun navigateToAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_address_fragment)

        fun navigateToAllSetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_all_set_fragment)

        fun navigateToAltIdFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_alt_id_fragment)
    }
}
