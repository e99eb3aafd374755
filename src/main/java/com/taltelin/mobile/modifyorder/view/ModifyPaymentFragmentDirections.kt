/*
 * Provides the two argument-free navigation actions ModifyPaymentFragment uses to reach the
 * complete and fallout destinations, each identified by an action id from the app-level R.
 */
package com.taltelin.mobile.modifyorder.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ModifyPaymentFragmentDirections private constructor() {
    companion object {
        fun actionModifyPaymentFragmentToModifyCompleteFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_modifyPaymentFragment_to_modifyCompleteFragment
            )
        fun actionModifyPaymentFragmentToModifyFalloutFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_modifyPaymentFragment_to_modifyFalloutFragment
            )
    }
}
