/*
 * Builds NavDirections for the payment destination. Its own two actions are private data classes,
 * each pairing an action id with a Bundle of named arguments. Companion factories are the only way
 * to create them and return only the NavDirections interface. The remaining factories forward to
 * graph-wide actions.
 */
package com.taltelin.mobile.krogerpay.ui.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltelin.mobile.TaltelinPayNavGraphDirections
import com.taltelin.mobile.R

class TaltelinPayPaymentFragmentDirections private constructor() {
	/**
	 * As a data class, two instances with the same referrer and feedback compare equal. With no
	 * arguments, referrer is "TaltelinPay" and feedback is empty.
	 */
	private data class NextAction(
		val referrer: String = "TaltelinPay",
		val feedback: String = ""
	) : NavDirections {
		override val actionId: Int get() = R.id.next_action

		@Suppress("CAST_NEVER_SUCCEEDS")
		override val arguments: Bundle get() {
			// A new Bundle is built on every read, so changing a returned bundle never alters the
			// action; both keys are always written, empty strings included.
			val result = Bundle()
			result.putString("referrer", this.referrer)
			result.putString("feedback", this.feedback)
			return result
		}
	}

	private data class ActionTaltelinPayPaymentDestinationToFuelPayEntryFragment(
		val showFuelCenterClosedOnEntry: Boolean = false,
		val showErrorOnEntry: Boolean = false
	) : NavDirections {
		override val actionId: Int get() =
				R.id.action_taltelin_pay_payment_destination_to_fuelPayEntryFragment

		@Suppress("CAST_NEVER_SUCCEEDS")
		override val arguments: Bundle get() {
			val result = Bundle()
			// Both flags are always written, so the receiver gets explicit values even when they
			// are false.
			result.putBoolean("showFuelCenterClosedOnEntry", this.showFuelCenterClosedOnEntry)
			result.putBoolean("showErrorOnEntry", this.showErrorOnEntry)
			return result
		}
	}

	companion object {
		fun nextAction(referrer: String = "TaltelinPay", feedback: String = ""): NavDirections =
				NextAction(referrer, feedback)

		/**
		 * Example: calling this with showErrorOnEntry = true yields the fuel pay entry action with
		 * showFuelCenterClosedOnEntry=false and showErrorOnEntry=true.
		 */
		fun actionTaltelinPayPaymentDestinationToFuelPayEntryFragment(
			showFuelCenterClosedOnEntry: Boolean = false,
			showErrorOnEntry: Boolean = false
		): NavDirections =
				ActionTaltelinPayPaymentDestinationToFuelPayEntryFragment(showFuelCenterClosedOnEntry,
				showErrorOnEntry)

		/**
		 * The remaining actions forward to graph-wide actions, the same as in
		 * TaltelinPayHelpSheetFragmentDirections.
		 */
		fun toCreatePinFlow(): NavDirections = TaltelinPayNavGraphDirections.toCreatePinFlow()

		fun toFuelPump(): NavDirections = TaltelinPayNavGraphDirections.toFuelPump()

		fun toFuelEntry(
			showFuelCenterClosedOnEntry: Boolean = false,
			showErrorOnEntry: Boolean = false
		): NavDirections = TaltelinPayNavGraphDirections.toFuelEntry(showFuelCenterClosedOnEntry,
				showErrorOnEntry)

		/**
		 * As in the help sheet's directions, the closed-entry action defaults
		 * showFuelCenterClosedOnEntry to true.
		 */
		fun toFuelEntryClosed(
			showFuelCenterClosedOnEntry: Boolean = true,
			showErrorOnEntry: Boolean = false
		): NavDirections = TaltelinPayNavGraphDirections.toFuelEntryClosed(showFuelCenterClosedOnEntry,
				showErrorOnEntry)

		fun toFuelOnBoarding(): NavDirections = TaltelinPayNavGraphDirections.toFuelOnBoarding()
	}
}
