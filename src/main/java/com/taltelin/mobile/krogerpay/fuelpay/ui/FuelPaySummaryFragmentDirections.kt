/*
 * Lists the navigation actions reachable from the fuel pay summary screen: a feedback action with
 * two string arguments, plus graph-wide routes forwarded to TaltelinPayNavGraphDirections.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltelin.mobile.TaltelinPayNavGraphDirections
import com.taltelin.mobile.R

class FuelPaySummaryFragmentDirections private constructor() {
  companion object {
    /**
     * A bare call sends referrer "FuelPay" and an empty feedback string.
     */
    public fun feedbackAction(referrer: String = "FuelPay", feedback: String = ""): NavDirections =
            FeedbackAction(referrer, feedback)

    public fun toCreatePinFlow(): NavDirections = TaltelinPayNavGraphDirections.toCreatePinFlow()

    public fun toFuelPump(): NavDirections = TaltelinPayNavGraphDirections.toFuelPump()

    public fun toFuelEntry(showFuelCenterClosedOnEntry: Boolean = false,
            showErrorOnEntry: Boolean = false): NavDirections =
            TaltelinPayNavGraphDirections.toFuelEntry(showFuelCenterClosedOnEntry, showErrorOnEntry)

    /**
     * Differs from toFuelEntry only in defaulting the closed flag to true.
     */
    public fun toFuelEntryClosed(showFuelCenterClosedOnEntry: Boolean = true,
            showErrorOnEntry: Boolean = false): NavDirections =
            TaltelinPayNavGraphDirections.toFuelEntryClosed(showFuelCenterClosedOnEntry,
            showErrorOnEntry)

    public fun toFuelOnBoarding(): NavDirections = TaltelinPayNavGraphDirections.toFuelOnBoarding()
  }

  private data class FeedbackAction(
    public val referrer: String = "FuelPay",
    public val feedback: String = ""
  ) : NavDirections {
    /**
     * The action id is fixed; only the two arguments vary between instances.
     */
    public override val actionId: Int = R.id.feedback_action

    /**
     * Creates a fresh Bundle on each access, storing both strings under keys the destination must
     * read by the same names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referrer", this.referrer)
        result.putString("feedback", this.feedback)
        return result
      }
  }
}
