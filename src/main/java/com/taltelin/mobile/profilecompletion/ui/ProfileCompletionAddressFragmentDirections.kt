/*
 * Holds the navigation actions that leave the address step. Each function wraps one argument-free
 * navigation action ID, and the class cannot be instantiated.
 */
package com.taltelin.mobile.profilecompletion.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.profilecompletion.R

internal class ProfileCompletionAddressFragmentDirections private constructor() {
    companion object {
        fun navigateToAllSetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_all_set_fragment)

        fun navigateToOcadoVerificationConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_ocado_verification_confirmation_fragment)
    }
}
