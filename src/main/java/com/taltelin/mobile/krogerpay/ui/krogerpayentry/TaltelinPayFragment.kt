/*
 * Routes the user into the right part of Taltelin Pay based on an enrollment state from
 * TaltelinPayViewModel. Observers are registered in onViewCreated against the view lifecycle, and
 * checkState runs on every onStart, so the state is checked again whenever the fragment becomes
 * visible, including after the sign-in screen closes. Each emitted state maps to the onboarding
 * graph, the PIN entry graph, the home screen or a sign-in activity started for a result. The
 * sign-in result either closes the host activity or leaves the next onStart to check the state
 * again.
 */
package com.taltelin.mobile.krogerpay.ui.krogerpayentry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity
import com.taltelin.mobile.databinding.FragmentTaltelinPayBinding
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.krogerpay.data.TaltelinPayEnrollmentStateCheck
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayViewModel
import com.taltelin.mobile.ui.ViewBindingFragment

import javax.inject.Inject

/**
 * Taltelin Pay [Fragment] that checks for permissions to navigate to the appropriate component
 * depending on the user and their state.
 */
public class TaltelinPayFragment :
    ViewBindingFragment<FragmentTaltelinPayBinding>(FragmentTaltelinPayBinding::inflate) {

    /**
     * Must be injected before viewModel is first read, which happens in onViewCreated and onStart.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first read, so the injected factory is only needed at that point.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TaltelinPayViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_taltelin_pay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or result does nothing here, and the state check on the next
        // onStart decides where to go.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_FIRST_USER) {
            // the sign-in flow came back with RESULT_FIRST_USER, so close the hosting Activity.
            requireActivity().finish()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not once, so a user who has just signed in is routed by their new
        // state.
        viewModel.checkState()
    }

    /**
     * Register observables needed for this component.
     */
    private fun registerObservers() {
        // Tied to viewLifecycleOwner so that navigation only runs while the view exists; an event
        // whose get() returns null is skipped.
        viewModel.permissionCheckState.observe(viewLifecycleOwner) { event ->
            event.get()?.let { state ->
                when (state) {
                    // A user in PROCESS_ONBOARD goes to the enrollment graph, which takes no
                    // arguments.
                    TaltelinPayEnrollmentStateCheck.PROCESS_ONBOARD ->
                        findNavController().navigate(TaltelinPayFragmentDirections.toEnrollmentFlow())
                    // Uses the default pinSetUp of false.
                    TaltelinPayEnrollmentStateCheck.PIN_ENTRY ->
                        findNavController().navigate(TaltelinPayFragmentDirections.toCurrentUserFlow())
                    // The home activity is started on top, and this activity is not finished.
                    TaltelinPayEnrollmentStateCheck.EXIT -> navigateToHome()
                    // Any state not listed here falls to the else branch and leaves the screen as
                    // it is.
                    TaltelinPayEnrollmentStateCheck.REQUIRE_SIGN_IN -> navigateToSignIn()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Method to navigate to home.
     */
    private fun navigateToHome() {
        val activity = requireActivity()

        startActivity(HomeActivity.buildHomeActivityIntent(activity))
    }

    /**
     * Method to start authentication flow.
     */
    private fun navigateToSignIn() {
        val activity = requireActivity()
        // The result comes back to onActivityResult with LOGIN_REQUEST_CODE.
        startActivityForResult(
            UnauthenticatedFragmentActivity.buildUnauthenticatedFragmentActivity(
                activity = activity,
                signInTitle = R.string.taltelin_pay_sign_in,
                authSplashTitle = R.string.taltelin_pay_title,
                onboardingKey = "TALTELIN_PAY",
                authSplashBackLinkActivityClass = requireActivity().javaClass,
                attributionStartComponent = SignInStartComponent.Home,
                startPageAnalyticsPageName = AnalyticsPageName.TaltelinPay.Overview
            ),
            LOGIN_REQUEST_CODE
        )
    }

    companion object {
        /**
         * Request code used when prompting the user to signin before they can access Taltelin Pay.
         */
        const val LOGIN_REQUEST_CODE = 1001
    }
}
