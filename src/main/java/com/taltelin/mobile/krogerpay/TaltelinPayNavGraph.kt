/*
 * Builds in code the Taltelin Pay navigation graph that TaltelinPayActivity sets on its
 * NavHostFragment. build fetches the fragment, dialog and graph navigators from the provider. It
 * makes each destination through the local fragment and dialog helpers and hangs actions and
 * arguments on them with the withAction and withArgument extensions. The create-PIN screens sit in
 * a nested graph whose start is the login screen. The outer graph holds the global actions to that
 * flow and to the fuel screens, and it starts at the entry check. Every popUpTo used here pops
 * inclusively.
 */
package com.taltelin.mobile.krogerpay

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavAction
import androidx.navigation.NavArgument
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

import com.taltelin.mobile.R

/**
 * The navigation graph TaltelinPayActivity hosts (taltelin_pay_nav_graph): the entry check, the
 * enrollment benefits, the create-PIN flow (login, then PIN creation), PIN entry, payment, settings,
 * help and the fuel pay screens. Ids, actions and arguments are the ones the Directions and Args
 * classes of these screens name; destinations are named by class, as a navigation XML names them.
 */
object TaltelinPayNavGraph {

    /**
     * Prefix of the destination class names below. These names are kept only as strings, so they
     * must match the fragments' real package.
     */
    private const val PACKAGE = "com.taltelin.mobile.krogerpay"

