/*
 * Full-screen onboarding step that sets the new-account onboarding preference to true and sends
 * the user on to the account landing page. It uses the activity-scoped account view model, built
 * by an injected factory, and both the button tap and the preference update go through that view
 * model.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.myaccount.databinding.FragmentAccountNoKrojiOnBoardingScreenBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * Onboarding screen that leads the user to the account landing page.
 */

class AccountNoKrojiOnBoardingScreen :
    ViewBindingFragment<FragmentAccountNoKrojiOnBoardingScreenBinding>(
        FragmentAccountNoKrojiOnBoardingScreenBinding::inflate
    ) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Scoped to the activity, so other fragments of that activity get the same instance; the
     * factory must be injected before first access.
     */
    private val viewModel: MyNewAccountViewModel by activityViewModels { viewModelFactory }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActionAndStatusBar()
        setUpListeners()
        updateNewAccountOnBoardingPref()
    }

    private fun setUpListeners() {
        binding.goToLandingScreen.setSafeOnClickListener {
            viewModel.updateMyAccountActionsAndLaunch(MyNewAccountViewModel.MyAccountActions.LaunchMyAccountLandingPage)
        }
    }

    private fun hideActionAndStatusBar() {
        activity?.run {
            // Hides the status bar; the action bar is hidden only when the host is an
            // AppCompatActivity.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            (this as? AppCompatActivity)?.supportActionBar?.hide()
        }
    }

    private fun updateNewAccountOnBoardingPref() {
        viewModel.updateNewAccountOnBoardingPref(true)
    }

}
