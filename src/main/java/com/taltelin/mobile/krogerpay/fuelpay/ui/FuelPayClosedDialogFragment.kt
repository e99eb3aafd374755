/*
 * Shows a dialog, inflated through view binding, that ignores touches outside it. Its close button
 * sends an analytics event and then dismisses the dialog.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.databinding.FragmentFuelPayClosedDialogBinding
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelPayAnalytics
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * Fragment for Fuel Center Closed Experience
 */
class FuelPayClosedDialogFragment : ViewBindingDialogFragment<FragmentFuelPayClosedDialogBinding>(
    FragmentFuelPayClosedDialogBinding::inflate
) {

    companion object {
        fun build(): FuelPayClosedDialogFragment {
            return FuelPayClosedDialogFragment()
        }
    }

    /**
     * Must be injected before the close button is tapped, or reading this lateinit property
     * throws.
     */
    @Inject
    internal lateinit var analyticsManager: FuelPayAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses a safe call because dialog is null when the fragment is not shown as a dialog.
        dialog?.setCanceledOnTouchOutside(false)
        setUpActionable()
    }

    private fun setUpActionable() {

        binding.fuelPayClosedClose.setSafeOnClickListener {
            analyticsManager.fireCloseFuelCenterClosedDialog()
            dismiss()
        }
    }
}
