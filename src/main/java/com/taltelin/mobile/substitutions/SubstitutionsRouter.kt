/*
 * Maps substitution flow states to calls on the host. routeToFragment shows the screen or dialog
 * for a state, and nextStep decides where to go once the screen for a state is done. The router
 * keeps no state of its own and reads only the given state, the host and its view model.
 */
package com.taltelin.mobile.substitutions

import com.taltelin.mobile.substitutions.interfaces.SubstitutionsHost
import com.taltelin.mobile.substitutions.models.SubstitutionState
import com.taltelin.mobile.substitutions.models.SubstitutionState.*

class SubstitutionsRouter(private val host: SubstitutionsHost) {

  fun routeToFragment(route: SubstitutionState) {
    // LOADING leaves the progress frame up and does nothing else; every other state hides it
    // before the screen changes.
    when(route) {
      LOADING -> return
      else -> {
        host.hideProgressFrame()
      }
    }
    when(route) {
      LANDING -> host.loadIntroFragment()
      SUBACTION -> host.loadSubActionFragment()
      CONFIRMATION, CONFIRMATION_NOACTION -> host.loadConfirmationFragment()
      CONFIRMATION_ERROR -> host.showSubmissionErrorDialog()
      CONFIRMATION_SENDING -> { host.setSendingSubmissionState() }
      THANKYOU, PICKUP_WINDOW_EXPIRED, COMPLETED ->  host.loadCompletedFragment(route)
      SUBSTITUTION_WINDOW_EXPIRED -> host.loadCompletedFragment(route)
      ERROR -> host.loadGetOrderErrorFragment()
      DISMISS -> host.finish()
      else -> host.showSubmissionErrorDialog()
    }
  }

  /**
   * Based on which fragment is currently loaded and the next step based on the result of the current
   * fragment load the next step.
   *
   * [state] the current fragment loaded
   */
  fun nextStep(state: SubstitutionState) {
    when(state) {
      // LANDING and SUBACTION both check expiry first, so an ended window goes to the expired page
      // instead of another substitution.
      LANDING -> {
        if (host.viewModel.expirationHasEnded()) {
          host.goToExpiredPage()
        } else {
          host.viewModel.getNextSubstitution()
          host.goToSubaction()
        }
      }
      SUBACTION -> {
        if (host.viewModel.expirationHasEnded()) {
          host.goToExpiredPage()
        } else {
          // A null next substitution means none are left, so the elvis branch opens the
          // confirmation page.
          host.viewModel.getNextSubstitution()?.let {
            host.goToSubaction()
          } ?: host.goToConfirmationPage()
        }
      }
      CONFIRMATION, CONFIRMATION_ERROR, CONFIRMATION_RETRY -> host.confirmSubstitutions()
      CONFIRMATION_NOACTION -> host.completeSubstitutions()
      // While a submission is sending, further next-step requests are ignored.
      CONFIRMATION_SENDING -> return
      THANKYOU, PICKUP_WINDOW_EXPIRED, SUBSTITUTION_WINDOW_EXPIRED, COMPLETED, ERROR ->
        host.dismissSubstitutions()
      else -> host.showSubmissionErrorDialog()
    }
  }
}
