/*
 * Builds the navigation actions used from the fuel pay entry screen. The first three functions use
 * local action ids. The rest hand off to the shared pay graph directions.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.TaltelinPayNavGraphDirections
import com.taltelin.mobile.R

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class FuelPayEntryFragmentDirections private constructor() {
    companion object {
        fun goToQrCode(): NavDirections = ActionOnlyNavDirections(R.id.go_to_qr_code)

        fun goToFuelPump(): NavDirections = ActionOnlyNavDirections(R.id.go_to_fuel_pump)

        fun goToFuelPayOnBoarding(): NavDirections =
            ActionOnlyNavDirections(R.id.go_to_fuel_pay_on_boarding)

        fun toCreatePinFlow(): NavDirections = TaltelinPayNavGraphDirections.toCreatePinFlow()

        fun toFuelPump(): NavDirections = TaltelinPayNavGraphDirections.toFuelPump()

        /**
         * With the defaults, both flags are false and the entry screen opens without a dialog.
         */
        fun toFuelEntry(
            showFuelCenterClosedOnEntry: Boolean = false,
            showErrorOnEntry: Boolean = false
        ): NavDirections =
            TaltelinPayNavGraphDirections.toFuelEntry(showFuelCenterClosedOnEntry,
                    showErrorOnEntry)

        /**
         * This differs from toFuelEntry only in its default for the closed flag, which is true.
         * Called with no arguments, it opens the entry screen and shows the closed dialog once.
         */
        fun toFuelEntryClosed(
            showFuelCenterClosedOnEntry: Boolean = true,
            showErrorOnEntry: Boolean = false
        ): NavDirections =
            TaltelinPayNavGraphDirections.toFuelEntryClosed(showFuelCenterClosedOnEntry,
                    showErrorOnEntry)

        fun toFuelOnBoarding(): NavDirections = TaltelinPayNavGraphDirections.toFuelOnBoarding()
    }
}
