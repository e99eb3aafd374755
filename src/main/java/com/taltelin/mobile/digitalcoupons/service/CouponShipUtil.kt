package com.taltelin.mobile.digitalcoupons.service

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

import com.taltelin.mobile.components.ShipAlertDialog
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors

import javax.inject.Inject

/**
 * Class responsible for displaying coupon dialogs for the SHIP modality.  This handles when
 * and how the dialog to explain how coupons are applied when using SHIP is displayed.
 */
class CouponShipUtil @Inject constructor(
    private val lafSelectors: LAFSelectors
) {

    private fun isShipSelected(): Boolean = ModalityType.SHIP == lafSelectors.activeModalityType()

    private fun displayDialog(
        fragmentManager: FragmentManager,
        @StringRes text: Int
    ) {
        ShipAlertDialog
            .build(text)
            .show(
                fragmentManager,
                "SHIP_ALERT_DIALOG"
            )
    }

    private fun displayCashBackDialog(fragmentManager: FragmentManager) {
        // Shown once only; the flag is set after show() is called, so a throwing show() leaves it
        // false and a later call retries.
        if (!hasShownCashBackPrompt) {
            displayDialog(
                fragmentManager,
                R.string.coupon_cash_back_deals_lower_case
            )
            hasShownCashBackPrompt = true
        }
    }

    private fun displayCouponDialog(fragmentManager: FragmentManager) {
        if (!hasShownCouponPrompt) {
            displayDialog(
                fragmentManager,
                com.taltelin.mobile.R.string.coupons_lower_case
            )
            hasShownCouponPrompt = true
        }
    }

    /**
     * Display the ship dialog based on if the coupon displayed is a cash back coupon.
     *
     * @param fragmentManager - manager for how to display the dialog
     * @param isCashBack - whether or not the currently displayed coupon is a cash back coupon
     */
    fun displayDialog(fragmentManager: FragmentManager, isCashBack: Boolean) {
        // Nothing is shown for any modality other than SHIP, and no flag is set, so switching to
        // SHIP later still shows the prompt.
        if (isShipSelected()) {
            if (isCashBack) {
                displayCashBackDialog(fragmentManager)
            } else {
                displayCouponDialog(fragmentManager)
            }
        }
    }

    /**
     * These flags live in the companion object, so they are shared by every instance and last for
     * the whole process, not per screen; each prompt shows at most once until the process
     * restarts.
     */
    companion object {
        private var hasShownCashBackPrompt = false
        private var hasShownCouponPrompt = false
    }
}
