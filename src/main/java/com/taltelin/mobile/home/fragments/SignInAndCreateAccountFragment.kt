/*
 * Shows the home screen's sign-in and create-account buttons and sends each tap to its own flow.
 * Sign-in starts the authentication activity and passes the home-dash component and home page name
 * as analytics context. Account creation is handed to the hosting activity.
 */
package com.taltelin.mobile.home.fragments

import android.os.Bundle
import android.view.View
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.home.common.view.databinding.FragmentSignInAndCreateAccountBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Represents "Sign in and create an account" portion on the home screen.
 */
class SignInAndCreateAccountFragment : ViewBindingFragment<FragmentSignInAndCreateAccountBinding>(
    FragmentSignInAndCreateAccountBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signInButton.setSafeOnClickListener {
            startActivity(
                AuthenticationActivity.buildIntent(
                    requireContext(),
                    componentName = SignInStartComponent.HomeDash,
                    pageName = AnalyticsPageName.HomePages.Home
                )
            )
        }
        // The safe cast gives null when the host is not a HomeActivity, and in that case the tap
        // does nothing.
        binding.createAccountButton.setSafeOnClickListener {
            (activity as? HomeActivity)?.launchCreateAccount()
        }
    }
}
