/*
 * First onboarding page. When its view is created it hides the status and action bars, sets the
 * onboarding preference to true, and wires two buttons that each send a navigation action to
 * MyNewAccountViewModel. The view model comes lazily from the host activity's ViewModelStore
 * through the injected factory, so it is the same instance the last onboarding page gets. Each
 * time the page resumes, it posts NoAction to that view model.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.myaccount.databinding.FragmentAccountOnboardingInitialScreenBinding
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.MyAccountActions.LaunchMyAccountLandingPage
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.MyAccountActions.LaunchOnBoardingLastPage
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * First page in the account onboarding wizard
 */
class AccountOnBoardingInitialScreen :
    ViewBindingFragment<FragmentAccountOnboardingInitialScreenBinding>(
        FragmentAccountOnboardingInitialScreenBinding::inflate
    ) {

    /**
     * This must be injected before viewModel is first read, because the lazy delegate calls
     * factoryProducer only on first access, here in onViewCreated.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Suppress("LateinitUsage")
    private val viewModel: MyNewAccountViewModel by createViewModelLazy(
        MyNewAccountViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActionAndStatusBar()
        updateNewAccountOnBoardingPref()
        setUpListeners()
    }

    override fun onResume() {
        super.onResume()
        // Resets the shared action to NoAction whenever this page comes back to the foreground,
        // before any button is pressed.
        viewModel.updateMyAccountActionsAndLaunch(MyNewAccountViewModel.MyAccountActions.NoAction)
    }

    private fun setUpListeners() {
        binding.run {
            // Skip sends the user straight to the landing page and bypasses the last onboarding
            // page.
            skipButton.setSafeOnClickListener {
                viewModel.updateMyAccountActionsAndLaunch(
                    LaunchMyAccountLandingPage
                )
            }
            goToNextScreen.setSafeOnClickListener {
                viewModel.updateMyAccountActionsAndLaunch(
                    LaunchOnBoardingLastPage
                )
            }
        }
    }

    private fun updateNewAccountOnBoardingPref() {
        viewModel.updateNewAccountOnBoardingPref(true)
    }

    /**
     * Hides the action and status bar.
     */
    private fun hideActionAndStatusBar() {
        activity?.run {
            // Assigning the flag replaces any other system UI flags on the decor view, and nothing
            // runs if the fragment has no activity.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            (this as? AppCompatActivity)?.run {
                // The support action bar is hidden only when the host is an AppCompatActivity.
                supportActionBar?.hide()
            }
        }
    }
}
