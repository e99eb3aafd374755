/*
 * Shows a one-button alert about Nuro delivery and stores a flag when the shopper dismisses it,
 * either with OK or by cancelling. NuroOnboardingFeature reads that same flag to stop offering the
 * modal.
 */
package com.taltelin.mobile.onboarding.features.nuro

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.onboarding.R
import com.taltelin.mobile.ui.dialog.BaseDialogFragment
import javax.inject.Inject

/**
 * Tells the shopper once that their deliveries may come by Nuro's driverless vehicle; closing the
 * modal records that it was seen.
 */
class NuroDeliveryModalDialogFragment : BaseDialogFragment() {

    /**
     * Both ways of dismissing the dialog write through this field, so it must be injected before
     * the dialog can be answered.
     */
    @Inject
    lateinit var preferencesManager: TaltelinPreferencesManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.nuro_delivery_modal_title)
            .setMessage(R.string.nuro_delivery_modal_message)
            .setPositiveButton(R.string.nuro_delivery_modal_ok) { _, _ -> markShown() }
            .create()

    /**
     * Pressing back or tapping outside cancels the dialog instead of pressing OK. The flag is set
     * here too, so a modal dismissed that way is not offered again.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        markShown()
        super.onCancel(dialog)
    }

    private fun markShown() {
        preferencesManager.setBoolean(PREF_NURO_DELIVERY_MODAL_SHOWN, true)
    }

    companion object {
        const val FRAGMENT_TAG = "NuroDeliveryModalDialogFragment"
        /**
         * NuroOnboardingFeature reads this key, so renaming it would make the modal show again for
         * every shopper.
         */
        const val PREF_NURO_DELIVERY_MODAL_SHOWN = "onboarding_nuro_delivery_modal_shown"

        @JvmStatic
        fun create(): NuroDeliveryModalDialogFragment = NuroDeliveryModalDialogFragment()
    }
}
