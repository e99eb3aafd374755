/*
 * Forwards each finished PIN to the view model and turns the events it sends back into a title, a
 * toast or a navigation. The pin lock view reports a complete PIN through its listener. checkPin
 * receives that PIN together with the pinSetUp argument, and the answer comes back on
 * pinEntryNavigation, which onNavEvent handles. The observer is registered before
 * showInitialScreen is called. Each way out of the screen calls onNavigateToNextScreen before
 * navigating.
 */
package com.taltelin.mobile.krogerpay.ui.pin

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.andrognito.pinlockview.PinLockListener
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentTaltelinPayPinEntryBinding
import com.taltelin.mobile.krogerpay.viewmodel.PinEntryNavEvent
import com.taltelin.mobile.krogerpay.viewmodel.PinEntryViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Creates the Pay PIN (typed twice) or unlocks Pay with it. [PinEntryViewModel] checks the PIN and
 * counts wrong tries; this screen only shows its answers and moves on after a correct PIN.
 */
class TaltelinPayPinEntryFragment : ViewBindingFragment<FragmentTaltelinPayPinEntryBinding>(
    FragmentTaltelinPayPinEntryBinding::inflate
) {

    /**
     * Filled by injection before the view model is first read, because the viewModels delegate
     * uses this factory lazily on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PinEntryViewModel by viewModels { viewModelFactory }

    /**
     * pinSetUp from these arguments chooses between creating a PIN and entering one, and is passed
     * to both showInitialScreen and checkPin.
     */
    private val args: TaltelinPayPinEntryFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppAnalytic()
        // Links the dots to the keypad so typed digits show as filled dots.
        binding.pinLockView.attachIndicatorDots(binding.pinIndicatorDots)
        binding.pinLockView.setPinLockListener(object : PinLockListener {
            // Only a full-length PIN is checked; partial input goes to the two callbacks below,
            // which ignore it.
            override fun onComplete(pin: String) {
                viewModel.checkPin(pin, args.pinSetUp)
            }

            override fun onEmpty() = Unit

            override fun onPinChange(pinLength: Int, intermediatePin: String) = Unit
        })
        // Bound to the view's lifecycle, so events stop once the view is destroyed; an event whose
        // get() gives null is dropped.
        viewModel.pinEntryNavigation.observe(viewLifecycleOwner) { event ->
            event.get()?.let(::onNavEvent)
        }
        viewModel.showInitialScreen(args.pinSetUp)
    }

    private fun onNavEvent(event: PinEntryNavEvent) {
        when (event) {
            is PinEntryNavEvent.CreatePin -> showTitle(R.string.pay12_pin_create_title)
            // Every title change also clears the keypad, through showTitle.
            PinEntryNavEvent.EnterPin -> showTitle(R.string.pay12_pin_enter_title)
            PinEntryNavEvent.PinReEnter -> showTitle(R.string.pay12_pin_reenter_title)
            // The create title comes back with a cleared keypad, so both entries are typed again.
            PinEntryNavEvent.PinMismatch -> {
                showTitle(R.string.pay12_pin_create_title)
                toast(R.string.your_pin_mismatch)
            }
            PinEntryNavEvent.WrongPinAlert -> {
                // No title changes here, so the keypad has to be cleared explicitly.
                binding.pinLockView.resetPinLockView()
                toast(R.string.wrong_pin_message)
            }
            PinEntryNavEvent.MaxAttemptAlert -> {
                // The PIN was wiped: Pay opens again only after signing in and creating a new one.
                toast(R.string.pin_entry_exceeded_message)
                viewModel.onNavigateToNextScreen()
                findNavController().navigate(TaltelinPayPinEntryFragmentDirections.toCreatePinFlow())
            }
            // This screen offers no fingerprint: the PIN stays the way in.
            PinEntryNavEvent.FingerPrintEnrollment -> viewModel.onFingerprintEnrollmentDismissed()
            PinEntryNavEvent.FingerPrintAuth -> Unit
            PinEntryNavEvent.PinSuccess -> {
                viewModel.onNavigateToNextScreen()
                findNavController().navigate(TaltelinPayPinEntryFragmentDirections.nextAction())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen locks it again: the PIN must be entered anew on return.
        if (viewModel.onPauseShouldPopBack()) {
            binding.pinLockView.resetPinLockView()
        }
    }

    /**
     * A new heading always starts a fresh entry, because the keypad is emptied with it.
     */
    private fun showTitle(@StringRes title: Int) {
        binding.taltelinPayPinTitle.setText(title)
        binding.pinLockView.resetPinLockView()
    }

    /**
     * Every error and alert on this screen is shown as a long toast.
     */
    private fun toast(@StringRes message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
