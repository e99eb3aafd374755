/*
 * Supplies the settings screen's navigation actions. Each one is produced by the graph-level
 * directions, and any boolean flags are passed through unchanged.
 */
package com.taltelin.mobile.krogerpay.ui.settings

import androidx.navigation.NavDirections

import com.taltelin.mobile.TaltelinPayNavGraphDirections

/**
 * These actions delegate to TaltelinPayNavGraphDirections, so they stay valid only while that graph
 * defines them.
 */
class TaltelinPaySettingsFragmentDirections private constructor() {
    companion object {
        /**
         * The settings fragment calls this when the change-PIN control is tapped.
         */
        fun toCreatePinFlow():
            NavDirections = TaltelinPayNavGraphDirections.toCreatePinFlow()

        fun toFuelPump():
            NavDirections = TaltelinPayNavGraphDirections.toFuelPump()

        fun toFuelEntry(
            showFuelCenterClosedOnEntry: Boolean = false,
            showErrorOnEntry: Boolean = false
        ):
            NavDirections = TaltelinPayNavGraphDirections.toFuelEntry(
                showFuelCenterClosedOnEntry,
                showErrorOnEntry
            )

        /**
         * This defaults showFuelCenterClosedOnEntry to true, whereas toFuelEntry defaults it to
         * false. The two functions differ only in that default.
         */
        fun toFuelEntryClosed(
            showFuelCenterClosedOnEntry: Boolean = true,
            showErrorOnEntry: Boolean = false
        ):
            NavDirections = TaltelinPayNavGraphDirections.toFuelEntryClosed(
                showFuelCenterClosedOnEntry,
                showErrorOnEntry
            )

        fun toFuelOnBoarding(): NavDirections = TaltelinPayNavGraphDirections.toFuelOnBoarding()
    }
}
