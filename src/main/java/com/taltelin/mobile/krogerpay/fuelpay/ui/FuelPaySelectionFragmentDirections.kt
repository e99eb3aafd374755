/*
 * Holds the navigation actions this selection screen can take: a summary action, an add-card
 * action with two arguments, and graph-wide routes that are forwarded unchanged.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.TaltelinPayNavGraphDirections
import com.taltelin.mobile.R

class FuelPaySelectionFragmentDirections private constructor() {
  companion object {
    public fun actionFuelPaySummaryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fuelPaySummaryFragment)

    /**
     * With no arguments this yields container id 0 and always-save true.
     */
    public fun actionFuelPaySelectionFragmentToAddCardFragment(containerIdArg: Int = 0,
            alwaysSaveCardArg: Boolean = true): NavDirections =
            ActionFuelPaySelectionFragmentToAddCardFragment(containerIdArg, alwaysSaveCardArg)

    /**
     * These graph-level routes just delegate to TaltelinPayNavGraphDirections, so their
     * destinations and defaults live there.
     */
    public fun toCreatePinFlow(): NavDirections = TaltelinPayNavGraphDirections.toCreatePinFlow()

    public fun toFuelPump(): NavDirections = TaltelinPayNavGraphDirections.toFuelPump()

    public fun toFuelEntry(showFuelCenterClosedOnEntry: Boolean = false,
            showErrorOnEntry: Boolean = false): NavDirections =
            TaltelinPayNavGraphDirections.toFuelEntry(showFuelCenterClosedOnEntry, showErrorOnEntry)

    /**
     * Same call as toFuelEntry except the closed flag defaults to true, so a bare call asks for
     * the closed state.
     */
    public fun toFuelEntryClosed(showFuelCenterClosedOnEntry: Boolean = true,
            showErrorOnEntry: Boolean = false): NavDirections =
            TaltelinPayNavGraphDirections.toFuelEntryClosed(showFuelCenterClosedOnEntry,
            showErrorOnEntry)

    public fun toFuelOnBoarding(): NavDirections = TaltelinPayNavGraphDirections.toFuelOnBoarding()
  }

  /**
   * Being a data class, two instances with equal arguments compare equal.
   */
  private data class ActionFuelPaySelectionFragmentToAddCardFragment(
    public val containerIdArg: Int = 0,
    public val alwaysSaveCardArg: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fuelPaySelectionFragment_to_addCardFragment

    /**
     * Builds a new Bundle on every read; the key strings must match the argument names the
     * destination expects, or the values will not be found there.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("container_id_arg", this.containerIdArg)
        result.putBoolean("always_save_card_arg", this.alwaysSaveCardArg)
        return result
      }
  }
}
