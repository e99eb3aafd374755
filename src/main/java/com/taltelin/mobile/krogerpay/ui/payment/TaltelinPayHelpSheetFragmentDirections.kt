/*
 * Gives the help sheet destination its navigation actions as companion functions, each returning
 * the matching graph-wide NavDirections; the private constructor leaves the companion as the only
 * entry point.
 */
package com.taltelin.mobile.krogerpay.ui.payment

import androidx.navigation.NavDirections
import com.taltelin.mobile.TaltelinPayNavGraphDirections

/**
 * Every action here forwards to TaltelinPayNavGraphDirections; this destination adds no actions of
 * its own.
 */
class TaltelinPayHelpSheetFragmentDirections private constructor() {
	companion object {
		fun toCreatePinFlow(): NavDirections = TaltelinPayNavGraphDirections.toCreatePinFlow()

		fun toFuelPump(): NavDirections = TaltelinPayNavGraphDirections.toFuelPump()

		fun toFuelEntry(
			showFuelCenterClosedOnEntry: Boolean = false,
			showErrorOnEntry: Boolean = false
		): NavDirections = TaltelinPayNavGraphDirections.toFuelEntry(showFuelCenterClosedOnEntry,
				showErrorOnEntry)

		/**
		 * Differs from toFuelEntry only in defaulting showFuelCenterClosedOnEntry to true;
		 * explicit arguments pass through unchanged.
		 */
		fun toFuelEntryClosed(
			showFuelCenterClosedOnEntry: Boolean = true,
			showErrorOnEntry: Boolean = false
		): NavDirections = TaltelinPayNavGraphDirections.toFuelEntryClosed(showFuelCenterClosedOnEntry,
				showErrorOnEntry)

		fun toFuelOnBoarding(): NavDirections = TaltelinPayNavGraphDirections.toFuelOnBoarding()
	}
}
