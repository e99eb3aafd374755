/*
 * Builds argument-free NavDirections for the two card paths of the choose screen, each wrapping a
 * navigation action id.
 */
package com.taltelin.mobile.chooseDestiny.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.chooseDestiny.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ChooseDestinyFragmentDirections private constructor() {
    companion object {

        fun navigateToLinkPhysicalCardFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_link_physical_card_fragment)
        }

        fun navigateToCreateVirtualCardFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_create_virtual_card_fragment)
        }
    }
}
