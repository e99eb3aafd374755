/*
 * Shows the first-visit greeting for the address book. On view creation it tells the view model
 * the welcome was seen, sets the activity title, fills the banner name into the description and
 * wires the continue button. The view model is scoped to the host activity, so fragments in that
 * activity get the same instance and the same address list state.
 */
package com.taltelin.mobile.addressbook.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.addressbook.R
import com.taltelin.mobile.addressbook.databinding.FragmentAddressBookWelcomeBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Fragment for the greeting screen when first accessing the Address book feature.
 */
class AddressBookWelcomeFragment : ViewBindingFragment<FragmentAddressBookWelcomeBinding>(
    FragmentAddressBookWelcomeBinding::inflate
) {

    /**
     * Must be injected before viewModel is first read in onViewCreated, since the delegate builds
     * the view model lazily from this factory.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AddressBookViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onAddressBookWelcomeSeen()
        requireActivity().setTitle(R.string.address_book_title)

        val onboardingDescription =
            getString(R.string.address_book_onboarding_mailing_address_description)
                .replace(REPLACE_BANNER_NAME, viewModel.bannerDisplayText)

        binding.addressBookOnboardingMailingAddressDescription.text = onboardingDescription

        binding.continueButton.setOnClickListener {
            // A null list and an empty list both lead to adding an address; any stored address
            // leads to the default view instead.
            if (viewModel.addressListState.addresses.isNullOrEmpty()) {
                viewModel.addAddress()
            } else {
                viewModel.navigateToDefaultView()
            }
        }
    }

    companion object {
        private const val REPLACE_BANNER_NAME = "#{banner.name}"
    }
}
