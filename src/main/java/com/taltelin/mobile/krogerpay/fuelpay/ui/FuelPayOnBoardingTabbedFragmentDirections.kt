/*
 * Builds the NavDirections used to leave the Fuel Pay onboarding screen. Only
 * toFuelPumpFromOnBoarding creates its own action, from this screen's action id, and that action
 * carries no arguments. Every other method hands off to the graph-wide
 * TaltelinPayNavGraphDirections and passes its arguments through unchanged.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.TaltelinPayNavGraphDirections
import com.taltelin.mobile.R

/**
 * Class with static methods to obtain the application navigation directions for the Fuel OnBoarding flow.
 */
class FuelPayOnBoardingTabbedFragmentDirections private constructor() {
    companion object {
        fun toFuelPumpFromOnBoarding(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_fuel_pump_from_on_boarding)
        }

        fun toCreatePinFlow(): NavDirections {
            return TaltelinPayNavGraphDirections.toCreatePinFlow()
        }

        fun toFuelPump(): NavDirections {
            return TaltelinPayNavGraphDirections.toFuelPump()
        }

        /**
         * Both flags default to false, so a call with no arguments opens fuel entry with no closed
         * notice and no error.
         */
        fun toFuelEntry(
            showFuelCenterClosedOnEntry: Boolean = false,
            showErrorOnEntry: Boolean = false,
        ): NavDirections {
            return TaltelinPayNavGraphDirections.toFuelEntry(
                showFuelCenterClosedOnEntry,
                showErrorOnEntry
            )
        }

        /**
         * Unlike toFuelEntry, the closed flag defaults to true here; both values go straight to
         * the graph-level toFuelEntryClosed.
         */
        fun toFuelEntryClosed(
            showFuelCenterClosedOnEntry: Boolean = true,
            showErrorOnEntry: Boolean = false,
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
