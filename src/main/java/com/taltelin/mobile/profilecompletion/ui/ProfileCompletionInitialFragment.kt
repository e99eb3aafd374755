/*
 * Shows the opening screen of profile completion: it greets the active profile by first name and
 * offers to start or skip the flow. All clicks are handed to a ProfileCompletionViewModel shared
 * with the activity.
 */
package com.taltelin.mobile.profilecompletion.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.profilecompletion.R
import com.taltelin.mobile.profilecompletion.databinding.FragmentProfileCompletionInitialBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class ProfileCompletionInitialFragment :
    ViewBindingFragment<FragmentProfileCompletionInitialBinding>(
        FragmentProfileCompletionInitialBinding::inflate
    ) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The model is scoped to the activity, so every fragment in the flow works on the same
     * instance. viewModelFactory must be injected before this is first read.
     */
    private val viewModel by activityViewModels<ProfileCompletionViewModel>(
        factoryProducer = { viewModelFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        observeAll()
        setView()
    }

    private fun setView() {
        // When isTaltelinApp is false, the drawable set in the layout stays in place.
        if (viewModel.isTaltelinApp) {
            binding.profileCompletionInitialKroji.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.taltelin_banner_kroji
                )
            )
        }
    }

    private fun setListeners() {
        binding.skipThisForNowButton.setOnClickListener {
            viewModel.showConfirmSkipDialog()
        }

        binding.buttonGetStarted.setOnClickListener {
            // The start analytics event is sent before the mobile verification page is requested.
            viewModel.sendStartFlowAnalytics()
            viewModel.loadMobileVerifyPage()
        }
    }

    private fun observeAll() {
        // Using viewLifecycleOwner stops updates once the view is destroyed, so the binding is not
        // touched after that. A null profile leaves the header as it is. A null first name still
        // gives the greeting, with an empty name.
        viewModel.activeProfile.observe(this.viewLifecycleOwner) { profile ->
            profile?.let {
                binding.nameHeader.text = getString(R.string.hi_first_name, profile.firstName ?: "")
            }
        }
    }
}
