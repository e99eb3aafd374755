/*
 * Builds the navigation actions the PIN entry screen can take. One action is built from a local
 * resource id and carries no arguments. Every other action is produced by CreatePinFlowDirections,
 * and the two boolean flags are passed through unchanged.
 */
package com.taltelin.mobile.krogerpay.ui.pin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.taltelin.mobile.CreatePinFlowDirections
import com.taltelin.mobile.R

/**
 * The constructor is private, so callers reach these actions only through the companion functions.
 */
class TaltelinPayPinEntryFragmentDirections private constructor() {
    companion object {
        fun nextAction(): NavDirections = ActionOnlyNavDirections(R.id.next_action)

        fun toCreatePinFlow():
            NavDirections = CreatePinFlowDirections.toCreatePinFlow()

        fun toFuelPump():
            NavDirections = CreatePinFlowDirections.toFuelPump()

        fun toFuelEntry(
            showFuelCenterClosedOnEntry: Boolean = false,
            showErrorOnEntry: Boolean = false
        ):
            NavDirections = CreatePinFlowDirections.toFuelEntry(
                showFuelCenterClosedOnEntry,
                showErrorOnEntry
            )

        /**
         * Unlike toFuelEntry, this defaults showFuelCenterClosedOnEntry to true. Calling it with
         * no arguments therefore asks for the closed-center state.
         */
        fun toFuelEntryClosed(
            showFuelCenterClosedOnEntry: Boolean = true,
            showErrorOnEntry: Boolean = false
        ):
            NavDirections = CreatePinFlowDirections.toFuelEntryClosed(
                showFuelCenterClosedOnEntry,
                showErrorOnEntry
            )

        fun toFuelOnBoarding():
            NavDirections = CreatePinFlowDirections.toFuelOnBoarding()
    }
}
