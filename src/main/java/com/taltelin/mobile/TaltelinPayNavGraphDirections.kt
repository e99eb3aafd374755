/*
 * Builds the NavDirections for actions in the Taltelin Pay navigation graph. Actions without
 * arguments use ActionOnlyNavDirections. The two fuel-entry actions wrap two booleans in private
 * data classes that turn them into a Bundle.
 */
package com.taltelin.mobile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Entry point for Taltelin Pay navigation; only the companion factories create directions, so the
 * constructor stays private.
 */
class TaltelinPayNavGraphDirections private constructor() {
    companion object {
        fun toCreatePinFlow(): NavDirections = ActionOnlyNavDirections(R.id.to_create_pin_flow)

        fun toFuelPump(): NavDirections = ActionOnlyNavDirections(R.id.to_fuel_pump)

        fun toFuelEntry(
            showFuelCenterClosedOnEntry: Boolean = false,
            showErrorOnEntry: Boolean = false
        ): NavDirections = ToFuelEntry(showFuelCenterClosedOnEntry, showErrorOnEntry)

        /**
         * Same as toFuelEntry except for the action id and showFuelCenterClosedOnEntry defaulting
         * to true.
         */
        fun toFuelEntryClosed(
            showFuelCenterClosedOnEntry: Boolean = true,
            showErrorOnEntry: Boolean = false
        ): NavDirections =
            ToFuelEntryClosed(showFuelCenterClosedOnEntry, showErrorOnEntry)

        fun toFuelOnBoarding(): NavDirections = ActionOnlyNavDirections(R.id.to_fuel_on_boarding)
    }

    /**
     * Being a data class, two instances with equal flags are equal.
     */
    private data class ToFuelEntry(
        val showFuelCenterClosedOnEntry: Boolean = false,
        val showErrorOnEntry: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_fuel_entry

        /**
         * A new Bundle is built on each read. The keys must match the destination's argument
         * names. For example, toFuelEntry(showErrorOnEntry = true) gives
         * showFuelCenterClosedOnEntry=false and showErrorOnEntry=true.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("showFuelCenterClosedOnEntry", showFuelCenterClosedOnEntry)
                putBoolean("showErrorOnEntry", showErrorOnEntry)
            }
    }

    private data class ToFuelEntryClosed(
        val showFuelCenterClosedOnEntry: Boolean = true,
        val showErrorOnEntry: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_fuel_entry_closed

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("showFuelCenterClosedOnEntry", showFuelCenterClosedOnEntry)
                putBoolean("showErrorOnEntry", showErrorOnEntry)
            }
    }
}
