/*
 * Builds argument-free navigation actions from this fragment to the address, mobile number and
 * all-set destinations, each wrapping one action ID from the module's R class. The private
 * constructor leaves only the companion factories.
 */
package com.taltelin.mobile.profilecompletion.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.profilecompletion.R

class ProfileCompletionAltIdFragmentDirections private constructor() {
    companion object {
        fun navigateToAddressFragment(): NavDirections  =
            ActionOnlyNavDirections(R.id.navigate_to_address_fragment)

        fun navigateToProfileCompletionMobileNumberPage(): NavDirections  =
                ActionOnlyNavDirections(R.id.navigate_to_profile_completion_mobile_number_page)

        fun navigateToAllSetFragment(): NavDirections  =
                ActionOnlyNavDirections(R.id.navigate_to_all_set_fragment)
    }
}
