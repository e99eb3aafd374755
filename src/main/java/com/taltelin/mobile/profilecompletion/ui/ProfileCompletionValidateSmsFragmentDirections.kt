/*
 * Offers the four actions that lead out of the SMS code screen. Each is a NavDirections with no
 * arguments, built from a navigation action id. They lead back to the mobile number page or
 * forward to the alt id, all set or address screen.
 */
package com.taltelin.mobile.profilecompletion.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.profilecompletion.R

class ProfileCompletionValidateSmsFragmentDirections private constructor() {
    companion object {
        fun navigateToProfileCompletionMobileNumberPage(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_profile_completion_mobile_number_page)

        fun navigateToAltIdFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_alt_id_fragment)

        fun navigateToAllSetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_all_set_fragment)

        fun navigateToAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_address_fragment)
    }
}
