/*
 * Shows the user's sign-in information screen from a view-binding layout, sharing
 * MyNewAccountViewModel with the host activity through the injected factory, resetting that
 * model's action state on every start and setting the toolbar title once the view exists.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.databinding.FragmentSigninInformationBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * This is the fragment to show user signIn info
 */
class MySignInInformationFragment : ViewBindingFragment<FragmentSigninInformationBinding>(
    FragmentSigninInformationBinding::inflate
) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MyNewAccountViewModel by activityViewModels { viewModelFactory }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the reset repeats each time the fragment
        // becomes visible again.
        viewModel.resetActionState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateToolBar(getString(R.string.sign_in_information))
    }
}
