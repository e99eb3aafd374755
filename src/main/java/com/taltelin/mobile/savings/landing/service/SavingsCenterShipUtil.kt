/*
 * Shows the ship-modality alert dialog at most once per process, and only while the active
 * modality is `SHIP`.
 */
package com.taltelin.mobile.savings.landing.service

import androidx.fragment.app.FragmentManager
import com.taltelin.mobile.components.ShipAlertDialog
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.savings.R
import javax.inject.Inject

class SavingsCenterShipUtil @Inject constructor(
    private val lafSelectors: LAFSelectors
) {
    private fun isShipSelected(): Boolean = ModalityType.SHIP == lafSelectors.activeModalityType()

    companion object {
        // The flag lives in the companion, so it is shared by every instance and is reset only
        // when the process restarts.
        private var hasShownWarningPrompt: Boolean = false
    }

    fun displayDialog(fragmentManager: FragmentManager) {
        if (!hasShownWarningPrompt && isShipSelected()) {
            ShipAlertDialog.build(R.string.savings)
                .show(fragmentManager, "SHIP_ALERT_DIALOG")
            // The flag is set only after a dialog is shown, so calls made while ship isn't
            // selected leave a later prompt possible.
            hasShownWarningPrompt = true
        }
    }
}
