/*
 * Shows the fuel-points terms and conditions in a dialog whose OK button closes it. Callers open
 * it through the companion's showDialog, which builds a new instance on each call.
 */
package com.taltelin.mobile.rewards.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.taltelin.mobile.databinding.PopupFuelPointsTermsConditionsBinding
import com.taltelin.mobile.ui.ViewBindingDialogFragment

/**
 * Show Fuel points T and c in dialog.
 */
class FuelPointsTermsAndConditionsDialog :
    ViewBindingDialogFragment<PopupFuelPointsTermsConditionsBinding>(
        PopupFuelPointsTermsConditionsBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call on dialog means a click does nothing if no dialog is attached.
        binding.btnOkay.setOnClickListener {
            dialog?.dismiss()
        }
    }

    companion object {
        private fun getStatementInstance() = FuelPointsTermsAndConditionsDialog()
        fun showDialog(fragmentManager: FragmentManager) {
            // show adds the new dialog to the given manager under this fixed tag string.
            getStatementInstance().show(fragmentManager, "MonthRewardsDetailFragment")
        }
    }
}
