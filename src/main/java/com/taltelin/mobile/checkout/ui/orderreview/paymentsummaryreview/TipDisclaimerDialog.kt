/*
 * Shows the tipping policy as a one-button alert. build stores the hideStoreBasedFeatures flag in
 * the fragment arguments, so the flag survives recreation. onCreateDialog reads the flag back to
 * pick between two policy texts, and the button dismisses the dialog.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.taltelin.mobile.R
import com.taltelin.mobile.ui.dialog.AlertModal

/**
 * Dialog to show the tip disclaimer.
 */
class TipDisclaimerDialog : DialogFragment() {

    companion object {
        private const val HIDE_STORE_BASED_FEATURES = "hideStoreBasedFeatures"

        /**
         * Id to access the  dialog
         */
        const val TAG = "TipDisclaimerTagID"

        /**
         * @param hideStoreBasedFeatures boolean indicates whether or not to display FL specific text
         *
         * @return TipDisclaimerDialog localized to a specific region.
         */
        fun build(hideStoreBasedFeatures: Boolean): TipDisclaimerDialog {
            return TipDisclaimerDialog().apply {
                val args = Bundle()
                args.putBoolean(HIDE_STORE_BASED_FEATURES, hideStoreBasedFeatures)
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Comparing with true makes missing arguments count as false, so the standard
        // tipping_policy text is shown.
        val hideStoreBasedFeatures = (arguments?.getBoolean(HIDE_STORE_BASED_FEATURES) == true)

        // The header and body strings come from the mobile module's R, while the button label
        // comes from the checkout module's R.
        val dialog = AlertModal.buildAlertDialogWithPositiveCallback(
            context,
            R.string.tipping_policy_header,
            if (hideStoreBasedFeatures) R.string.tipping_policy_florida else R.string.tipping_policy,
            com.taltelin.mobile.checkout.R.string.common_ok_got_it
        ) { _, _ -> onOkClicked() }.create()

        return dialog
    }

    private fun onOkClicked() {
        dismiss()
    }
}
