/*
 * Shows the fuel pay entry screen, where the user picks paying at the register through a QR code
 * or paying at the pump. The pump card asks the activity-scoped view model whether fuel pay is
 * open right now, then routes to onboarding or to the pump, or shows the closed dialog instead.
 * Navigation args can ask for a closed or error dialog on arrival, and that dialog is shown once
 * per fragment instance. Because the view model belongs to the activity, its cache, messages and
 * reward state are shared with the other screens of that activity.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentFuelPayEntryScreenBinding
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelPayAnalytics
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPayViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import javax.inject.Inject

class FuelPayEntryFragment :
    ViewBindingFragment<FragmentFuelPayEntryScreenBinding>(
        FragmentFuelPayEntryScreenBinding::inflate
    ) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var analyticsManager: FuelPayAnalytics

    /**
     * The view model is scoped to the activity, so other fragments in the same activity share this
     * instance, and the injected factory must be set before first access.
     */
    private val fuelPayViewModel: FuelPayViewModel by activityViewModels {
        viewModelFactory
    }

    private val args: FuelPayEntryFragmentArgs by navArgs()

    /**
     * Read from the args once and then cached for the life of the fragment.
     */
    private val showFuelCenterClosedOnEntry: Boolean by lazy {
        args.showFuelCenterClosedOnEntry
    }

    private val showErrorOnEntry: Boolean by lazy {
        args.showErrorOnEntry
    }

    /**
     * Stays true for the life of this fragment instance. A view that is recreated with a null
     * saved state, as on return from the back stack, therefore does not show the entry dialog
     * again.
     */
    private var entryFlagsHandled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.fireFuelPayEntryInit()

        view.announceForAccessibility(getString(R.string.fuel_pay_where_a11y))

        binding.fuelEntryPayCardLayout.fuelEntryPayCard.setOnClickListener {
            // The pay card reports true and the pump card reports false, so the event tells which
            // option the user picked.
            analyticsManager.firePayAtEvent(true)
            findNavController().navigate(FuelPayEntryFragmentDirections.goToQrCode())
        }
        binding.fuelEntryFuelCardLayout.fuelEntryFuelCard.setOnClickListener {
            // The open check happens at tap time, not when the screen is created, so a fuel center
            // that closes while the screen is open leads to the closed dialog.
            if (fuelPayViewModel.isFuelPayEnabledNow()) {
                analyticsManager.firePayAtEvent(false)
                if (fuelPayViewModel.showOnBoarding()) {
                    findNavController().navigate(FuelPayEntryFragmentDirections.goToFuelPayOnBoarding())
                } else {
                    findNavController().navigate(FuelPayEntryFragmentDirections.goToFuelPump())
                }
            } else {
                showFuelPayClosedDialog()
            }
        }

        // On back press, disable this callback and hand the press on to the activity
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            }
        )

        // If both flags are true, only the closed dialog is shown, because the closed check comes
        // first. With both flags false, this block is skipped and the store cache is not reset.
        if (savedInstanceState == null && !entryFlagsHandled &&
            (showFuelCenterClosedOnEntry || showErrorOnEntry)
        ) {
            entryFlagsHandled = true
            fuelPayViewModel.resetCacheForCurrentStore()
            if (showFuelCenterClosedOnEntry) {
                showFuelPayClosedDialog()
            } else if (showErrorOnEntry) {
                showErrorDialog()
            }
        }
        // Runs on every view creation, whether or not an entry dialog was shown.
        fuelPayViewModel.checkForAndCancelLockedRewards()
    }

    /**
     * The title and message come from the view model, which should already hold them when the
     * error flag is passed. The dialog is not cancelable, so the close button is the intended way
     * out.
     */
    private fun showErrorDialog() =
        AlertDialogFragment.alertDialogFragment(
            getString(R.string.common_close),
            fuelPayViewModel.userFacingMessage.asString(requireContext())
        ).withCancelable(false)
            .withTitle(fuelPayViewModel.userFacingTitle.asString(requireContext()))
            .build().show(childFragmentManager, "ALERT_DIALOG")

    private fun showFuelPayClosedDialog() {
        FuelPayClosedDialogFragment.build().show(childFragmentManager, FUEL_PAY_CLOSED_DIALOG)
    }

    companion object {
        private const val FUEL_PAY_CLOSED_DIALOG = "FuelPayClosedDialog"
    }
}
