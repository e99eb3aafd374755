/*
 * Shows the confirmation screen that follows address verification, shaped by flags from
 * ProfileCompletionViewModel, and routes its two buttons to registration or sign-in. The view
 * model is scoped to the host activity through activityViewModels, so this screen reads state that
 * earlier screens in the flow have set. viewModelFactory must be injected before viewModel is
 * first used, which happens in onViewCreated.
 */
package com.taltelin.mobile.profilecompletion.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.taltelin.mobile.profilecompletion.R
import com.taltelin.mobile.profilecompletion.databinding.FragmentOcadoAddressVerificationConfirmationBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener

import javax.inject.Inject

/**
 * Fragment containing the Ocado address verification confirmation view
 */
class OcadoAddressVerificationConfirmationFragment : ViewBindingFragment<FragmentOcadoAddressVerificationConfirmationBinding>(
    inflate = FragmentOcadoAddressVerificationConfirmationBinding::inflate
) {

    /**
     * Dagger injected view model factory
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * View model for this fragment.
     */
    private val viewModel by activityViewModels<ProfileCompletionViewModel> { viewModelFactory }

    /**
     * onViewCreated override to initialize the view and listeners
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setListeners()
    }

    /**
     * Method to set the views
     */
    @Suppress("CyclomaticComplexMethod")
    private fun setViews() {
        with(binding) {
            imageProfileBanner.setImageResource(viewModel.bannerLogo)
            // Out of the delivery zone, the title switches to the shipping text, and the delivery
            // row, its icon and the divider are hidden. In the zone, the layout defaults stay.
            if (!viewModel.inOcadoDeliveryZone) {
                ocadoOffersTitle.text = getString(R.string.ocado_address_verification_ship_title)
                ocadoOffersDelivery.visibility = View.GONE
                ocadoOffersDeliveryDrawable.visibility = View.GONE
                divider.visibility = View.GONE
            }
        }
    }

    /**
     * Method to set all listeners
     */
    private fun setListeners() {
        with(binding) {
            ocadoOffersCreateAccountButton.setSafeOnClickListener {
                // Each button first reports its start scenario to the view model, then asks the
                // view model to open the matching screen.
                viewModel.sendCreateAccountStartScenario()
                viewModel.launchRegistrationActivity()
            }

            ocadoOffersSigninButton.setSafeOnClickListener {
                viewModel.sendSignInStartScenario()
                viewModel.launchAuthenticationActivity()
            }
        }
    }
}
