/*
 * Supplies the navigation directions for the benefits screen. nextAction points at the next_action
 * id, and the other functions return global actions from the pay navigation graph. The private
 * constructor leaves only the companion functions for use.
 */
package com.taltelin.mobile.krogerpay.ui.benefits

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.TaltelinPayNavGraphDirections
import com.taltelin.mobile.R

class TaltelinPayBenefitsFragmentDirections private constructor() {
  companion object {
    fun nextAction(): NavDirections = ActionOnlyNavDirections(R.id.next_action)

    /**
     * The remaining actions are global ones delegated to TaltelinPayNavGraphDirections and exposed
     * here for use from this screen.
     */
    fun toCreatePinFlow(): NavDirections = TaltelinPayNavGraphDirections.toCreatePinFlow()

    fun toFuelPump(): NavDirections = TaltelinPayNavGraphDirections.toFuelPump()

    /**
     * Both flags default to false. toFuelEntry() asks for a normal entry, with neither the closed
     * notice nor the error shown.
     */
    fun toFuelEntry(showFuelCenterClosedOnEntry: Boolean = false, showErrorOnEntry: Boolean = false):
        NavDirections = TaltelinPayNavGraphDirections.toFuelEntry(showFuelCenterClosedOnEntry,
        showErrorOnEntry)

    /**
     * The only difference from toFuelEntry is the closed flag, which defaults to true.
     * toFuelEntryClosed() means closed=true and error=false.
     */
    fun toFuelEntryClosed(showFuelCenterClosedOnEntry: Boolean = true, showErrorOnEntry: Boolean =
        false): NavDirections = TaltelinPayNavGraphDirections.toFuelEntryClosed(showFuelCenterClosedOnEntry,
        showErrorOnEntry)

    fun toFuelOnBoarding(): NavDirections = TaltelinPayNavGraphDirections.toFuelOnBoarding()
  }
}
