/*
 * Builds the single navigation action from the add-items tabbed screen to the payment screen; the
 * private constructor leaves the companion factory, returning argument-less NavDirections, as the
 * only entry point.
 */
package com.taltelin.mobile.modifyorder.view.additems

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.taltelin.mobile.R

@StabilityInferred(parameters = 0)
class ModifyAddItemsTabbedFragmentDirections private constructor() {
    companion object {
        fun actionModifyAddItemsTabbedFragmentToModifyPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_modifyAddItemsTabbedFragment_to_modifyPaymentFragment)
    }
}
