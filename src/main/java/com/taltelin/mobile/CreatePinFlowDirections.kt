/*
 * Offers create-PIN and fuel navigation as calls on a class that cannot be instantiated; each call
 * returns the matching TaltelinPayNavGraphDirections result, with arguments passed straight
 * through.
 */
package com.taltelin.mobile

import androidx.navigation.NavDirections

/**
 * Only forwards to the Taltelin Pay graph directions, so this flow uses the same destinations.
 */
class CreatePinFlowDirections private constructor() {
    companion object {
        fun toCreatePinFlow(): NavDirections {
            return TaltelinPayNavGraphDirections.toCreatePinFlow()
        }

        fun toFuelPump(): NavDirections {
            return TaltelinPayNavGraphDirections.toFuelPump()
        }

        /**
         * By default, fuel entry opens with neither the closed notice nor an error shown.
         */
        fun toFuelEntry(
            showFuelCenterClosedOnEntry: Boolean = false,
            showErrorOnEntry: Boolean = false
        ): NavDirections {
            return TaltelinPayNavGraphDirections.toFuelEntry(
                showFuelCenterClosedOnEntry = showFuelCenterClosedOnEntry,
                showErrorOnEntry = showErrorOnEntry
            )
        }

        /**
         * Takes the same arguments as toFuelEntry but defaults to showing the fuel-center-closed
         * notice, through a separate graph direction.
         */
        fun toFuelEntryClosed(
            showFuelCenterClosedOnEntry: Boolean = true,
            showErrorOnEntry: Boolean = false
        ): NavDirections {
            return TaltelinPayNavGraphDirections.toFuelEntryClosed(
                showFuelCenterClosedOnEntry = showFuelCenterClosedOnEntry,
                showErrorOnEntry = showErrorOnEntry
            )
        }

        fun toFuelOnBoarding(): NavDirections {
            return TaltelinPayNavGraphDirections.toFuelOnBoarding()
        }
    }
}
