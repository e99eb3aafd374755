/*
 * Second and final onboarding page. Once its view exists, it wires one button that sends
 * LaunchMyAccountLandingPage to MyNewAccountViewModel and sets the onboarding preference to true.
 * The view model comes from the host activity's ViewModelStore through the injected factory, so it
 * is shared with the first page.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.myaccount.databinding.FragmentAccountOnBoardingLastScreenBinding
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.MyAccountActions.LaunchMyAccountLandingPage
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * Second page in the account onboarding wizard
 */
class AccountOnBoardingLastScreen :
    ViewBindingFragment<FragmentAccountOnBoardingLastScreenBinding>(
        FragmentAccountOnBoardingLastScreenBinding::inflate
    ) {

    /**
     * This must be injected before viewModel is first read, because the lazy delegate reads it on
     * first access in onViewCreated.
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
        setUpListeners()
        // Unlike the first page, this page wires its listener before writing the preference and
        // does not hide the system bars.
        updateNewAccountOnBoardingPref()
    }

    private fun setUpListeners() {
        binding.goToLandingScreen.setSafeOnClickListener {
            viewModel.updateMyAccountActionsAndLaunch(
                LaunchMyAccountLandingPage
            )
        }
    }

    private fun updateNewAccountOnBoardingPref() {
        viewModel.updateNewAccountOnBoardingPref(true)
    }
}