    /**
     * The provider must already hold all three navigators, as a NavHostFragment's provider does;
     * getNavigator throws for a missing one.
     */
    fun build(provider: NavigatorProvider): NavGraph {
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        val dialogs = provider.getNavigator(DialogFragmentNavigator::class.java)
        val graphs = provider.getNavigator(NavGraphNavigator::class.java)

        fun fragment(id: Int, className: String) = FragmentNavigator.Destination(fragments).apply {
            this.id = id
            setClassName(className)
        }

        fun dialog(id: Int, className: String) = DialogFragmentNavigator.Destination(dialogs).apply {
            this.id = id
            setClassName(className)
        }

        // Both fuel entry actions pass the same bundle shape: fuelEntryArgs(true) gives
        // showFuelCenterClosedOnEntry true and showErrorOnEntry false.
        val fuelEntryArgs = { closed: Boolean ->
            bundleOf("showFuelCenterClosedOnEntry" to closed, "showErrorOnEntry" to false)
        }

        // Built first because the outer graph adds it as one destination. Navigating to
        // create_pin_flow lands on its start, the login screen.
        val createPinFlow = NavGraph(graphs).apply {
            id = R.id.create_pin_flow
            addDestination(
                fragment(R.id.taltelin_pay_login_destination, "$PACKAGE.ui.login.TaltelinPayLoginFragment")
                    .withArgument("extraSessionTimedOut", NavType.BoolType, false)
                    .withAction(R.id.next_action, R.id.taltelin_pay_pin_create_destination, bundleOf("pinSetUp" to true))
            )
            // Uses the same fragment class as PIN entry below; the pinSetUp argument tells the two
            // uses apart. Finishing pops up to the outer graph inclusive, which empties the back
            // stack, so payment is the only entry left.
            addDestination(
                fragment(R.id.taltelin_pay_pin_create_destination, "$PACKAGE.ui.pin.TaltelinPayPinEntryFragment")
                    .withArgument("pinSetUp", NavType.BoolType, true)
                    .withAction(R.id.next_action, R.id.taltelin_pay_payment_destination, popUpTo = R.id.taltelin_pay_nav_graph)
            )
            setStartDestination(R.id.taltelin_pay_login_destination)
        }

        return NavGraph(graphs).apply {
            id = R.id.taltelin_pay_nav_graph
            // Actions on the graph itself are global: a destination inside the graph that lacks an
            // action id finds it on this parent.
            withAction(R.id.to_create_pin_flow, R.id.create_pin_flow)
            withAction(R.id.to_fuel_pump, R.id.fuelPayPumpFragment)
            // Two actions to the same destination that differ only in their default arguments.
            withAction(R.id.to_fuel_entry, R.id.fuelPayEntryFragment, fuelEntryArgs(false))
            withAction(R.id.to_fuel_entry_closed, R.id.fuelPayEntryFragment, fuelEntryArgs(true))
            withAction(R.id.to_fuel_on_boarding, R.id.fuelPayOnBoardingTabbedFragment)

            // Both flows pop the entry check off the stack, so going back from benefits or from
            // PIN entry doesn't return to it. The current-user action passes pinSetUp false, which
            // overrides the destination's default of true.
            addDestination(
                fragment(R.id.taltelin_pay_destination, "$PACKAGE.ui.krogerpayentry.TaltelinPayFragment")
                    .withAction(R.id.to_enrollment_flow, R.id.taltelin_pay_benefits_destination, popUpTo = R.id.taltelin_pay_destination)
                    .withAction(
                        R.id.to_current_user_flow, R.id.taltelin_pay_pin_entry_destination,
                        bundleOf("pinSetUp" to false), popUpTo = R.id.taltelin_pay_destination
                    )
            )
            // Targets the nested graph's id rather than its login screen, so the flow's own start
            // destination applies.
            addDestination(
                fragment(R.id.taltelin_pay_benefits_destination, "$PACKAGE.ui.benefits.TaltelinPayBenefitsFragment")
                    .withAction(R.id.next_action, R.id.create_pin_flow)
            )
            addDestination(createPinFlow)
            // Reached from the entry check with pinSetUp false. On success the PIN screen is
            // popped, so going back from payment skips it.
            addDestination(
                fragment(R.id.taltelin_pay_pin_entry_destination, "$PACKAGE.ui.pin.TaltelinPayPinEntryFragment")
                    .withArgument("pinSetUp", NavType.BoolType, true)
                    .withAction(R.id.next_action, R.id.taltelin_pay_payment_destination, popUpTo = R.id.taltelin_pay_pin_entry_destination)
            )
            // Payment leads to feedback with its own referrer, and to fuel entry with neither the
            // closed flag nor the error flag set.
            addDestination(
                fragment(R.id.taltelin_pay_payment_destination, "$PACKAGE.ui.payment.TaltelinPayPaymentFragment")
                    .withAction(
                        R.id.next_action, R.id.taltelin_pay_feedback_destination,
                        bundleOf("referrer" to "TaltelinPay", "feedback" to "")
                    )
                    .withAction(
                        R.id.action_taltelin_pay_payment_destination_to_fuelPayEntryFragment,
                        R.id.fuelPayEntryFragment, fuelEntryArgs(false)
                    )
            )
            addDestination(fragment(R.id.taltelin_pay_settings_destination, "$PACKAGE.ui.settings.TaltelinPaySettingsFragment"))
            // A dialog destination whose id doubles as a menu item id: TaltelinPayActivity's
            // onOptionsItemSelected opens it through onNavDestinationSelected.
            addDestination(dialog(R.id.action_help_dest, "$PACKAGE.ui.payment.TaltelinPayHelpSheetFragment"))
            addDestination(
                fragment(R.id.taltelin_pay_feedback_destination, "com.taltelin.mobile.qualtrics.QualtricsFeedbackFragment")
            )
            // go_to_qr_code pops up to payment inclusive and then adds payment again, so the stack
            // doesn't grow with each round trip.
            addDestination(
                fragment(R.id.fuelPayEntryFragment, "$PACKAGE.fuelpay.ui.FuelPayEntryFragment")
                    .withArgument("showFuelCenterClosedOnEntry", NavType.BoolType, false)
                    .withArgument("showErrorOnEntry", NavType.BoolType, false)
                    // paying inside: back to the payment screen, whose QR code the cashier scans
                    .withAction(R.id.go_to_qr_code, R.id.taltelin_pay_payment_destination, popUpTo = R.id.taltelin_pay_payment_destination)
                    .withAction(R.id.go_to_fuel_pump, R.id.fuelPayPumpFragment)
                    .withAction(R.id.go_to_fuel_pay_on_boarding, R.id.fuelPayOnBoardingTabbedFragment)
            )
            addDestination(
                fragment(R.id.fuelPayOnBoardingTabbedFragment, "$PACKAGE.fuelpay.ui.FuelPayOnBoardingTabbedFragment")
                    .withAction(R.id.to_fuel_pump_from_on_boarding, R.id.fuelPayPumpFragment)
            )
            addDestination(
                fragment(R.id.fuelPayPumpFragment, "$PACKAGE.fuelpay.ui.FuelPayPumpFragment")
                    .withAction(R.id.action_fuelPaySelectionFragment, R.id.fuelPaySelectionFragment)
            )
            // Add card gets a container id of 0 and always_save_card_arg true by default.
            addDestination(
                fragment(R.id.fuelPaySelectionFragment, "$PACKAGE.fuelpay.ui.FuelPaySelectionFragment")
                    .withAction(R.id.action_fuelPaySummaryFragment, R.id.fuelPaySummaryFragment)
                    .withAction(
                        R.id.action_fuelPaySelectionFragment_to_addCardFragment, R.id.addCardFragment,
                        bundleOf("container_id_arg" to 0, "always_save_card_arg" to true)
                    )
            )
            addDestination(
                fragment(R.id.addCardFragment, "com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardFragmentV2")
            )
            // Opens the same feedback screen as payment's next_action, but with a different
            // referrer.
            addDestination(
                fragment(R.id.fuelPaySummaryFragment, "$PACKAGE.fuelpay.ui.FuelPaySummaryFragment")
                    .withAction(R.id.feedback_action, R.id.taltelin_pay_feedback_destination, bundleOf("referrer" to "FuelPay", "feedback" to ""))
            )
            addDestination(dialog(R.id.fuelPayClosedDialogFragment, "$PACKAGE.fuelpay.ui.FuelPayClosedDialogFragment"))
            setStartDestination(R.id.taltelin_pay_destination)
        }
    }

    /**
     * Creates the action with actionId on this destination, or replaces an existing one. Without
     * popUpTo there are no NavOptions. With popUpTo, navigating first pops back to that
     * destination inclusive: from a stack of [entry check], to_enrollment_flow leaves [benefits].
     */
    private fun <T : NavDestination> T.withAction(
        actionId: Int,
        destinationId: Int,
        defaultArguments: Bundle? = null,
        popUpTo: Int? = null
    ): T = apply {
        val options = popUpTo?.let { NavOptions.Builder().setPopUpTo(it, true).build() }
        putAction(actionId, NavAction(destinationId, options, defaultArguments))
    }

    /**
     * The default value must be non-null and match the given type; the argument is built without
     * setting nullability.
     */
    private fun <T : NavDestination> T.withArgument(name: String, type: NavType<*>, defaultValue: Any): T = apply {
        addArgument(name, NavArgument.Builder().setType(type).setDefaultValue(defaultValue).build())
    }
}
