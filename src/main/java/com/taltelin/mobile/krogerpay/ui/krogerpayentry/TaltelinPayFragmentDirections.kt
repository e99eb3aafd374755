/*
 * Builds the NavDirections for each navigation action that starts from TaltelinPayFragment. The
 * private constructor means callers only use the companion functions. The enrollment action
 * carries no arguments. The current user action puts its flag into a Bundle. The fuel and PIN
 * actions hand off to the nav graph's own directions.
 */
package com.taltelin.mobile.krogerpay.ui.krogerpayentry

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.taltelin.mobile.TaltelinPayNavGraphDirections
import com.taltelin.mobile.R

public class TaltelinPayFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same pinSetUp compare as equal.
     */
    private data class ToCurrentUserFlow(
        public val pinSetUp: Boolean = false
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.to_current_user_flow

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "pinSetUp" must match the argument name declared on the destination.
                result.putBoolean("pinSetUp", this.pinSetUp)
                return result
            }
    }

    public companion object {
        public fun toEnrollmentFlow(): NavDirections = ActionOnlyNavDirections(R.id.to_enrollment_flow)

        public fun toCurrentUserFlow(pinSetUp: Boolean = false): NavDirections =
            ToCurrentUserFlow(pinSetUp)

        public fun toCreatePinFlow(): NavDirections = TaltelinPayNavGraphDirections.toCreatePinFlow()

        public fun toFuelPump(): NavDirections = TaltelinPayNavGraphDirections.toFuelPump()

        public fun toFuelEntry(showFuelCenterClosedOnEntry: Boolean = false, showErrorOnEntry: Boolean =
                false): NavDirections = TaltelinPayNavGraphDirections.toFuelEntry(showFuelCenterClosedOnEntry,
            showErrorOnEntry)

        /**
         * Same as toFuelEntry except that showFuelCenterClosedOnEntry defaults to true, so
         * toFuelEntryClosed() passes true and false.
         */
        public fun toFuelEntryClosed(showFuelCenterClosedOnEntry: Boolean = true, showErrorOnEntry: Boolean =
                false): NavDirections = TaltelinPayNavGraphDirections.toFuelEntryClosed(showFuelCenterClosedOnEntry,
            showErrorOnEntry)

        public fun toFuelOnBoarding(): NavDirections = TaltelinPayNavGraphDirections.toFuelOnBoarding()
    }
}
