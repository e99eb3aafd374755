/*
 * Each factory returns the NavDirections from the matching TaltelinPayNavGraphDirections action
 * and passes its arguments through unchanged.
 */
package com.taltelin.mobile.qualtrics

import androidx.navigation.NavDirections
import com.taltelin.mobile.TaltelinPayNavGraphDirections

/**
 * Destinations reachable from the feedback screen, all delegated to the global TaltelinPay graph
 * actions.
 */
class QualtricsFeedbackFragmentDirections private constructor() {
    companion object {
        fun toCreatePinFlow(): NavDirections {
            return TaltelinPayNavGraphDirections.toCreatePinFlow()
        }

        fun toFuelPump(): NavDirections {
            return TaltelinPayNavGraphDirections.toFuelPump()
        }

        /**
         * Both flags default to false, so a plain call opens fuel entry with no closed notice and
         * no error.
         */
        fun toFuelEntry(
            showFuelCenterClosedOnEntry: Boolean = false,
            showErrorOnEntry: Boolean = false
        ): NavDirections {
            return TaltelinPayNavGraphDirections.toFuelEntry(
                showFuelCenterClosedOnEntry,
                showErrorOnEntry
            )
        }

        /**
         * Unlike toFuelEntry, showFuelCenterClosedOnEntry defaults to true here, and the call goes
         * through a separate graph action.
         */
        fun toFuelEntryClosed(
            showFuelCenterClosedOnEntry: Boolean = true,
            showErrorOnEntry: Boolean = false
        ): NavDirections {
            return TaltelinPayNavGraphDirections.toFuelEntryClosed(
                showFuelCenterClosedOnEntry,
                showErrorOnEntry
            )
        }

        fun toFuelOnBoarding(): NavDirections {
            return TaltelinPayNavGraphDirections.toFuelOnBoarding()
        }
    }
}
