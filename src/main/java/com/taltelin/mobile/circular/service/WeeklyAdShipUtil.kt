/*
 * Shows the weekly-ads ship alert dialog once, and only while the active modality is ship; the
 * shown-flag lives in the companion object, so every instance shares it.
 */
package com.taltelin.mobile.circular.service

import androidx.fragment.app.FragmentManager
import com.taltelin.mobile.R
import com.taltelin.mobile.components.ShipAlertDialog
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject

class WeeklyAdShipUtil @Inject constructor(
    private val lafSelectors: LAFSelectors
) {

    companion object {
        /**
         * Set only after show is called and never reset here, so it holds for the process
         * lifetime.
         */
        private var hasShownDialog: Boolean = false
    }

    fun isShipSelected(): Boolean {
        return ModalityType.SHIP === lafSelectors.activeModalityType()
    }

    fun displayDialogOnce(fragmentManager: FragmentManager) {
        if (!hasShownDialog && isShipSelected()) {
            ShipAlertDialog
                .build(R.string.weekly_ads)
                .show(fragmentManager, "SHIP_ALERT_DIALOG")
            hasShownDialog = true
        }
    }
}
