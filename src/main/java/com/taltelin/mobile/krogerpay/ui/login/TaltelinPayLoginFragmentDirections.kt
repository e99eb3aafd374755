/*
 * Builds the NavDirections the login screen can navigate with: one local action carrying a
 * pinSetUp flag, and five that delegate to CreatePinFlowDirections so those targets are reached
 * from this screen as well.
 */
package com.taltelin.mobile.krogerpay.ui.login

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.taltelin.mobile.CreatePinFlowDirections
import com.taltelin.mobile.R

@StabilityInferred(parameters = 0)
class TaltelinPayLoginFragmentDirections private constructor() {
  private data class NextAction(
    val pinSetUp: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.next_action

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read of arguments, so changes a caller makes to it don't
        // alter this object.
        result.putBoolean("pinSetUp", this.pinSetUp)
        return result
      }
  }

  companion object {
    fun nextAction(pinSetUp: Boolean = true): NavDirections = NextAction(pinSetUp)

    fun toCreatePinFlow(): NavDirections = CreatePinFlowDirections.toCreatePinFlow()

    fun toFuelPump(): NavDirections = CreatePinFlowDirections.toFuelPump()

    fun toFuelEntry(showFuelCenterClosedOnEntry: Boolean = false,
        showErrorOnEntry: Boolean = false): NavDirections =
        CreatePinFlowDirections.toFuelEntry(showFuelCenterClosedOnEntry, showErrorOnEntry)

    /**
     * Unlike toFuelEntry, the closed-center flag defaults to true here; both pass their two flags
     * through unchanged.
     */
    fun toFuelEntryClosed(showFuelCenterClosedOnEntry: Boolean = true,
        showErrorOnEntry: Boolean = false): NavDirections =
        CreatePinFlowDirections.toFuelEntryClosed(showFuelCenterClosedOnEntry, showErrorOnEntry)

    fun toFuelOnBoarding(): NavDirections = CreatePinFlowDirections.toFuelOnBoarding()
  }
}
