/*
 * Supplies the single action out of the opening screen, to the mobile number page, as a
 * NavDirections with no arguments.
 */
package com.taltelin.mobile.profilecompletion.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.profilecompletion.R

class ProfileCompletionInitialFragmentDirections private constructor() {
    companion object {
        fun navigateToProfileCompletionMobileNumberPage(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_profile_completion_mobile_number_page)
    }
}
